/*
 * Holds one contact record of a flight order, filled by Gson from the JSON key named in each
 * field's @SerializedName. Its refund entries nest as a list of GetOrderFltsFltDeliverFltsODR.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetOrderFltsFltDeliverFltsContact {

	/**
	 * Stays null when the JSON has no OrderDetailRefund key, so callers must check it before
	 * looping.
	 */
	@Expose
	@SerializedName("OrderDetailRefund")
	public ArrayList<GetOrderFltsFltDeliverFltsODR> orderDetailRefund;

	@Expose
	@SerializedName("MailCode")
	public String mailCode;
	@Expose
	@SerializedName("MobilePhone")
	public String mobilePhone;
	@Expose
	@SerializedName("UserName")
	public String userName;
	@Expose
	@SerializedName("Fax")
	public String fax;
	@Expose
	@SerializedName("Email")
	public String email;
	@Expose
	@SerializedName("ContactID")
	public String contactID;
	@Expose
	@SerializedName("ConfirmType")
	public String confirmType;

}
