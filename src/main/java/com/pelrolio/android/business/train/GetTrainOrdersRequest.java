package com.pelrolio.android.business.train;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Train orders of one status, a page at a time.
 */
public class GetTrainOrdersRequest {

    @Expose
    @SerializedName("page")
    public int page;

    @Expose
    @SerializedName("pageSize")
    public int pageSize;

    /**
     * A String, so left null it is omitted by Gson's default, unlike page and pageSize.
     */
    @Expose
    @SerializedName("status")
    public String status;
}
