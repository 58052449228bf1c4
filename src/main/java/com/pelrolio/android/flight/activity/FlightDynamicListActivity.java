/*
 * onCreate injects the presenter and finds the picker list, detail area and loading view. It then
 * builds a GetFlightDynamicRequest from the four Intent extras and hands it to presenter.query
 * with a callback. The two show methods switch which of the picker and the detail area is visible;
 * showFlightPicker binds presenter.flightList to a new adapter whose picks go to
 * FlightDynamicItemSelectedCallback.
 */
package com.pelrolio.android.flight.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrolio.android.BaseActivity;
import com.pelrolio.android.R;
import com.pelrolio.android.business.flight.GetFlightDynamicRequest;
import com.pelrolio.android.flight.adapter.FlightDynamicListAdapter;
import com.pelrolio.android.flight.fragment.FlightDynamicDetailFragment;
import com.pelrolio.android.flight.presenter.FlightDynamicListPresenter;

import javax.inject.Provider;

import dagger.internal.MembersInjectors;

/**
 * The status of the flights asked for by Intent ("flightNo", or "depCity" and "arrCity", on
 * "date"): one flight shows its detail, several a list to pick from.
 */
public class FlightDynamicListActivity extends BaseActivity {

    /**
     * Set by the injector in onCreate; null before that.
     */
    FlightDynamicListPresenter presenter;

    /**
     * Replaced by every showFlightDetail call.
     */
    FlightDynamicDetailFragment detailFragment;

    RecyclerView mPickerView;
    View mDetailView;
    View mLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_dynamic_list_layout);
        initToolbar();
        getSupportActionBar().setTitle(R.string.flight_dynamic);
        // Must run before presenter.query below, which needs the injected presenter.
        FlightDynamicListActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), new Provider<FlightDynamicListPresenter>() {
            @Override
            public FlightDynamicListPresenter get() {
                return new FlightDynamicListPresenter();
            }
        }).injectMembers(this);
        mPickerView = (RecyclerView) findViewById(R.id.flight_picker);
        mPickerView.setLayoutManager(new LinearLayoutManager(this));
        mDetailView = findViewById(R.id.flight_detail);
        mLoadingView = findViewById(R.id.dynamic_loading);
        // A missing extra leaves its field null, so a flight-number search sends null cities, and
        // a route search sends a null flightNo.
        GetFlightDynamicRequest request = new GetFlightDynamicRequest();
        request.flightNo = getIntent().getStringExtra("flightNo");
        request.depCity = getIntent().getStringExtra("depCity");
        request.arrCity = getIntent().getStringExtra("arrCity");
        request.date = getIntent().getStringExtra("date");
        // Called last, after every view field is set.
        presenter.query(request, new FlightDynamicListResultCallback(this));
    }

    /**
     * Hides only the loading view; which content shows is decided by the two show methods.
     */
    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    void showFlightDetail() {
        mPickerView.setVisibility(View.GONE);
        mDetailView.setVisibility(View.VISIBLE);
        // 新的详情页在事务执行前收到参数
        detailFragment = new FlightDynamicDetailFragment();
        // replace removes any earlier detail fragment in the container, so repeated calls keep
        // only the newest.
        getFragmentManager().beginTransaction().replace(R.id.flight_detail, detailFragment).commit();
    }

    void showFlightPicker() {
        mDetailView.setVisibility(View.GONE);
        mPickerView.setVisibility(View.VISIBLE);
        // A new adapter on each call, over presenter.flightList as it stands now.
        mPickerView.setAdapter(new FlightDynamicListAdapter(presenter.flightList, new FlightDynamicItemSelectedCallback(this)));
    }
}
