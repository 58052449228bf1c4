/*
 * Request body for the order list query. Gson writes each field under its @SerializedName key, so
 * the Java names can change but the keys must not.
 */
package com.pelrolio.android.business.taxi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page of the orders booked by a phone number.
 */
public class OrderListRequest {

    @Expose
    @SerializedName("tp_customer_phone")
    public String tpCustomerPhone;

    @Expose
    @SerializedName("order_pay_status")
    public int orderPayStatus;

    @Expose
    @SerializedName("page_index")
    public int pageIndex;

    @Expose
    @SerializedName("page_size")
    public int pageSize;

    /**
     * Nothing in this class computes sig; the caller sets it along with the other fields.
     */
    @Expose
    @SerializedName("sig")
    public String sig;
}
