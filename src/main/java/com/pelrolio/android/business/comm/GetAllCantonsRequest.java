/*
 * Parameterless request sent to CommInterface.API_COMM_ALL_CANTONS in the common business group.
 * It declares no fields of its own, and caching is off, with a zero period and no key.
 */
package com.pelrolio.android.business.comm;

import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * Request for GetAllCantonsRequest
 * 
 */
public class GetAllCantonsRequest extends BaseRequest {

	@Override
	public BusinessEnum getBusinessType() {
		return BusinessEnum.BUSINESS_COMMON;
	}

	@Override
	public long getCachePeriod() {
		return 0;
	}

	@Override
	public String getInterfaceName() {
		return CommInterface.API_COMM_ALL_CANTONS;
	}

	@Override
	public String getRequestKey() {
		return null;
	}

	@Override
	public boolean isNeedCache() {
		return false;
	}
	
}
