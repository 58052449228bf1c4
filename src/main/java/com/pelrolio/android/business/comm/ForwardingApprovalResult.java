/*
 * Gson reads a Success flag and a Message string into this result; absent keys leave false and
 * null.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForwardingApprovalResult {
	@Expose
    @SerializedName("Message")
	public String Message;
	@Expose
    @SerializedName("Success")
	public boolean success;
}
