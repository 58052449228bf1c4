/*
 * Sends the user's edited personal details to the account interface that updates personal
 * information, without caching. These cover the name parts, birthday, gender, country, email,
 * cost-center settings and identity card list.
 */
package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.enumtype.BusinessEnum;

import java.util.ArrayList;

/**
*
* 更新个人信息实体
* 
* 
*/

public class UpdatePersonalInformationRequest extends BaseRequest {

    /**
     * 生日
     */
    @Expose
    @SerializedName("Birthday")
    public String birthday;
    
    /**
     * 成本中心类型
     */
    @Expose
    @SerializedName("CostCenterListType")
    public int costCenterType;
    
    /**
     * 国籍
     */
    @Expose
    @SerializedName("Country")
    public String country;
    
    /**
     * 默认成本中心
     */
    @Expose
    @SerializedName("DefaultCostCenter")
    public int defaultCostCenter;
    
    /**
     * 邮箱
     */
    @Expose
    @SerializedName("Email")
    public String email;
    
    /**
     * 英文名
     */
    @Expose
    @SerializedName("FirstName")
    public String firstName;
    
    /**
     * 性别
     */
    @Expose
    @SerializedName("Gender")
    public String gender;
    
    /**
     * 身份信息
     */
    @Expose
    @SerializedName("IDCardList")
    public ArrayList<IDCardModel> iDCardList;
    
    /**
     * 英文姓
     */
    @Expose
    @SerializedName("LastName")
    public String lastName;
    
    /**
     * 英文中间名
     */
    @Expose
    @SerializedName("MiddleName")
    public String middleName;
    
    /**
     * Name
     */
    @Expose
    @SerializedName("UserName")
    public String userName;

    /**
     * costCenterType and defaultCostCenter are ints, so they go out as 0 when left unset. The
     * field costCenterType maps to the JSON key "CostCenterListType", so a rename must keep that
     * annotation. The identity cards go out as a JSON array of IDCardModel objects, whose fields
     * that class defines.
     */
    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_ACCOUNT;
    }

    @Override
    public String getInterfaceName() {
        return "_1_3/UpdatePersonalInformation";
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
