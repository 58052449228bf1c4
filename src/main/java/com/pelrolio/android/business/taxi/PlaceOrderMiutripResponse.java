/*
 * Reply to placing an order: the BaseResponse fields plus the created order read from "data".
 */
package com.pelrolio.android.business.taxi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

public class PlaceOrderMiutripResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    public TaxiOrderModel data;
}
