/*
 * Parameterless request sent to CommInterface.API_COMM_ALL_PROVINCE in the common business group.
 * It declares no fields and is never cached, with a zero period and a null key.
 */
package com.pelrolio.android.business.comm;

import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * GetAllProvinceRequest
 * 
 */
public class GetAllProvinceRequest extends BaseRequest {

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
		return CommInterface.API_COMM_ALL_PROVINCE;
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
