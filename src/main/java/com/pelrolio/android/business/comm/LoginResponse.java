/*
 * Login reply that reads the token string from the JSON key "authTkn" into the field token.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

public class LoginResponse extends BaseResponse{

	/**
	 * 身份令牌
	 */
	@Expose
	@SerializedName("authTkn")
	public String token;
}
