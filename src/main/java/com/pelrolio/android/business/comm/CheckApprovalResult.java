/*
 * Outcome of an approval check: a Success flag, a Message, and the cost center list that arrives
 * under the JSON key Tag.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckApprovalResult {
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("Success")
    public boolean success;
    @Expose
    @SerializedName("Tag")
    public CheckApprovalCostCenterModel[] checkApprovalCostCenterModels;
}
