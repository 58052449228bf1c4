/*
 * Serializable match entry with ID, Name and Type read from JSON.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.business.hotel.HotelListModel;

import java.io.Serializable;

public class GetBusinessAndDistinctList implements Serializable{

	@Expose
    @SerializedName("ID")
	public String id;
	@Expose
    @SerializedName("Name")
	public String name;
	@Expose
    @SerializedName("Type")
	public int type;
	
	public HotelListModel hotel;
	
}
