/*
 * Builds a paged passenger search within one corporation: the caller sets corpId, keyWord,
 * pageNumber and pageSize, and the overrides give the account business type and interface name and
 * turn caching off. keyWord starts as an empty string, so it is not null unless a caller assigns
 * null. The two page ints are sent as 0 if never set.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

/**
 * 搜索乘团人信息，请求类
 * 
 * 
 */
public class SearchPassengersRequest extends BaseRequest {

    /**
     * 企业ID
     */
    @Expose
    @SerializedName("CorpID")
    public int corpId;
    
    /**
     * 关键字
     */
    @Expose
    @SerializedName("keys")
    public String keyWord = "";
    
    /**
     * pageNumber
     */
    @Expose
    @SerializedName("PageNumber")
    public int pageNumber;
    
    /**
     * pageSize
     */
    @Expose
    @SerializedName("PageSize")
    public int pageSize;
    
    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_ACCOUNT;
    }

    @Override
    public String getInterfaceName() {
        // The interface name is a fixed string. Changing it changes which server interface
        // receives the search.
        return "_1_3/SearchPassengersByPage";
    }
    
    @Override
    public boolean isNeedCache() {
        return false;
    }

    @Override
    public String getRequestKey() {
        return null;
    }

    @Override
    public long getCachePeriod() {
        return 0;
    }

}
