/*
 * Asks CommInterface.API_COMM_APP_VERSION for version data, sending channel as its one exposed
 * field; the call is in the common business group and is not cached.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * GetAppVersionRequest
 *
 */
public class GetAppVersionRequest extends BaseRequest {
	
	/**
	 * Serialized under the key channel; when it is null, Gson by default omits it from the body.
	 */
	@Expose
    @SerializedName("channel")
	public String channel;
	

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
		return CommInterface.API_COMM_APP_VERSION;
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
