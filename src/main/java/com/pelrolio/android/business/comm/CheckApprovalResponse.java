/*
 * Receives the approval-check reply; Gson puts the JSON result object into checkApprovalResult,
 * which clearData leaves untouched.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

public class CheckApprovalResponse extends BaseResponse {
	@Expose
	@SerializedName("result")
	public CheckApprovalResult checkApprovalResult;

	@Override
	public void clearData() {

	}

}
