/*
 * One item of GetHotelOrdersResponse's Data list. status is an int code, and the dates stay
 * strings that callers parse.
 */
package com.pelrolio.android.business.hotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A hotel order; orderDate is "yyyy-MM-dd HH:mm:ss".
 */
public class HotelOrderModel {

    @Expose
    @SerializedName("OrderID")
    public String orderID;

    @Expose
    @SerializedName("Status")
    public int status;

    @Expose
    @SerializedName("OrderDate")
    public String orderDate;

    /**
     * comeDate and arrivedAt carry no stated format.
     */
    @Expose
    @SerializedName("ComeDate")
    public String comeDate;

    @Expose
    @SerializedName("ArrivedAt")
    public String arrivedAt;
}
