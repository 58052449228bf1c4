/*
 * Coordinates go as strings under flat, flng, tlat and tlng, and the int fields are always sent,
 * as 0 when unset. Not being a BaseRequest, it cannot go through RequestSender.
 */
package com.pelrolio.android.business.taxi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDiEstimatePriceRequest {

    @Expose
    @SerializedName("phone")
    public String phone;

    @Expose
    @SerializedName("city")
    public int city;

    @Expose
    @SerializedName("rule")
    public int rule;

    @Expose
    @SerializedName("flat")
    public String fLat;

    @Expose
    @SerializedName("flng")
    public String fLng;

    @Expose
    @SerializedName("tlat")
    public String tLat;

    @Expose
    @SerializedName("tlng")
    public String tLng;

    @Expose
    @SerializedName("expense_type")
    public int expenseType;

    @Expose
    @SerializedName("type")
    public int type;
}
