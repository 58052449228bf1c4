/*
 * Request for "_1_1/ShowAnnouncement" that sends one int, maxsize, typed BUSINESS_COMMON and never
 * cached.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

public class ShowAnnouncementRequest extends BaseRequest {

    /**
     * Sent under the all-lower-case key "maxsize"; if left unset, it is sent as 0.
     */
    @Expose
    public int maxsize;

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_COMMON;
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

    @Override
    public String getInterfaceName() {
        return "_1_1/ShowAnnouncement";
    }
}
