/*
 * One entry of GetFlightDynamicResponse's FlightList. Every field is a string, so times and states
 * are passed on unparsed.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Status of one flight; error_code is set when the query for it failed.
 */
public class FlightDynamicModel implements Serializable {

    @Expose
    @SerializedName("FlightNo")
    public String flightNo;

    @Expose
    @SerializedName("FlightCompany")
    public String flightCompany;

    @Expose
    @SerializedName("DepCity")
    public String depCity;

    @Expose
    @SerializedName("ArrCity")
    public String arrCity;

    @Expose
    @SerializedName("DepTime")
    public String depTime;

    @Expose
    @SerializedName("ArrTime")
    public String arrTime;

    @Expose
    @SerializedName("FlightState")
    public String flightState;

    /**
     * The keys error_code and errorMsg keep the reply's own spelling, unlike the capitalized
     * flight keys. Check error_code before reading the flight fields.
     */
    @Expose
    @SerializedName("error_code")
    public String error_code;

    @Expose
    @SerializedName("errorMsg")
    public String errorMsg;
}
