/*
 * Request with the same corpId and uid pair as GetCorpDeptsListByDeptRequest, but bound to a
 * separate interface name. It is never cached and is typed BUSINESS_COMMON.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * Request carrying a corpId and a uid; it goes to interface "_1_1/GetCorpDeptsListByUID".
 */
public class GetCorpDeptsListByUIDRequest extends BaseRequest {

    /**
     * Defaults to 0 when unset, and is still sent.
     */
    @Expose
    @SerializedName("corpId")
    public int corpId;

    /**
     * Sent as "uid" in lower case; if it is left null, Gson's default settings omit the key
     * altogether.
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
        return "_1_1/GetCorpDeptsListByUID";
    }
}
