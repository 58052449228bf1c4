/*
 * Describes an order lookup that sends one orderId to the flight interface _1_1/GetOrder, and
 * reports no caching, a zero period and no cache key.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

public class GetOrderRequest extends BaseRequest {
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
		return BusinessEnum.BUSINESS_FLIGHT;
	}

	@Override
	public String getInterfaceName() {
		return "_1_1/GetOrder";
	}

	@Override
	public String getRequestKey() {
		return null;
	}
	
	@Expose
	public String orderId;


}
