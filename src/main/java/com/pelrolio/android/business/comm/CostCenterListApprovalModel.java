/*
 * A Gson-mapped, Serializable record that pairs an approver's id and name with a cost center list
 * entry and a department.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CostCenterListApprovalModel implements Serializable{
	@Expose
    @SerializedName("ApproverId")
	public String ApproverId;
	@Expose
    @SerializedName("ApproverName")
	public String ApproverName;
	@Expose
    @SerializedName("CostCenterListId")
	public int CostCenterListId;
	/**
	 * Read as a boolean, so Gson expects true or false here rather than a number.
	 */
	@Expose
    @SerializedName("CostCenterListType")
	public boolean CostCenterListType;
	@Expose
    @SerializedName("DeptName")
	public String DeptName;
    @Expose
    @SerializedName("Id")
    public int id;
}
