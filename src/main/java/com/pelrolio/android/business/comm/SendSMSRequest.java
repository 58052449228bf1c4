/*
 * Request for "_1_1/SendSMS" that sends message text to an array of mobile numbers, along with
 * key, sn, send time, priority, charset and addcode. It is typed BUSINESS_COMMON and never cached.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

public class SendSMSRequest extends BaseRequest{

    @Expose
    public String key ;
    @Expose
    public String sn ;
    /**
     * An array, so one request can target several numbers; for example, {"a","b"} serializes as
     * "mobile":["a","b"].
     */
    @Expose
    public String[] mobile ;
    @Expose
    public String content ;
    @Expose
    public String sendTime ;
    @Expose
    public int priority ;
    @Expose
    public String charset ;
    @Expose
    public String addcode ;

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
        return "_1_1/SendSMS";
    }
}
