/*
 * Request for "_1_1/GetSectionsByCityId" that sends one city id, never cached and typed
 * BUSINESS_COMMON.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

public class GetSectionsByCityIdRequest extends BaseRequest {

    @Expose
    public int cityId;

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_COMMON;
    }

    @Override
    public boolean isNeedCache() {
        return false;
    }

    @Override
    public long getCachePeriod() {
        return 0;
    }

    @Override
    public String getRequestKey() {
        return null;
    }

    @Override
    public String getInterfaceName() {
        return "_1_1/GetSectionsByCityId";
    }
}
