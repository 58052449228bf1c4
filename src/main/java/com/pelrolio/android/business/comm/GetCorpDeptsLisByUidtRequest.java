/*
 * Request with a single uid string, sent as BUSINESS_COMMON with caching switched off: no cache, a
 * zero period and a null request key.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * Request carrying only a uid; getInterfaceName below returns "_1_1/GetCorpDeptsLisByUidt".
 */
public class GetCorpDeptsLisByUidtRequest extends BaseRequest {
    /**
     * Null by default; Gson skips null fields unless serializeNulls is set, so an unset uid sends
     * no "uid" key at all.
     */
    @Expose
    @SerializedName("uid")
    public String uid;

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
        return "_1_1/GetCorpDeptsLisByUidt";
    }
}
