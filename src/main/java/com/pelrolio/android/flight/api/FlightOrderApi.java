/*
 * Fetches the user's flight order list from the server.
 */
package com.pelrolio.android.flight.api;

import com.pelrolio.android.api.RequestSender;
import com.pelrolio.android.business.flight.GetFlightOrderListRequest;
import com.pelrolio.android.business.flight.GetFlightOrderListResponse;

import rx.Observable;

/**
 * The user's flight orders.
 */
public class FlightOrderApi {

    /**
     * Sends the request and returns an Observable that emits the parsed response.
     */
    public static Observable<GetFlightOrderListResponse> getOrderList(GetFlightOrderListRequest request) {
        return RequestSender.send(request, GetFlightOrderListResponse.class);
    }
}
