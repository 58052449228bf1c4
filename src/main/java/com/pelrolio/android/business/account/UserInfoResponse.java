package com.pelrolio.android.business.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 获取用户登录信息
 * 
 * 
 */

public class UserInfoResponse extends BaseResponse implements Serializable {

    /**
     * serialVersionUID 
     */
    private static final long serialVersionUID = 7818514274619058800L;

    /**
     * AccessLevel
     */
    @Expose
    @SerializedName("AccessLevel")
    public int accessLevel;

    /**
     * ApprovalType
     */
    @Expose
    @SerializedName("ApprovalType")
    public int approvalType;

    /**
     * BIRTHDAY
     */
    @Expose
    @SerializedName("Birthday")
    public String birthday;

    /**
     * BoardingCheck
     */
    @Expose
    @SerializedName("BoardingCheck")
    public int boardingCheck;

    /**
     * CanUseCorpPay
     */
    @Expose
    @SerializedName("CanUseCorpPay")
    public int canUseCorpPay;
    
    /**
     * P_Common
     */
    @Expose
    @SerializedName("P_Common")
    public int commonSeat;

    /**
     * CorpAccountSMSVerify
     */
    @Expose
    @SerializedName("CorpAccountSMSVerify")
    public int corpAccountSMSVerify;

    /**
     * CorpId
     */
    @Expose
    @SerializedName("CorpID")
    public int corpID;

    /**
     * CorpName
     */
    @Expose
    @SerializedName("CorpName")
    public String corpName;

    /**
     * CorpUID
     */
    @Expose
    @SerializedName("CorpUID")
    public String corpUID;

    /**
     * Country
     */
    @Expose
    @SerializedName("Country")
    public String country;

    /**
     * DSeat
     */
    @Expose
    @SerializedName("D_Bullet")
    public int dSeat;

    /**
     * DefaultCostCenter
     */
    @Expose
    @SerializedName("DefaultCostCenter")
    public int defaultCostCenter;

    /**
     * deptId
     */
    @Expose
    @SerializedName("DeptID")
    public int deptID;

    /**
     * deptName
     */
    @Expose
    @SerializedName("DeptName")
    public String deptName;

    /**
     * EmployeeId
     */
    @Expose
    @SerializedName("EmployeeID")
    public String employeeID;

    /**
     * FCanUseCorpPay
     */
    @Expose
    @SerializedName("FCanUseCorpPay")
    public int fCanUseCorpPay;

    /**
     * FirstName
     */
    @Expose
    @SerializedName("FirstName")
    public String firstName;

    /**
     * FilghtDefaultNumber
     */
    @Expose
    @SerializedName("FltDefaultNumber")
    public int fltDefaultNumber;
    
    /**
     * FltDiscountRC
     */
    @Expose
    @SerializedName("FltDiscountRC")
    public int fltDiscountRC;

    /**
     * FltInsuranePrId
     */
    @Expose
    @SerializedName("FltInsuranePrId")
    public String fltInsuranePrId;

    /**
     * FilghtPreBookDays
     */
    @Expose
    @SerializedName("FltPreBookDays")
    public int fltPreBookDays;

    /**
     * FltPreBookRC
     */
    @Expose
    @SerializedName("FltPreBookRC")
    public String fltPreBookRC;

    /**
     * FPCanUseCorpPay
     */
    @Expose
    @SerializedName("FPCanUseCorpPay")
    public int fpCanUseCorpPay;
    
    /**
     * G_HightSpeed
     */
    @Expose
    @SerializedName("G_HightSpeed")
    public int gSeat;

    /**
     * gender
     */
    @Expose
    @SerializedName("Gender")
    public String gender;

    /**
     * HCanUseCorpPay
     */
    @Expose
    @SerializedName("HCanUseCorpPay")
    public int hCanUseCorpPay;

    /**
     * HasPolicy
     */
    @Expose
    @SerializedName("HasPolicy")
    public int hasPolicy;

    /**
     * HotelAmountLimtMax
     */
    @Expose
    @SerializedName("HtlAmountLimtMax")
    public int hotelAmountLimtMax;

    /**
     * HotelOneAmountMax
     */
    @Expose
    @SerializedName("HtlOneAmountMax")
    public int hotelOneAmountMax;

    /**
     * HtlTwoAmountMax
     */
    @Expose
    @SerializedName("HtlTwoAmountMax")
    public int hotelTwoAmountMax;
    
    /**
     * HotelRC
     */
    @Expose
    @SerializedName("HotelRC")
    public String hotelRC;

    /**
     * Insurance
     */
    @Expose
    @SerializedName("Insurance")
    public String insurance;

    /**
     * InsurePurchaseType
     */
    @Expose
    @SerializedName("InsurePurchaseType")
    public int insurePurchaseType;
    
    /**
     * IsFltBooking
     */
    @Expose
    @SerializedName("IsFltBooking")
    public String isFltBooking;

    /**
     * isFlightDiscountRC
     */
    @Expose
    @SerializedName("isFltDiscountRC")
    public String isFltDiscountRC;
    
    /**
     * isFlightNeedRC
     */
    @Expose
    @SerializedName("IsNeedRC_FltN")
    public String isFltNeedRC;
    
    /**
     * IsHotelBooking
     */
    @Expose
    @SerializedName("IsHotelBooking")
    public String isHotelBooking;
    
    /**
     * IsTrainBooking
     */
    @Expose
    @SerializedName("IsTrainBooking")
    public String isTrainBooking;

    /**
     * isTrainNeedRC
     */
    @Expose
    @SerializedName("IsNeedRC_Trn")
    public String isTrainNeedRC;
    
    /**
     * LastMinute
     */
    @Expose
    @SerializedName("LastMinute")
    public int lastMinute;
    
    /**
     * lAST_NAME
     */
    @Expose
    @SerializedName("LastName")
    public String lastName;
    
    /**
     * Logo
     */
    @Expose
    @SerializedName("Logo")
    public String logo;
    
    /**
     * MiddleName
     */
    @Expose
    @SerializedName("MiddleName")
    public String middleName;

    /**
     * mobile
     */
    @Expose
    @SerializedName("Mobilephone")
    public String mobile;
    
    /**
     * orderForSelf
     */
    @Expose
    @SerializedName("OrderForSelf")
    public int orderForSelf;
    
    /**
     * OrderRange
     */
    @Expose
    @SerializedName("OrderRange")
    public int orderRange;
    
    /**
     * policyID
     */
    @Expose
    @SerializedName("PolicyID")
    public int policyID;
    
    /**
     * PolicyName
     */
    @Expose
    @SerializedName("PolicyName")
    public String policyName;
    
    /**
     * PreMinute
     */
    @Expose
    @SerializedName("PreMinute")
    public int preMinute;
    /**
     * SourceFlag
     */
    @Expose
    @SerializedName("SourceFlag")
    public int sourceFlag;
    
    /**
     * TCanUseCorpPay
     */
    @Expose
    @SerializedName("TCanUseCorpPay")
    public int tCanUseCorpPay;

    /**
     * UID
     */
    @Expose
    @SerializedName("UID")
    public String uid;

    /**
     * Email
     */
    @Expose
    @SerializedName("Email")
    public String userEmail;

    /**
     * userName
     */
    @Expose
    @SerializedName("UserName")
    public String userName;

    /**
     * ZCCanUseCorpPay
     */
    @Expose
    @SerializedName("ZCCanUseCorpPay")
    public int zcCanUseCorpPay;

    /**
     * 身份证List
     */
    @Expose
    @SerializedName("IDCardList")
    public ArrayList<IDCardModel> cardList = new ArrayList<IDCardModel>();

    /**
     * 被选中的证件
     */
    public IDCardModel mSelectedCard;
}
