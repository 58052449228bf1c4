/*
 * Response that can carry cost centres in two shapes: a flat list under "result", and a map under
 * "results" from string keys to arrays of GetCostCenterModel.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class GetCostCenterListResponse extends BaseResponse {

    @Expose
    @SerializedName("result")
    public ArrayList<GetCostCenterModel> costCenterModels;

    @Expose
    @SerializedName("results")
    public HashMap<String, GetCostCenterModel[]> maps;

    @Override
    public void clearData() {


    }
}
