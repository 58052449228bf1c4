package com.pelrolio.android.business.taxi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.util.HashMap;

/**
 * The estimate of every car level, keyed by level.
 */
public class GetDiEstimatePriceResponse extends BaseResponse {

    /**
     * Car levels are keyed by string in this map.
     */
    @Expose
    @SerializedName("data")
    public HashMap<String, CityCarLevel> data;

    public boolean isSuccess() {
        // This is the same test as successOnly: only resultCode 0 counts as success.
        return resultCode == 0;
    }
}
