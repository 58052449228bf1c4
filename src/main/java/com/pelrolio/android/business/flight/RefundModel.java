/*
 * Holds one refund record from JSON: the order ID, creation date text, an int refundStatus beside
 * its RefundStatusStr text, PName, a remark, and a list of RefundItem. Java serialization works
 * only because RefundItem is Serializable too.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RefundModel implements Serializable{
	@Expose
	@SerializedName("OrderID")	
	public String orderID;
	@Expose
	@SerializedName("CreateDateStr")	
	public String createDateStr;
	@Expose
	@SerializedName("RefundStatus")	
	public int refundStatus;
	@Expose
	@SerializedName("RefundStatusStr")
	public String refundStatusStr;
	@Expose
	@SerializedName("PName")
	public String PName;
	@Expose
	@SerializedName("Remark")
	public String remark;
	@Expose
	@SerializedName("RefundItems")
	public ArrayList<RefundItem> refundItems;
}
