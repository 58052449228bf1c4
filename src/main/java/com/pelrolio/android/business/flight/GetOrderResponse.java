/*
 * Receives a flight order from JSON, with Gson filling each field from the key in its
 * @SerializedName. Per-flight passenger data nests as a list of GetOrderFlts. Most money and time
 * values stay strings exactly as sent, while status, persons and policyID are parsed as ints.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

public class GetOrderResponse extends BaseResponse {

	@Expose
	@SerializedName("OperateTime")
	public String operateTime;

	@Expose
	@SerializedName("RejectTime")
	public String rejectTime;

	@Expose
	@SerializedName("LimitTime")
	public String limitTime;

	/**
	 * Parsed as an int, so a non-numeric JSON value makes Gson fail the whole response rather than
	 * just this field.
	 */
	@Expose
	@SerializedName("Status")
	public int status;

	@Expose
	@SerializedName("FlightWay")
	public String flightWay;

	@Expose
	@SerializedName("CancelTime")
	public String cancelTime;

	@Expose
	@SerializedName("FltPassengers")
	public ArrayList<GetOrderFlts> fltPassengers;

	@Expose
	@SerializedName("Amount")
	public String amount;

	@Expose
	@SerializedName("UID")
	public String uid;

	@Expose
	@SerializedName("ID")
	public String id;

	@Expose
	@SerializedName("ServerFrom")
	public String serverFrom;

	@Expose
	@SerializedName("SerialId")
	public String serialId;

	@Expose
	@SerializedName("ServerFee")
	public String serverFee;

	@Expose
	@SerializedName("SendTicketFee")
	public String sendTicketFee;

	@Expose
	@SerializedName("PrintTicketTime")
	public String printTicketTime;

	@Expose
	@SerializedName("CreateTime")
	public String createTime;

	@Expose
	@SerializedName("Tax")
	public String tax;

	@Expose
	@SerializedName("CorpID")
	public String corpID;

	@Expose
	@SerializedName("PolicyUID")
	public String policyUID;

	@Expose
	@SerializedName("OilFee")
	public String oilFee;

	/**
	 * Stays 0 when the key is absent, which cannot be told apart from a real count of zero.
	 */
	@Expose
	@SerializedName("Persons")
	public int persons;

	@Expose
	@SerializedName("PayTyoe")
	public String payType;

	@Expose
	@SerializedName("ExpensesType")
	public String expensesType;

	@Expose
	@SerializedName("OrderSource")
	public String orderSource;

	@Expose
	@SerializedName("InsuranceFee")
	public String insuranceFee;

	@Expose
	@SerializedName("OrderClass")
	public String orderClass;

	@Expose
	@SerializedName("SUPOrderID")
	public String supOrderID;

	@Expose
	@SerializedName("PolicyID")
	public int policyID;

	/**
	 * Has nothing to reset, so every field keeps its parsed value for the life of the object.
	 */
	@Override
	public void clearData() {

	}

}
