/*
 * Sends a corpId plus user ids under two keys, "uId" and "uIds". It is typed BUSINESS_COMMON, with
 * caching off and a null request key.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * Cost-centre list request; it takes either a single uid or several uids and goes to
 * "_1_1/GetCostCenterList".
 */
public class GetCostCenterListRequest extends BaseRequest {

    @Expose
    @SerializedName("corpId")
    public int corpId;

    /**
     * The key is "uId" with a capital I, so the Java name uid does not match the wire name.
     */
    @Expose
    @SerializedName("uId")
    public String uid;

    /**
     * Gson's default settings drop a null array, so setting only uid sends just "uId". For
     * example, uids {"a","b"} goes out as "uIds":["a","b"].
     */
    @Expose
    @SerializedName("uIds")
    public String[] uids;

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
        return "_1_1/GetCostCenterList";
    }
}
