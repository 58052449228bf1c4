/*
 * Searches flight status by flight number, and opens the list screen with no cities.
 */
package com.pelrolio.android.flight.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelrolio.android.R;
import com.pelrolio.android.helper.SnackbarUtils;
import com.pelrolio.android.util.StringUtils;

/**
 * Flight status search by flight number.
 */
public class FlightDynamicSearchFragment extends FlightDynamicQueryFragment {

    EditText mEditFlightNo;

    @Override
    View inflate(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.flight_dynamic_search_fragment, container, false);
        mEditFlightNo = (EditText) view.findViewById(R.id.dynamic_flight_no);
        return view;
    }

    @Override
    void search() {
        // The input is trimmed and upper-cased before the check, so " mu5101 " becomes "MU5101".
        String flightNo = mEditFlightNo.getText().toString().trim().toUpperCase();
        if (StringUtils.isEmpty(flightNo)) {
            SnackbarUtils.showSnackbar(dynamicActivity().getRootView(), R.string.flight_input_flight_no);
            return;
        }
        // The city arguments are null because this search uses the flight number only.
        startActivity(dynamicActivity().getPresenter().listIntent(getActivity(), flightNo, null, null));
    }
}
