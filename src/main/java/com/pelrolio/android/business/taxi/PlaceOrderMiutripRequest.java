/*
 * Request body for placing a car-hire order. It carries who travels and who pays, the city, the
 * start and destination, the car level and the chosen products, and up to three remark and tooltip
 * pairs. Every field is public and filled by the caller, and no value is checked or derived here.
 */
package com.pelrolio.android.business.taxi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A car-hire order; sig signs the parameter string built from the same values.
 */
public class PlaceOrderMiutripRequest {

    /**
     * orderProvider, rule, orderType, expenseType and payType are int codes; one left unset goes
     * out as 0.
     */
    @Expose
    @SerializedName("order_provider")
    public int orderProvider;

    @Expose
    @SerializedName("rule")
    public int rule;

    @Expose
    @SerializedName("order_type")
    public int orderType;

    /**
     * orderTime and departureTime are sent exactly as given, with no date parsing or formatting in
     * this class.
     */
    @Expose
    @SerializedName("order_time")
    public String orderTime;

    @Expose
    @SerializedName("departure_time")
    public String departureTime;

    @Expose
    @SerializedName("expense_type")
    public int expenseType;

    @Expose
    @SerializedName("pay_type")
    public int payType;

    @Expose
    @SerializedName("cost_center_id")
    public String costCenterId;

    @Expose
    @SerializedName("cost_center_name")
    public String costCenterName;

    @Expose
    @SerializedName("actual_user_name")
    public String actualUserName;

    @Expose
    @SerializedName("actual_user_phone")
    public String actualUserPhone;

    @Expose
    @SerializedName("tp_customer_phone")
    public String tpCustomerPhone;

    /**
     * cityId and cityName travel as a pair; TaxiCityModel holds the same pair as city_id and name.
     */
    @Expose
    @SerializedName("city_id")
    public int cityId;

    @Expose
    @SerializedName("city_name")
    public String cityName;

    @Expose
    @SerializedName("start_loc")
    public String startLoc;

    @Expose
    @SerializedName("dest_loc")
    public String destLoc;

    @Expose
    @SerializedName("require_level")
    public String requireLevel;

    /**
     * Sent as given; this class does not compute it.
     */
    @Expose
    @SerializedName("dynamic_md5")
    public String dynamicMD5;

    /**
     * Each entry is written as a nested TaxiProductModel object with its s_prod_id, name, price,
     * price2 and price_detail.
     */
    @Expose
    @SerializedName("products")
    public ArrayList<TaxiProductModel> products;

    @Expose
    @SerializedName("more_remark_one")
    public String moreRemarkOne;

    @Expose
    @SerializedName("more_remark_two")
    public String moreRemarkTwo;

    @Expose
    @SerializedName("more_remark_three")
    public String moreRemarkThree;

    @Expose
    @SerializedName("note_tooltip_one")
    public String noteTooltipOne;

    @Expose
    @SerializedName("note_tooltip_two")
    public String noteTooltipTwo;

    @Expose
    @SerializedName("note_tooltip_three")
    public String noteTooltipThree;

    /**
     * Set sig last: a field changed after signing makes the signed values differ from the ones
     * sent.
     */
    @Expose
    @SerializedName("sig")
    public String sig;
}
