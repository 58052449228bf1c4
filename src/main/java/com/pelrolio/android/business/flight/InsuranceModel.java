/*
 * Holds one insurance product read by Gson, with prices as doubles and counts and durations as
 * ints. Being Serializable lets it be stored whole in an Intent or Bundle extra. Because rPrice
 * and sPrice are doubles, sums of them may carry binary rounding.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsuranceModel implements Serializable{
	@Expose
	@SerializedName("rPrice")
	public double rPrice;
	@Expose
	@SerializedName("iCode")
	public String iCode;
	@Expose
	@SerializedName("rTime")
	public int rTime;
	@Expose
	@SerializedName("sPrice")
	public double sPrice;
	@Expose
	@SerializedName("insuranceDay")
	public int insuranceDay;
	@Expose
	@SerializedName("cTotal")
	public int cTotal;
	@Expose
	@SerializedName("insuranceMax")
	public int insuranceMax;
	@Expose
	@SerializedName("iName")
	public String iName;
}
