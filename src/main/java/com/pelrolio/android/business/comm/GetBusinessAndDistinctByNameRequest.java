package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * Fuzzy search by name within a city. Results are cached per name and city.
 */
public class GetBusinessAndDistinctByNameRequest extends BaseRequest {
	
	/**
	 * Has no SerializedName, so the JSON key is exactly "Name".
	 */
	@Expose
	public String Name;

	@Expose
	public int cityId;
	
	

	@Override
	public BusinessEnum getBusinessType() {
		return BusinessEnum.BUSINESS_COMMON;
	}

	@Override
	public long getCachePeriod() {
		// 3600 × 24 × 1000 = 86,400,000 ms, which is one day.
		return 3600 * 24 * 1000;		// 一天有效
	}

	@Override
	public String getInterfaceName() {
		return CommInterface.API_COMM_BUSINESS_DISTINCT_NAME;
	}

	@Override
	public String getRequestKey() {
		// The separator keeps name "A1" with city 2 apart from name "A" with city 12. A null Name
		// appears in the key as "null".
		return "GetBusinessAndDistinctByName" + Name + "_" + cityId;
	}

	@Override
	public boolean isNeedCache() {
		return true;
	}
}
