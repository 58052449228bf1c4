/*
 * Sends one paystr value to _1_1/GetUrlForPay with caching off. It reports the account business
 * type rather than the flight one.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

public class GetUrlForPayRequest extends BaseRequest{

	@Override
	public boolean isNeedCache() {
		return false;
	}

	@Override
	public long getCachePeriod() {
		return 0;
	}

	@Override
	public BusinessEnum getBusinessType() {
		return BusinessEnum.BUSINESS_ACCOUNT;
	}

	@Override
	public String getInterfaceName() {
		return "_1_1/GetUrlForPay";
	}

	@Override
	public String getRequestKey() {
		return null;
	}
	
	@Expose
	public String paystr;
	
}
