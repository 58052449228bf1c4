/*
 * Contacts arrive under the lower-case key result; if the reply lacks that key, the list is null.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

public class GetContactsResponse extends BaseResponse {

    @Expose
    @SerializedName("result")
    public ArrayList<ContactModel> results;
}
