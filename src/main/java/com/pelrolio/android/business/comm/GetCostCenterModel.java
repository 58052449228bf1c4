/*
 * Gson row for one cost centre: list id, name and type, grade id and name, a corp level and an
 * approval list. It implements Serializable, so Java serialization of an instance also needs every
 * CostCenterListApprovalModel element to be serializable.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetCostCenterModel implements Serializable {

    @Expose
    @SerializedName("CostCenterListId")
    public int CostCenterListId;

    @Expose
    @SerializedName("CostCenterListName")
    public String CostCenterListName;

    @Expose
    @SerializedName("CostCenterListType")
    public int CostCenterListType;

    /**
     * Read from "CostCenterListApprovalList"; null when that key is absent.
     */
    @Expose
    @SerializedName("CostCenterListApprovalList")
    public ArrayList<CostCenterListApprovalModel> costCenterListApprovalModels;

    @Expose
    @SerializedName("CostCenterGradeId")
    public int CostCenterGradeId;

    @Expose
    @SerializedName("CostCenterGradeName")
    public String CostCenterGradeName;

    @Expose
    @SerializedName("CorpCostCenterLevel")
    public int CorpCostCenterLevel;
}
