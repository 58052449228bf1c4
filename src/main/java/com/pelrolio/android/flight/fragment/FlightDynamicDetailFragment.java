/*
 * Builds the flight status detail view from the first flight in the "list" argument.
 */
package com.pelrolio.android.flight.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrolio.android.R;
import com.pelrolio.android.business.flight.FlightDynamicModel;

import java.util.ArrayList;

/**
 * The status of the first flight in the "list" argument.
 */
public class FlightDynamicDetailFragment extends Fragment {

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flight_dynamic_detail_fragment, container, false);
        // The arguments must hold a non-empty ArrayList under "list"; an empty list makes get(0)
        // throw. Entries after the first are ignored.
        FlightDynamicModel flight = ((ArrayList<FlightDynamicModel>) getArguments().getSerializable("list")).get(0);
        ((TextView) view.findViewById(R.id.detail_flight)).setText(flight.flightCompany + " " + flight.flightNo);
        ((TextView) view.findViewById(R.id.detail_route)).setText(getString(R.string.flight_route, flight.depCity, flight.arrCity));
        ((TextView) view.findViewById(R.id.detail_time)).setText(getString(R.string.flight_dynamic_time, flight.depTime, flight.arrTime));
        ((TextView) view.findViewById(R.id.detail_state)).setText(flight.flightState);
        return view;
    }
}
