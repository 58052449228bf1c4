/*
 * Holds an SMS record for Gson: mobile number and text, retry, priority and channel settings,
 * several float time values and status fields. None of them has @SerializedName, so each is sent
 * under its own Java field name.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

public class SaveSMSRequest extends BaseRequest {

    @Expose
    public String Mobile;
    @Expose
    public String SmsContent;
    @Expose
    public int Retry;
    /**
     * Deadline, ScheduleTime, CreateTime, OperateTime and SendTime are floats with a 24-bit
     * mantissa, so values above 16,777,216 lose whole units. For example, 16,777,217 is stored as
     * 16,777,216.
     */
    @Expose
    public float Deadline;
    @Expose
    public int Priority;
    @Expose
    public int BusinessType;
    @Expose
    public String Channel;
    @Expose
    public float ScheduleTime;
    @Expose
    public String OrderID;
    @Expose
    public String ErrorCode;
    @Expose
    public float CreateTime;
    @Expose
    public float OperateTime;
    @Expose
    public int TotalCount;
    @Expose
    public String Creater;
    @Expose
    public String Satatus;
    /**
     * An integer id sent as "SMSID"; if unset, it goes out as 0.
     */
    @Expose
    public int SMSID;
    @Expose
    public String AddCode;
    @Expose
    public float SendTime;

    @Override
    public BusinessEnum getBusinessType() {
        return null;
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
        return null;
    }
}
