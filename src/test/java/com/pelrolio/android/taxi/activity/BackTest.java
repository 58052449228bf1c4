/*
 * Walks TaxiFillOrderActivity's back handling: confirming the customer-service dialog starts a
 * dial intent, and each back press removes one overlay, the search list first and then the date
 * picker fragment, before a final press finishes the activity with result code 100.
 */
package com.pelrolio.android.taxi.activity;

import android.view.View;

import com.pelrolio.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Back closes the overlays one at a time, then leaves; the customer-service dialog dials.
 */
@RunWith(RobolectricTestRunner.class)
public class BackTest extends TaxiScreenBase {

    @Test
    public void backClosesSearchThenPickerThenLeavesWithResult100() throws Exception {
        TaxiFillOrderActivity activity = open();
        tap(activity.findViewById(R.id.phone_layout));
        assertTrue(texts(activity).contains("拨打客服电话？"));
        click(activity, "确定");
        run(300);
        assertEquals("tel:4006001234", shadowOf(activity).getNextStartedActivity().getDataString());

        tap(activity.mTvFromAddress);
        // The action bar title follows the open overlay and returns to the form title once back
        // closes the search.
        assertEquals("请选择上车地点", activity.getSupportActionBar().getTitle());
        activity.onBackPressed();
        assertEquals(View.GONE, activity.mLayoutSearchList.getVisibility());
        assertEquals("填写订单", activity.getSupportActionBar().getTitle());
        tap(activity.findViewById(R.id.booking_time_layout));
        activity.onBackPressed();
        // The picker's removal is given time to complete before it is looked up by tag.
        run(500);
        assertNull(activity.getFragmentManager().findFragmentByTag("TaxiDatePickerFragment"));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(100, shadowOf(activity).getResultCode());
    }
}
