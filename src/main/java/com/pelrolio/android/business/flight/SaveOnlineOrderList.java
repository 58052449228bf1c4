/*
 * Holds one online order summary from JSON, with the order list, flight description, amount and
 * ADTK all kept as strings. timeADTK binds to ADTK.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveOnlineOrderList {

	@Expose
	@SerializedName("OrderList")
	public String orderList;

	@Expose
	@SerializedName("FlightDesc")
	public String flightDesc;

	@Expose
	@SerializedName("Amount")
	public String amount;

	@Expose
	@SerializedName("ADTK")
	public String timeADTK;

}
