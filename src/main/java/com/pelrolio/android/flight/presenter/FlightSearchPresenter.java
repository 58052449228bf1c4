/*
 * Builds the customer-service dialog text by filling the phone number kept in the phone settings
 * into a string resource.
 */
package com.pelrolio.android.flight.presenter;

import android.content.Context;

import com.pelrolio.android.R;
import com.pelrolio.android.storage.PhoneConfig;

/**
 * Texts of the flight search screen.
 */
public class FlightSearchPresenter {

    /* 客服对话框的提示，带上客服电话 */
    public String getServiceMessage(Context context) {
        return context.getString(R.string.flight_call_service, PhoneConfig.getServicePhone(context));
    }
}
