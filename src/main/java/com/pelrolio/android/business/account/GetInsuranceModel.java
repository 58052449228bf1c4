/*
 * One entry of the Insurances list in SaveOnlineOrderRequest. Being Serializable, it can travel as
 * an Intent extra, and only its three @Expose fields reach the JSON.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One insurance option with the number bought of it.
 */
public class GetInsuranceModel implements Serializable {

    @Expose
    @SerializedName("InsName")
    public String insName;

    @Expose
    @SerializedName("InsOnePrice")
    public float insOnePrice;

    @Expose
    @SerializedName("BuyInsuranceNumber")
    public int buyInsuranceNumber;
}
