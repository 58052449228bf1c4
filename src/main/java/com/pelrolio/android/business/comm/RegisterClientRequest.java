/*
 * Sends Topic, UID and Alias to "_1_3/YunBaRegisterClient", typed BUSINESS_ACCOUNT and never
 * cached.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

public class RegisterClientRequest extends BaseRequest{

    /**
     * These keys are capitalised ("Topic", "UID", "Alias"), unlike the lower-case "uid" of the
     * dept requests.
     */
    @Expose
    @SerializedName("Topic")
    public String topic;

    @Expose
    @SerializedName("UID")
    public String uid;

    @Expose
    @SerializedName("Alias")
    public String alias;

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_ACCOUNT;
    }

    @Override
    public String getInterfaceName() {
        // The only interface name here under the "_1_3" prefix; every other named interface in
        // this package uses "_1_1".
        return "_1_3/YunBaRegisterClient";
    }

    @Override
    public boolean isNeedCache() {
        return false;
    }

    @Override
    public long getCachePeriod() {
        return 0;
    }

    @Override
    public String getRequestKey() {
        return null;
    }
}
