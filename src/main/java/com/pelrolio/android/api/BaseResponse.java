package com.pelrolio.android.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reply from the company's server. A resultCode other than 0 is a failure explained by
 * resultMessage.
 */
public class BaseResponse {

	/**
	 * This is 0 when the reply has no resultCode, because Gson leaves ints at their default.
	 * successOnly then treats the reply as a success.
	 */
	@Expose
	@SerializedName("resultCode")
	public int resultCode;

	@Expose
	@SerializedName("resultMessage")
	public String resultMessage;

	public void clearData() {
	}
}
