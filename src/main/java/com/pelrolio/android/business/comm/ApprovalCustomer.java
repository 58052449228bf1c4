/*
 * Wraps a single CustomerModel that Gson reads from or writes to the JSON key ApprovalCustomer.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.business.account.CustomerModel;

public class ApprovalCustomer {
	@Expose
    @SerializedName("ApprovalCustomer")
	public CustomerModel customer;
}
