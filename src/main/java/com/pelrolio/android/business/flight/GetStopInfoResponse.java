/*
 * Receives the FlightStops list as StopFlightInfo entries, the same type the stop-info request
 * sends. clearData resets nothing.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

public class GetStopInfoResponse extends BaseResponse {
	
	@Expose
	@SerializedName("FlightStops")
	public ArrayList<StopFlightInfo> flightStops;

	@Override
	public void clearData() {

	}
}
