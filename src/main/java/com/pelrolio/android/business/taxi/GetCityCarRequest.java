/*
 * Not a BaseRequest, so RequestSender cannot send it; its two fields serialize as phone and rule.
 */
package com.pelrolio.android.business.taxi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCityCarRequest {

    @Expose
    @SerializedName("phone")
    public String phone;

    @Expose
    @SerializedName("rule")
    public int rule;
}
