/*
 * Rx error handler for FlightFillOrderActivity. It shows request failures using the presenter's
 * errorCode and the throwable's message.
 */
package com.pelrolio.android.flight.activity;

import com.pelrolio.android.rx.RequestErrorThrowable;

class RequestErrorAction implements rx.functions.Action1<Throwable> {

    final FlightFillOrderActivity activity;

    RequestErrorAction(FlightFillOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        handleError(throwable);
    }

    public void handleError(Throwable throwable) {

        // Only a RequestErrorThrowable is shown. Any other throwable returns without any visible
        // effect.
        if (throwable instanceof RequestErrorThrowable) {
            activity.showError(activity.presenter.errorCode, throwable.getMessage());
        }
    }
}
