/*
 * Reply to a remaining-tickets query: the TrainResponse status fields plus the items read from
 * "remainTickets".
 */
package com.pelrolio.android.business.train;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RemainingTicketsResponse extends TrainResponse {

    @Expose
    @SerializedName("remainTickets")
    public ArrayList<RemainTicketItem> remainTickets;
}
