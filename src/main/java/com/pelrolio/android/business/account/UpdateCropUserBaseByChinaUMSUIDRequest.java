/*
 * Binds a user UID to a ChinaUMS UID through the account business interface, with caching off.
 * Neither field has SerializedName, so the Java names UID and ChinaUmsUID become the JSON keys,
 * and renaming either one changes what the server receives.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * 用户绑定到中国银联
 * 
 * 
 */
public class UpdateCropUserBaseByChinaUMSUIDRequest extends BaseRequest {
    
    /**
     * UID
     */
    @Expose
    public String UID;
    
    /**
     * 中国银联UID
     */
    @Expose
    public String ChinaUmsUID;

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_ACCOUNT;
    }

    @Override
    public String getInterfaceName() {
        return "_1_1/UpdateCropUserBaseByChinaUMSUID";
    }

    @Override
    public boolean isNeedCache() {
        return false;
    }

    @Override
    public String getRequestKey() {
        return null;
    }

    @Override
    public long getCachePeriod() {
        return 0;
    }

}
