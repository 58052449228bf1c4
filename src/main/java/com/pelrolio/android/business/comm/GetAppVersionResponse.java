/*
 * Version reply holding two groups of fields. One is a plain set: versionCode, updateNotes, apkUrl
 * and versionName. The other is a TMC_Android set giving the new and current versions, their
 * codes, a URL and explanatory text.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

public class GetAppVersionResponse extends BaseResponse {
	@Expose
    @SerializedName("versionCode")
	public int versionCode;
	@Expose
    @SerializedName("updateNotes")
	public String updateNotes;
	@Expose
    @SerializedName("apkUrl")
	public String apkUrl;
	/**
	 * Read from the JSON key appVersion, not versionName.
	 */
	@Expose
    @SerializedName("appVersion")
	public String versionName;
	@Expose
    @SerializedName("TMC_AndroidNewVersion")
	public String mTMC_AndroidNewVersion;
	@Expose
    @SerializedName("TMC_AndroidCurrentVersion")
	public String mTMC_AndroidCurrentVersion;
	@Expose
    @SerializedName("TMC_AndroidNewVersionUrl")
	public String mTMC_AndroidNewVersionUrl;
	@Expose
    @SerializedName("TMC_AndroidNewVersionExplain")
	public String mTMC_AndroidNewVersionExplain;
	@Expose
    @SerializedName("TMC_AndroidNewVersionCode")
	public int mTMC_AndroidNewVersionCode;			// 差旅版本
	/**
	 * Int codes default to 0 when absent, so a 0 means the key was missing or zero.
	 */
	@Expose
    @SerializedName("TMC_AndroidCurrentVersionCode")
	public int mTMC_AndroidCurrentVersionCode;

	@Override
	public void clearData() {
		
	}
	
}
