/*
 * Order as returned in order replies: the order id and the departure time, both kept as plain
 * strings.
 */
package com.pelrolio.android.business.taxi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A car-hire order; departureTime is "yyyy-MM-dd HH:mm".
 */
public class TaxiOrderModel {

    @Expose
    @SerializedName("tmc_order_id")
    public String tmcOrderId;

    @Expose
    @SerializedName("departure_time")
    public String departureTime;
}
