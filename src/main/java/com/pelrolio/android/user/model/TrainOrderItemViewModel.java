/*
 * Holds a train order's contact, payment, price and journey data as public fields with no
 * behaviour of its own; journey days are Date values, while times and creation moments are
 * strings.
 */
package com.pelrolio.android.user.model;

import java.util.Date;

/**
 * A train order as a schedule item shows it.
 */
public class TrainOrderItemViewModel {

    public String id;

    public int trainProvider;

    public String contactName;

    public String contactMobile;

    public int status;

    public int payStatus;

    public String paySerialId;

    public double amount;

    public String payString;

    public double corpServiceFee;

    public double serverFee;

    public String createDate;

    public String createTime;

    public long countDown;

    public String seatName;

    public String trainNumber;

    public int ticketQuatity;

    public double ticketPrice;

    public String fromStation;

    public String toStation;

    public String rcCode;

    /**
     * Departure is split between this Date and the departTime string, and arrival likewise, so
     * code that changes one field has two to keep consistent.
     */
    public Date departDate;

    public String departTime;

    public Date arriveDate;

    public String arriveTime;

    public String passengers;
}
