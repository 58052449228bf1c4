/*
 * Handles the fill-order query result. On success it appends the passengers in
 * presenter.response.results to the activity's list and calls onOrderLoaded(). On failure it shows
 * the presenter's statusCode with the message.
 */
package com.pelrolio.android.flight.activity;

import com.pelrolio.android.flight.presenter.FlightFillOrderPresenter;

class FlightFillOrderQueryCallback implements FlightFillOrderPresenter.FlightFillOrderCallback {

    final FlightFillOrderActivity activity;

    FlightFillOrderQueryCallback(FlightFillOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String message) {
        if (success) {
            // 添加乘机人列表元素
            activity.passengers.addAll(activity.presenter.response.results);
            // This runs after addAll, so the passengers are already in the list when
            // onOrderLoaded() reads it.
            activity.onOrderLoaded();
        } else {
            activity.showError(activity.presenter.statusCode, message);
        }
    }
}
