package com.pelrolio.android.business.account;

import com.pelrolio.android.api.BaseResponse;

/**
 * 修改/注册公司支付信令（交易回执）
 * 
 
 * 
 */

public class SetCorpPayInfoResponse extends BaseResponse {

}
