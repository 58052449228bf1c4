package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

/**
 * 驳回审批返回类
 * 
 * 
 */
public class TurnDownApprovalResponse extends BaseResponse{
    /**
     * 查询结果是否成功
     */
    @Expose
    @SerializedName("result")
    public String resultStr;
}
