/*
 * Thin wrapper: it sends a FindOrderDetailRequest through RequestSender and returns an Observable
 * of the parsed ResultModel.
 */
package com.pelrolio.android.epark.api;

import com.pelrolio.android.api.RequestSender;
import com.pelrolio.android.business.epark.FindOrderDetailRequest;
import com.pelrolio.android.business.epark.ResultModel;

import rx.Observable;

/**
 * The user's current parking order.
 */
public class ParkingOrderApi {

    public static Observable<ResultModel> findOrderDetail(FindOrderDetailRequest request) {
        return RequestSender.send(request, ResultModel.class);
    }
}
