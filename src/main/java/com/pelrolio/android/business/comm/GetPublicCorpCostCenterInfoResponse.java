/*
 * Response that reads "result" into a GetCostCenterModelCenterResult, so the cost centres sit one
 * level deeper, in that object's "Tag" list.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

public class GetPublicCorpCostCenterInfoResponse extends BaseResponse {

    @Expose
    @SerializedName("result")
    public GetCostCenterModelCenterResult modelCenterResult;

    @Override
    public void clearData() {
    }
}
