/*
 * Builds the body of the approval-check call. Gson writes the exposed fields under their given
 * keys, and the overrides route the call to _1_1/CheckApproval in the common business group with
 * caching off.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.business.account.CustomerModel;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * Approval-check request.
 */
public class CheckApprovalRequest extends BaseRequest {

	@Expose
    @SerializedName("corpId")
    public int corpId;

    /**
     * The key is spelled creatUID, and Gson sends it exactly so.
     */
    @Expose
    @SerializedName("creatUID")
    public String creatUID;

    @Expose
    @SerializedName("costCenterId")
    public int costCenterId;

    @Expose
    @SerializedName("costCenterType")
    public int costCenterType;

    @Expose
    @SerializedName("feetype")
    public int feetype;

    /**
     * Sent under passengersList, not under the Java name.
     */
    @Expose
    @SerializedName("passengersList")
    public CustomerModel[] approvalCustomers;

	@Override
	public BusinessEnum getBusinessType() {
		return BusinessEnum.BUSINESS_COMMON;
	}

	@Override
	public long getCachePeriod() {
		return 0;
	}

	@Override
	public String getInterfaceName() {
		// Given directly here rather than through a CommInterface constant.
		return "_1_1/CheckApproval";
	}

	@Override
	public String getRequestKey() {
		// No cache key, in line with isNeedCache returning false.
		return null;
	}

	@Override
	public boolean isNeedCache() {
		return false;
	}
}
