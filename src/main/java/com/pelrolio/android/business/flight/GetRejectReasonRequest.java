/*
 * Sends one orderId to the flight interface _1_1/GetRejectReason, with caching turned on.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

public class GetRejectReasonRequest extends BaseRequest {

	@Override
	public boolean isNeedCache() {
		return true;
	}

	@Override
	public long getCachePeriod() {
		// 86400000 is 24 × 60 × 60 × 1000, which is one day if the period is read in milliseconds.
		return 86400000L;
	}

	@Override
	public BusinessEnum getBusinessType() {
		return BusinessEnum.BUSINESS_FLIGHT;
	}

	@Override
	public String getInterfaceName() {
		return "_1_1/GetRejectReason";
	}

	@Override
	public String getRequestKey() {
		// Keys the cache per order. An orderId of "A1" gives "GetRejectReasonA1", and a null
		// orderId gives "GetRejectReasonnull".
		return "GetRejectReason" + orderId;
	}

	@Expose
	public String orderId;

}
