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
 * Flight status search by flight number.
 */
public class FlightDynamicSearchFragment extends Fragment {

    EditText mEditFlightNo;
    TextView mTvDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flight_dynamic_search_fragment, container, false);
        mEditFlightNo = (EditText) view.findViewById(R.id.dynamic_flight_no);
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

    void search() {
        String flightNo = mEditFlightNo.getText().toString().trim().toUpperCase();
        if (StringUtils.isEmpty(flightNo)) {
            SnackbarUtils.showSnackbar(dynamicActivity().getRootView(), R.string.flight_input_flight_no);
            return;
        }
        startActivity(dynamicActivity().getPresenter().listIntent(getActivity(), flightNo, null, null));
    }
}
