/*
 * Serializable, so a city can travel in an Intent extra or a Bundle; Gson reads its city_id and
 * name.
 */
package com.pelrolio.android.business.taxi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A city where cars can be hired.
 */
public class TaxiCityModel implements Serializable {

    @Expose
    @SerializedName("city_id")
    public int cityId;

    @Expose
    @SerializedName("name")
    public String name;
}
