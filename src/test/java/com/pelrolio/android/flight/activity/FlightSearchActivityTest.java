/*
 * Checks that the flight search screen's customer service button shows the service phone stored in
 * the phone_config preferences, and that confirming the dialog starts a dial intent for it in a
 * new task.
 */
package com.pelrolio.android.flight.activity;

import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelrolio.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The flight search screen's customer service.
 */
public class FlightSearchActivityTest extends FlightTestBase {

    @Test
    public void customerServiceDialsTheServicePhone() throws Exception {
        // The number is written and committed before the activity starts, so the screen can find
        // it when the button is used.
        RuntimeEnvironment.getApplication().getSharedPreferences("phone_config", Context.MODE_PRIVATE).edit()
                .putString("servicePhone", "4006001234").commit();
        FlightSearchActivity activity = Robolectric.setupActivity(FlightSearchActivity.class);
        assertNotNull(activity.presenter);
        click(activity, R.id.flight_customer_service);
        MaterialDialog dialog = (MaterialDialog) dialog();
        assertTrue(dialog.getContentView().getText().toString().contains("4006001234"));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4006001234", dial.getDataString());
        // The dial intent must carry FLAG_ACTIVITY_NEW_TASK; the bitmask test checks that flag
        // only.
        assertTrue((dial.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
