/*
 * A contact of the account, sent in SaveContactRequest and read back in GetContactsResponse, with
 * JSON keys taken from @SerializedName.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactModel implements Serializable {

    @Expose
    @SerializedName("UID")
    public String uId;

    @Expose
    @SerializedName("UserName")
    public String userName;

    @Expose
    @SerializedName("Mobilephone")
    public String mobilephone;
}
