/*
 * Searches cantons by name through CommInterface.API_COMM_CANTON_NAME, without caching.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * request for getCantonByName
 * 
 */
public class GetCantonByNameRequest extends BaseRequest {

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
		return CommInterface.API_COMM_CANTON_NAME;
	}

	@Override
	public String getRequestKey() {
		return null;
	}

	@Override
	public boolean isNeedCache() {
		return false;
	}
	
	/**
	 * Declared after the overrides, which does not change how Gson writes it. By default Gson
	 * leaves out a null value.
	 */
	@Expose
	public String name;

}
