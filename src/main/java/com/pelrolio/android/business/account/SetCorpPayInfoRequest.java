/*
 * Carries a mobile number and a payment password, under the JSON keys "mobile" and "pwd", to the
 * account interface that sets corporate payment information, with no request key.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * 修改/注册公司支付信令（交易请求信令）
 * 
 
 * 
 */

public class SetCorpPayInfoRequest extends BaseRequest {

    /**
     * 手机号码
     */
    @SerializedName("mobile")
    @Expose
    public String mobile;
    
    /**
     * 支付密码
     */
    @SerializedName("pwd")
    @Expose
    public String  password;
    
    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_ACCOUNT;
    }

    @Override
    public String getInterfaceName() {
        return "_1_1/SetCorpPayInfo";
    }

    /**
     * No caching is requested, and the null key and zero period below agree with that choice.
     */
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
