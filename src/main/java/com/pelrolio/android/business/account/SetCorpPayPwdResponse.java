package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

/**
 * 设置公用支付密码
 * */
public class SetCorpPayPwdResponse extends BaseResponse{
    
    /**
     * 支付订单列表
     */
    @Expose
    @SerializedName("PayOrderInfo")
    public ArrayList<PersonModel> payOrderInfo;
}
