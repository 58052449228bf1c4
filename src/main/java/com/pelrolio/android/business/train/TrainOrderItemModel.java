/*
 * Gson model of one train order: ids, contact, status codes, money amounts, the creation time and
 * its tickets.
 */
package com.pelrolio.android.business.train;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One train order; createTime holds epoch milliseconds in brackets, like "/Date(1500000000000)/".
 */
public class TrainOrderItemModel {

    /**
     * Read from the capitalised key "Id", unlike the camelCase keys of every other field here.
     */
    @Expose
    @SerializedName("Id")
    public String id;

    @Expose
    @SerializedName("trainProvider")
    public int trainProvider;

    @Expose
    @SerializedName("contactName")
    public String contactName;

    @Expose
    @SerializedName("contactMobile")
    public String contactMobile;

    /**
     * status and payStatus are int codes; a missing key leaves them at 0.
     */
    @Expose
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("payStatus")
    public int payStatus;

    @Expose
    @SerializedName("paySerialId")
    public String paySerialId;

    /**
     * amount and the two fees are doubles, so a value such as 0.1 is approximate and sums can show
     * rounding.
     */
    @Expose
    @SerializedName("amount")
    public double amount;

    @Expose
    @SerializedName("payString")
    public String payString;

    @Expose
    @SerializedName("corpServiceFee")
    public double corpServiceFee;

    @Expose
    @SerializedName("serverFee")
    public double serverFee;

    /**
     * Kept as the raw bracketed text; nothing here extracts the milliseconds.
     */
    @Expose
    @SerializedName("createTime")
    public String createTime;

    /**
     * One string for all passengers, unlike tickets, which is a list of objects.
     */
    @Expose
    @SerializedName("passengers")
    public String passengers;

    @Expose
    @SerializedName("tickets")
    public ArrayList<TrainOrderTicketModel> tickets;
}
