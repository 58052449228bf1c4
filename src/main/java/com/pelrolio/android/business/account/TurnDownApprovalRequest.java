/*
 * Turns down an approval: the caller sets the approval id, a remark, a short link type and the
 * customer uid, and the overrides route the request to the account interface for rejecting
 * approvals, with no caching. approvalId and shortLinkType are ints, so an unset value is sent as
 * 0 rather than left out.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * 驳回审批
 * 
 * 
 */
public class TurnDownApprovalRequest extends BaseRequest{
    
    /**
     * 审批单号
     */
    @Expose
    @SerializedName("approvalId")
    public int approvalId;

    /**
     *驳回备注 
     */
    @Expose
    @SerializedName("remark")
    public String remark;

    /**
     * 短链类型
     */
    @Expose
    @SerializedName("shortLinkType")
    public int shortLinkType;
    
    /**
     * 客户UID
     */
    @Expose
    @SerializedName("uid")
    public String uid;

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_ACCOUNT;
    }

    @Override
    public String getInterfaceName() {
        return "_1_5/TurnDownApproval";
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
