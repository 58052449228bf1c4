/*
 * Describes one cost center entry in an approval-check reply, mapped field by field by Gson. The
 * Java names mostly match the JSON keys, except approvalType and customerName, which start
 * lowercase.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckApprovalCostCenterModel implements Serializable {
    @Expose
    @SerializedName("CostCenter")
    public String CostCenter;
	/**
	 * Numeric id of the cost center; an absent key leaves it at 0.
	 */
	@Expose
    @SerializedName("CostCenterId")
    public int CostCenterId;
	@Expose
    @SerializedName("CostCenterLeader")
    public String CostCenterLeader;
    @Expose
    @SerializedName("CostCenterType")
    public int CostCenterType;
    @Expose
    @SerializedName("CustomerUID")
    public String CustomerUID;
    @Expose
    @SerializedName("DepartmentName")
    public String DepartmentName;
    /**
     * Both flags default to false when the server omits them.
     */
    @Expose
    @SerializedName("IsApproval")
    public boolean IsApproval;
    @Expose
    @SerializedName("IsOutOfLine")
    public boolean IsOutOfLine;
    @Expose
    @SerializedName("ApprovalType")
    public String approvalType;
    @Expose
    @SerializedName("CustomerName")
    public String customerName;
}
