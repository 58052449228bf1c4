/*
 * Gson model of one ticket in a train order: train, seat, quantity, price, stations and the
 * departure and arrival times.
 */
package com.pelrolio.android.business.train;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ticket of a train order; departDate and arriveDate hold epoch milliseconds in brackets.
 */
public class TrainOrderTicketModel {

    @Expose
    @SerializedName("trainNumber")
    public String trainNumber;

    @Expose
    @SerializedName("orgSeatName")
    public String orgSeatName;

    @Expose
    @SerializedName("ticketQuatity")
    public int ticketQuatity;

    /**
     * A double, so a price such as 0.1 is held only approximately.
     */
    @Expose
    @SerializedName("ticketOrgUnitPrice")
    public double ticketOrgUnitPrice;

    @Expose
    @SerializedName("fromStation")
    public String fromStation;

    @Expose
    @SerializedName("toStation")
    public String toStation;

    @Expose
    @SerializedName("rcCode")
    public String rcCode;

    /**
     * departDate and departTime are separate strings; this class never combines them, and
     * arriveDate and arriveTime are kept apart the same way.
     */
    @Expose
    @SerializedName("departDate")
    public String departDate;

    @Expose
    @SerializedName("departTime")
    public String departTime;

    @Expose
    @SerializedName("arriveDate")
    public String arriveDate;

    @Expose
    @SerializedName("arriveTime")
    public String arriveTime;
}
