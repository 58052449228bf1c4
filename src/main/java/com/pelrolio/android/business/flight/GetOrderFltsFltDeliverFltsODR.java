/*
 * Holds one refund entry of a contact. Both amounts and the status arrive as strings, so any
 * arithmetic needs parsing first.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetOrderFltsFltDeliverFltsODR {

	@Expose
	@SerializedName("ShouldRetAmt")
	public String shouldRetAmt;
	@Expose
	@SerializedName("RealRetAmt")
	public String realRetAmt;
	@Expose
	@SerializedName("RefundStatus")
	public String refundStatus;

}
