/*
 * The flight statuses come under FlightList; a reply without that key leaves the list null.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

public class GetFlightDynamicResponse extends BaseResponse {

    @Expose
    @SerializedName("FlightList")
    public ArrayList<FlightDynamicModel> flightList;
}
