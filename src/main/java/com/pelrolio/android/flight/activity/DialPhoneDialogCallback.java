/*
 * When the dialog's button is clicked, opens the phone dialer with the service number that
 * PhoneConfig returns for the application context.
 */
package com.pelrolio.android.flight.activity;

import android.content.Intent;
import android.net.Uri;

import com.pelrolio.android.storage.PhoneConfig;
import com.pelrolio.android.helper.SnackbarUtils;

class DialPhoneDialogCallback implements SnackbarUtils.DialogClickCallback {

    final FlightSearchActivity activity;

    DialPhoneDialogCallback(FlightSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog) {
        // ACTION_DIAL only fills in the number and the user still has to press call, so no call
        // permission is needed for this intent.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                + PhoneConfig.getServicePhone(activity.getApplicationContext())));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
