/*
 * Sends hotel order requests through RequestSender. Both calls expect the same reply class, and
 * the pending-order call maps each reply down to its data list.
 */
package com.pelrolio.android.hotel.api;

import com.pelrolio.android.api.RequestSender;
import com.pelrolio.android.business.hotel.GetHotelOrdersRequest;
import com.pelrolio.android.business.hotel.GetHotelOrdersResponse;
import com.pelrolio.android.business.hotel.GetHotelPendingOrdersRequest;
import com.pelrolio.android.business.hotel.HotelOrderModel;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

/**
 * The user's hotel orders.
 */
public class HotelOrderApi {

    public static Observable<GetHotelOrdersResponse> getOrders(GetHotelOrdersRequest request) {
        // Emits the whole reply, so callers read data and any other fields themselves.
        return RequestSender.send(request, GetHotelOrdersResponse.class);
    }

    /**
     * The pending orders come in the same reply shape; only the list is emitted.
     */
    public static Observable<ArrayList<HotelOrderModel>> getPendingOrders(GetHotelPendingOrdersRequest request) {
        return RequestSender.send(request, GetHotelOrdersResponse.class)
                .map(new Func1<GetHotelOrdersResponse, ArrayList<HotelOrderModel>>() {
                    @Override
                    public ArrayList<HotelOrderModel> call(GetHotelOrdersResponse response) {
                        // The list is passed on unchanged, so a reply without data emits null, not
                        // an empty list.
                        return response.data;
                    }
                });
    }
}
