package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 订单列表来源
 * 
 * 
 */
public class SourceDTOModel {

    /**
     * 下单电话
     * */
    @Expose
    @SerializedName("SourceTel")
    public String sourceTel;
}
