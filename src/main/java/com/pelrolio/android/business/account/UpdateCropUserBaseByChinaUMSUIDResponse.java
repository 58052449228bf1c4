/*
 * An empty response for the binding call; clearData has nothing to reset.
 */
package com.pelrolio.android.business.account;

import com.pelrolio.android.api.BaseResponse;

/**
 * 用户绑定到中国银联
 * 
 */
public class UpdateCropUserBaseByChinaUMSUIDResponse extends BaseResponse {

    @Override
    public void clearData() {
    }
}
