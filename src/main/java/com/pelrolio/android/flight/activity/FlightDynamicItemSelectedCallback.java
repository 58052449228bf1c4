/*
 * When the user picks a flight, this switches FlightDynamicListActivity to its detail view. It
 * titles the action bar with the flight number and gives the flight to the detail fragment as a
 * one-element list.
 */
package com.pelrolio.android.flight.activity;

import android.os.Bundle;

import com.pelrolio.android.business.flight.FlightDynamicModel;
import com.pelrolio.android.flight.adapter.FlightDynamicListAdapter;

import java.util.ArrayList;

class FlightDynamicItemSelectedCallback implements FlightDynamicListAdapter.ItemSelectedCallback {

    final FlightDynamicListActivity activity;

    FlightDynamicItemSelectedCallback(FlightDynamicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(FlightDynamicModel flight) {

        // The flight is wrapped in a one-item list so the detail fragment gets the same "list"
        // argument shape as when the query returns exactly one flight.
        ArrayList<FlightDynamicModel> flightDataList = new ArrayList<FlightDynamicModel>();
        flightDataList.add(flight);

        // 设置标题
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(flight.flightNo);
        }

        // 切换为航班详细信息
        activity.showFlightDetail();

        Bundle arguments = new Bundle();
        arguments.putSerializable("list", flightDataList);

        // Arguments are set only when the detail fragment exists. Without the fragment, the
        // selection only switches the view and sets the title.
        if (activity.detailFragment != null) {
            activity.detailFragment.setArguments(arguments);
        }
    }
}
