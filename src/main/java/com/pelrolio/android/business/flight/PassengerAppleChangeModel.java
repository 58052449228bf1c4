/*
 * Pairs a passenger's name string with an integer PassengerID, both read from JSON.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassengerAppleChangeModel {
	@Expose
	@SerializedName("Name")	
	public String name;
	@Expose
	@SerializedName("PassengerID")	
	public int passengerID;

}
