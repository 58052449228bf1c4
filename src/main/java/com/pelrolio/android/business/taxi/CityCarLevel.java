/*
 * The value type of GetDiEstimatePriceResponse's data map. Its keys are lower case with
 * underscores, unlike the capitalized keys of the flight and hotel models.
 */
package com.pelrolio.android.business.taxi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One car level with its estimated price.
 */
public class CityCarLevel {

    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("price")
    public float price;

    @Expose
    @SerializedName("start_price")
    public float startPrice;

    @Expose
    @SerializedName("normal_unit_price")
    public float normalUnitPrice;

    @Expose
    @SerializedName("dynamic_price")
    public float dynamicPrice;

    /**
     * Kept as the string received; nothing here computes or checks it.
     */
    @Expose
    @SerializedName("dynamic_md5")
    public String dynamicMD5;
}
