/*
 * Gson fills id, createTime and flights from the order-list reply. The other public fields lack
 * @Expose, so Gson never reads or writes them.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * A flight order. The fields without @Expose are filled in by ScheduleLoader for display.
 */
public class FlightOrderModel {

    @Expose
    @SerializedName("ID")
    public String id;

    @Expose
    @SerializedName("CreateTime")
    public String createTime;

    @Expose
    @SerializedName("Flights")
    public ArrayList<OrderFlightModel> flights;

    /**
     * These stay null, or 0 for the numbers, until code outside Gson sets them.
     */
    public Date orderDate;

    public String orderDateStr;

    public long countDown;

    public int airlogoResId;

    public String airLineName;

    public String takeOffDate;

    public String takeOffTime;

    public String arriveDate;

    public String arriveTime;

    public String dAirPortName;

    public String aAirPortName;

    public String className;
}
