/*
 * Receives a plain list of reason strings under ReasonList. clearData resets nothing, so the list
 * stays on the object.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

public class GetRejectReasonResponse extends BaseResponse {

	@Expose
	@SerializedName("ReasonList")
	public ArrayList<String> reasonList;

	@Override
	public void clearData() {

	}

}
