/*
 * Orders sit one level down, under OrderData.OrderLists. A missing OrderData leaves orderData
 * null, so check it before reading the list.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

public class GetFlightOrderListResponse extends BaseResponse {

    @Expose
    @SerializedName("OrderData")
    public OrderData orderData;

    public static class OrderData {

        @Expose
        @SerializedName("OrderLists")
        public ArrayList<FlightOrderModel> orderLists;
    }
}
