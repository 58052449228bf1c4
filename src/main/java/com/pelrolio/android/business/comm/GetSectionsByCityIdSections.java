/*
 * Gson row for one section, with its own "Id", a "Name" and the "CityId" it belongs to.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSectionsByCityIdSections {

    @Expose
    @SerializedName("CityId")
    public int cityId;

    @Expose
    @SerializedName("Name")
    public String name;

    @Expose
    @SerializedName("Id")
    public int id;
}
