/*
 * Receives the flight dynamic query result and sends FlightDynamicListActivity to the detail view,
 * the flight picker or an error display, based on the presenter's flightList.
 */
package com.pelrolio.android.flight.activity;

import android.os.Bundle;

import com.pelrolio.android.flight.presenter.FlightDynamicListPresenter;

class FlightDynamicListResultCallback implements FlightDynamicListPresenter.FlightDynamicListCallback {

    final FlightDynamicListActivity activity;

    FlightDynamicListResultCallback(FlightDynamicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String message, int errorCode) {

        // Success means an empty message together with errorCode 0. Any other combination shows
        // the given code and message.
        if ("".equals(message) && errorCode == 0) {

            // Even on success, the first flight can carry an error_code. When that is set, its
            // errorMsg is shown with code 0 instead of the results.
            if (activity.presenter.flightList.get(0).error_code == null) {

                activity.hideLoading();

                // 判断航班数量
                if (activity.presenter.flightList.size() == 1) {

                    activity.showFlightDetail();

                    Bundle arguments = new Bundle();
                    arguments.putSerializable("list", activity.presenter.flightList);

                    if (activity.detailFragment != null) {
                        activity.detailFragment.setArguments(arguments);
                    }

                } else {
                    activity.showFlightPicker();
                }
            } else {
                activity.showError(0, activity.presenter.flightList.get(0).errorMsg);
            }
        } else {
            activity.showError(errorCode, message);
        }
    }
}
