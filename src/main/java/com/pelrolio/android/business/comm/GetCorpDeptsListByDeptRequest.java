/*
 * Request with a uid and an integer corpId, typed BUSINESS_COMMON and never cached. Its fields
 * match GetCorpDeptsListByUIDRequest; only the interface name differs.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * Request carrying a uid and a corpId; it goes to interface "_1_1/GetCorpDeptsListByDept".
 */
public class GetCorpDeptsListByDeptRequest extends BaseRequest {
    @Expose
    @SerializedName("uid")
    public String uid;

    /**
     * An int, so an unset corpId is sent as 0 rather than left out, unlike a null uid.
     */
    @Expose
    @SerializedName("corpId")
    public int corpId;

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
        return "_1_1/GetCorpDeptsListByDept";
    }
}
