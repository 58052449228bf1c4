/*
 * Carries one announcement read by Gson from the keys LastUpdateTime, Title and Content, with the
 * update time kept as the raw string.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnnouncementContext implements Serializable{
	@Expose
    @SerializedName("LastUpdateTime")
	public String lastUpdateTime;
	@Expose
    @SerializedName("Title")
	public String title;
	@Expose
    @SerializedName("Content")
	public String content;
}
