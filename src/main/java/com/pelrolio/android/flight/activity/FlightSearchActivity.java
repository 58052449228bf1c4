/*
 * Shows the flight search screen, whose presenter is set by a members injector at creation. The
 * customer service button builds a dialog from the presenter's service message, with a callback
 * that dials.
 */
package com.pelrolio.android.flight.activity;

import android.os.Bundle;
import android.view.View;

import com.pelrolio.android.BaseActivity;
import com.pelrolio.android.R;
import com.pelrolio.android.flight.presenter.FlightSearchPresenter;
import com.pelrolio.android.helper.SnackbarUtils;

import javax.inject.Provider;

import dagger.internal.MembersInjectors;

/**
 * The flight search screen; its customer service button offers to dial the service phone.
 */
public class FlightSearchActivity extends BaseActivity {

    FlightSearchPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_search_layout);
        initToolbar();
        getSupportActionBar().setTitle(R.string.flight_search);
        // The injector is given a no-op injector for the BaseActivity members and a provider that
        // creates a new presenter, so presenter is set before any click can reach customerService.
        FlightSearchActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), new Provider<FlightSearchPresenter>() {
            @Override
            public FlightSearchPresenter get() {
                return new FlightSearchPresenter();
            }
        }).injectMembers(this);
        findViewById(R.id.flight_customer_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customerService();
            }
        });
    }

    void customerService() {
        // presenter.getServiceMessage gets this activity as its context; DialPhoneDialogCallback
        // also gets this activity.
        SnackbarUtils.createDialog(this, presenter.getServiceMessage(this), new DialPhoneDialogCallback(this)).show();
    }
}
