/*
 * Posted through RequestSender to the flight prefix plus _1_1/SaveOnlineOrder/api. The flights,
 * passengers, insurances and contacts are nested as JSON arrays beside UID, PayType and Amount.
 */
package com.pelrolio.android.business.flight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrolio.android.api.BaseRequest;
import com.pelrolio.android.business.account.ContactModel;
import com.pelrolio.android.business.account.GetInsuranceModel;
import com.pelrolio.android.business.account.PersonModel;
import com.pelrolio.android.enumtype.BusinessEnum;

import java.util.ArrayList;

/**
 * A flight order; payType 1 is personal, 2 corporate.
 */
public class SaveOnlineOrderRequest extends BaseRequest {

    @Expose
    @SerializedName("UID")
    public String uid;

    /**
     * Sent as the int it holds; nothing here limits it to 1 or 2.
     */
    @Expose
    @SerializedName("PayType")
    public int payType;

    @Expose
    @SerializedName("Flights")
    public ArrayList<OrderFlightModel> flights;

    @Expose
    @SerializedName("Passengers")
    public ArrayList<PersonModel> passengers;

    @Expose
    @SerializedName("Insurances")
    public ArrayList<GetInsuranceModel> insurances;

    @Expose
    @SerializedName("Contacts")
    public ArrayList<ContactModel> contacts;

    /**
     * Amount is sent as given; nothing here derives it from the flights or insurances.
     */
    @Expose
    @SerializedName("Amount")
    public float amount;

    @Override
    public BusinessEnum getBusinessType() {
        return BusinessEnum.BUSINESS_FLIGHT;
    }

    @Override
    public String getInterfaceName() {
        return "_1_1/SaveOnlineOrder";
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
