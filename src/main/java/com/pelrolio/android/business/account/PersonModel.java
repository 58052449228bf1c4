/*
 * A passenger in SaveOnlineOrderRequest's Passengers list, written under the UserName and Mobile
 * keys.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonModel {

    @Expose
    @SerializedName("UserName")
    public String userName;

    @Expose
    @SerializedName("Mobile")
    public String mobile;
}
