/*
 * Sends a flight status query and reports the result to a callback. On success the response's
 * flights replace flightList; on failure the error message and code are passed on.
 */
package com.pelrolio.android.flight.presenter;

import com.pelrolio.android.api.RequestSender;
import com.pelrolio.android.business.flight.FlightDynamicModel;
import com.pelrolio.android.business.flight.GetFlightDynamicRequest;
import com.pelrolio.android.business.flight.GetFlightDynamicResponse;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * Queries the status of flights. Success is reported as an empty message with code 0, and the
 * flights are then in flightList.
 */
public class FlightDynamicListPresenter {

    public interface FlightDynamicListCallback {
        void onResult(String message, int errorCode);
    }

    /**
     * Holds an empty list until the first successful query, and then the response's list itself.
     */
    public ArrayList<FlightDynamicModel> flightList = new ArrayList<FlightDynamicModel>();

    public void query(GetFlightDynamicRequest request, final FlightDynamicListCallback callback) {
        RequestSender.send(request, GetFlightDynamicResponse.class).subscribe(new Action1<GetFlightDynamicResponse>() {
            @Override
            public void call(GetFlightDynamicResponse response) {
                // The list is replaced before the callback runs, so the callback can read it right
                // away.
                flightList = response.flightList;
                callback.onResult("", 0);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The code is the RequestErrorThrowable's code, or -1 for any other error.
                callback.onResult(throwable.getMessage(), FlightFillOrderPresenter.codeOf(throwable));
            }
        });
    }
}
