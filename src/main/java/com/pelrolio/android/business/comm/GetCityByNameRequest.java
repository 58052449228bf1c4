/*
 * Request for the "_1_1/GetCityByName" interface that sends one city name, typed BUSINESS_COMMON
 * and never cached.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

public class GetCityByNameRequest extends BaseRequest {

    @Expose
    public String name;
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
        return "_1_1/GetCityByName";
    }
}
