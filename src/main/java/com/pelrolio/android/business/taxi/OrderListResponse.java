/*
 * Reply to an order list query: the BaseResponse fields plus the orders read from the "data"
 * array.
 */
package com.pelrolio.android.business.taxi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

public class OrderListResponse extends BaseResponse {

    /**
     * Stays null when the reply has no "data" key.
     */
    @Expose
    @SerializedName("data")
    public ArrayList<TaxiOrderModel> data;
}
