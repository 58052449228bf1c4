/*
 * Looks up one canton by ID through CommInterface.API_COMM_CANTON_ID, without caching.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * Request for getCantonById
 * 
 */
public class GetCantonByIDRequest extends BaseRequest {
	@Expose
	public int ID;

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
		return CommInterface.API_COMM_CANTON_ID;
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
