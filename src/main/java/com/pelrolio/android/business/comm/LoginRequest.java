/*
 * Login request typed BUSINESS_ACCOUNT that sends username, password and a rememberMe flag to
 * "_1_1/Login". It is never cached.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

public class LoginRequest extends BaseRequest{
	/**
	 * 用户名
	 */
	@Expose
	public String username = "";
	
	/**
	 * 密码
	 */
	@Expose
	public String password = "";
	
	/**
	 * This class has no setter for it, so it is sent as true.
	 */
	@Expose
	private boolean rememberMe = true;

	/**
	 * Always false, matching isNeedCache below.
	 */
	public boolean isCacheable() {
		return false;
	}
	@Override
	public BusinessEnum getBusinessType() {
		return BusinessEnum.BUSINESS_ACCOUNT;
	}

	@Override
	public String getInterfaceName() {
		return "_1_1/Login";
	}

	@Override
	public boolean isNeedCache() {
		return false;
	}

	@Override
	public long getCachePeriod() {
		return 0;
	}

	@Override
	public String getRequestKey() {
		return null;
	}

}
