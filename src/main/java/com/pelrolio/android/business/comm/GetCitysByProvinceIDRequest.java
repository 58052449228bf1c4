/*
 * Request for "_1_1/GetCitysByProvinceID" that sends a province id. Like every request here, it
 * opts out of caching.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

public class GetCitysByProvinceIDRequest extends BaseRequest {

    /**
     * Serialized as "provinceId" with a lower-case p, unlike the "ProvinceID" key read back in the
     * city rows.
     */
    @Expose
    @SerializedName("provinceId")
    public int provinceId;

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
        return "_1_1/GetCitysByProvinceID";
    }
}
