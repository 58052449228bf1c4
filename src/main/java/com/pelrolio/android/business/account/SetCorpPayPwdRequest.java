/*
 * Sends a payment password and an accompanying code to the corporate payment password interface in
 * the account business area, with caching turned off.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * 设置公用支付密码
 * 
 * 
 */
public class SetCorpPayPwdRequest extends BaseRequest{
    
    /**
     * The Java field names differ from their JSON keys "pwd" and "code", so the server sees only
     * the annotated keys. Both fields stay null until a caller sets them.
     */
    @Expose
    @SerializedName("pwd")
    public String payPwd;
    
    @Expose
    @SerializedName("code")
    public String payCode;

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_ACCOUNT;
    }

    @Override
    public String getInterfaceName() {
        return "_1_3/SetCorpPayPwd";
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
