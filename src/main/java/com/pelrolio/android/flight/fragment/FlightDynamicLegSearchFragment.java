package com.pelrolio.android.flight.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrolio.android.R;
import com.pelrolio.android.flight.activity.FlightDynamicActivity;
import com.pelrolio.android.helper.SnackbarUtils;
import com.pelrolio.android.util.StringUtils;

/**
 * Flight status search by route: departure and arrival city.
 */
public class FlightDynamicLegSearchFragment extends Fragment {

    EditText mEditDepCity;
    EditText mEditArrCity;
    TextView mTvDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flight_dynamic_leg_fragment, container, false);
        mEditDepCity = (EditText) view.findViewById(R.id.dynamic_dep_city);
        mEditArrCity = (EditText) view.findViewById(R.id.dynamic_arr_city);
        mTvDate = (TextView) view.findViewById(R.id.dynamic_date);
        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        reload();
        return view;
    }

    FlightDynamicActivity dynamicActivity() {
        return (FlightDynamicActivity) getActivity();
    }

    /* 显示两页共用的日期 */
    public void reload() {
        mTvDate.setText(dynamicActivity().getPresenter().date);
    }

    /* 切到本页时，出发城市未填就把光标放在那里 */
    public void refresh() {
        if (StringUtils.isEmpty(mEditDepCity.getText())) {
            mEditDepCity.requestFocus();
        }
    }

    void search() {
        String depCity = mEditDepCity.getText().toString().trim();
        String arrCity = mEditArrCity.getText().toString().trim();
        if (StringUtils.isEmpty(depCity) || StringUtils.isEmpty(arrCity)) {
            SnackbarUtils.showSnackbar(dynamicActivity().getRootView(), R.string.flight_input_route);
            return;
        }
        startActivity(dynamicActivity().getPresenter().listIntent(getActivity(), null, depCity, arrCity));
    }
}
