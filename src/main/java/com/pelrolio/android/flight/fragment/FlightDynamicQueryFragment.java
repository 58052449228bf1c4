/*
 * Provides the common parts of the two flight status search pages. A subclass inflates its own
 * layout and supplies search, and this class wires the date and search buttons in that view. Both
 * pages read and show the date held by the host activity's presenter. A date pick reloads it.
 */
package com.pelrolio.android.flight.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrolio.android.R;
import com.pelrolio.android.flight.activity.FlightDynamicActivity;

/**
 * A flight status search page: the date shared by both pages, and a search button.
 */
public abstract class FlightDynamicQueryFragment extends Fragment {

    TextView mTvDate;

    abstract View inflate(LayoutInflater inflater, ViewGroup container);

    abstract void search();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass layout is inflated first, so it must contain dynamic_date and
        // dynamic_search.
        View view = inflate(inflater, container);
        mTvDate = (TextView) view.findViewById(R.id.dynamic_date);
        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity picks the date and then runs the Runnable, and reload shows
                // the presenter's new date.
                dynamicActivity().pickDate(new Runnable() {
                    @Override
                    public void run() {
                        reload();
                    }
                });
            }
        });
        view.findViewById(R.id.dynamic_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        // Shows the current shared date as soon as the view is built.
        reload();
        return view;
    }

    /**
     * The host must be a FlightDynamicActivity; any other activity makes this cast throw.
     */
    FlightDynamicActivity dynamicActivity() {
        return (FlightDynamicActivity) getActivity();
    }

    /* 显示两页共用的日期 */
    public void reload() {
        mTvDate.setText(dynamicActivity().getPresenter().date);
    }
}
