/*
 * Wrapper that reads a list of GetCostCenterModel from the JSON key "Tag".
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetCostCenterModelCenterResult {
    @Expose
    @SerializedName("Tag")
    public ArrayList<GetCostCenterModel> costCenterModels;
}
