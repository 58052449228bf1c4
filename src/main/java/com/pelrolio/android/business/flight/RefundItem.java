/*
 * One PName entry of a refund item list. It is Serializable so the RefundModel holding it can be
 * serialized.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefundItem implements Serializable{
	@Expose
	@SerializedName("PName")
	public String PName;
}
