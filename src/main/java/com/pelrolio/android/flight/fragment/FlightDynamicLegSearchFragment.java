/*
 * Searches flight status by departure and arrival city. It opens the list screen with no flight
 * number and the shared date.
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
 * Flight status search by route: departure and arrival city.
 */
public class FlightDynamicLegSearchFragment extends FlightDynamicQueryFragment {

    EditText mEditDepCity;
    EditText mEditArrCity;

    /**
     * The layout must also contain the dynamic_date and dynamic_search ids, because the base class
     * looks them up in the returned view.
     */
    @Override
    View inflate(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.flight_dynamic_leg_fragment, container, false);
        mEditDepCity = (EditText) view.findViewById(R.id.dynamic_dep_city);
        mEditArrCity = (EditText) view.findViewById(R.id.dynamic_arr_city);
        return view;
    }

    /* 切到本页时，出发城市未填就把光标放在那里 */
    public void refresh() {
        // Moves focus to the departure field only when it is still empty; a filled field keeps the
        // current focus.
        if (StringUtils.isEmpty(mEditDepCity.getText())) {
            mEditDepCity.requestFocus();
        }
    }

    @Override
    void search() {
        String depCity = mEditDepCity.getText().toString().trim();
        String arrCity = mEditArrCity.getText().toString().trim();
        // Both cities are required after trimming; if either is empty, a hint is shown and no
        // screen opens.
        if (StringUtils.isEmpty(depCity) || StringUtils.isEmpty(arrCity)) {
            SnackbarUtils.showSnackbar(dynamicActivity().getRootView(), R.string.flight_input_route);
            return;
        }
        // Passes null as the flight number, so the list intent carries only the route and the
        // date.
        startActivity(dynamicActivity().getPresenter().listIntent(getActivity(), null, depCity, arrCity));
    }
}
