package com.pelrolio.android.business.train;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Train orders not yet travelled, a page at a time.
 */
public class GetNotTravelOrdersRequest {

    /**
     * Primitive ints, so page and pageSize are always sent, 0 if unset.
     */
    @Expose
    @SerializedName("page")
    public int page;

    @Expose
    @SerializedName("pageSize")
    public int pageSize;
}
