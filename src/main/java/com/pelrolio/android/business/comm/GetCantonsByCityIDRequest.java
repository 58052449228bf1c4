/*
 * Fetches the cantons of one city through CommInterface.API_COMM_CANTONS_CITY_ID, without caching.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * request for GetCantonsByCityID
 * 
 */
public class GetCantonsByCityIDRequest extends BaseRequest {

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
		return CommInterface.API_COMM_CANTONS_CITY_ID;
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
	 * Left unset, it goes out as 0; the request itself does not check the value.
	 */
	@Expose
	public int CityID;

}
