/*
 * Receives a payment answer: a success flag, a flag for a third-party payment, an error message
 * and the third-party URL.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

public class GetUrlForPayResponse extends BaseResponse {
	@Expose
	@SerializedName("IsSuccess")
	public boolean isSuccess;
	
	@Expose
	@SerializedName("IsThdPay")
	public boolean isThdPay;
	
	/**
	 * The Java name errMsg binds to the JSON key MsgErr.
	 */
	@Expose
	@SerializedName("MsgErr")
	public String errMsg;
	
	@Expose
	@SerializedName("ThdPayUrl")
	public String thdPayUrl;
		  
	@Override
	public void clearData() {
		
	}

}
