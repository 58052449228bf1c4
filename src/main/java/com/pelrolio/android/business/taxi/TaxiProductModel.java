/*
 * Gson model for a car level: its id, its name, two prices and a price breakdown.
 */
package com.pelrolio.android.business.taxi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The car level an order is placed for.
 */
public class TaxiProductModel {

    @Expose
    @SerializedName("s_prod_id")
    public int sProdId;

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * price and price2 are floats, so a value such as 12.3 is held only approximately.
     */
    @Expose
    @SerializedName("price")
    public float price;

    @Expose
    @SerializedName("price2")
    public float price2;

    /**
     * Stays null when the reply has no price_detail key.
     */
    @Expose
    @SerializedName("price_detail")
    public String[] priceDetail;
}
