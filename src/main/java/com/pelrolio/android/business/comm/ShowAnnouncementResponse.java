/*
 * Response that reads its ArrayList of AnnouncementContext from the key "corpAnns"; clearData
 * leaves that list as it is.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

public class ShowAnnouncementResponse extends BaseResponse {

    @Expose
    @SerializedName("corpAnns")
    public ArrayList<AnnouncementContext> corpAnns;

    @Override
    public void clearData() {


    }
}
