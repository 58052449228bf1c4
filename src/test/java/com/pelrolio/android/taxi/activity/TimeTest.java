/*
 * Opens the order screen in two ways: through the date picker, and with a booking time passed in.
 * The tests check that the pickup time shows 现在 or a time at least ten minutes ahead, that the
 * order type is 1 for 现在 and 2 for a later time, and how a given booking time is shifted.
 */
package com.pelrolio.android.taxi.activity;

import android.content.Intent;
import android.widget.NumberPicker;

import com.pelrolio.android.R;
import com.pelrolio.android.util.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The pickup time, and the rule of the booking time passed in (one hour earlier while that is
 * still after now).
 */
@RunWith(RobolectricTestRunner.class)
public class TimeTest extends TaxiScreenBase {

    @Test
    public void pickerSetsNowOrALaterTime() throws Exception {
        TaxiFillOrderActivity activity = open();
        assertEquals("现在", activity.mTvBookingTime.getText().toString());
        tap(activity.findViewById(R.id.booking_time_layout));
        NumberPicker picker = (NumberPicker) activity.findViewById(R.id.date_time);
        // The picker's first entry is 现在, so value 2 below picks the second later slot.
        assertEquals("现在", picker.getDisplayedValues()[0]);
        picker.setValue(2);
        activity.findViewById(R.id.date_confirm).performClick();
        run(800);
        // Confirming removes the picker fragment; the chosen time must then lie over ten minutes
        // ahead and be the text shown.
        assertNull(activity.getFragmentManager().findFragmentByTag("TaxiDatePickerFragment"));
        assertTrue(DateUtils.isAfterNow(DateUtils.parse(activity.bookingTime), 10 * 60 * 1000L));
        assertEquals(activity.bookingTime, activity.mTvBookingTime.getText().toString());
        assertEquals(2, activity.orderType);

        tap(activity.findViewById(R.id.booking_time_layout));
        // Confirming the reopened picker without moving it must give back 现在 and order type 1.
        activity.findViewById(R.id.date_confirm).performClick();
        run(800);
        assertEquals("现在", activity.mTvBookingTime.getText().toString());
        assertEquals(1, activity.orderType);
    }

    @Test
    public void bookingTimeGivenMovesOneHourEarlierOnlyWhileStillAfterNow() throws Exception {
        open();
        long now = System.currentTimeMillis();
        // 62 minutes ahead less one hour is 2 minutes ahead, still after now, so that time is
        // shown.
        assertEquals(DateUtils.format(now + 2 * 60 * 1000L), openAt(now + 62 * 60 * 1000L).mTvBookingTime.getText().toString());
        // 59 minutes ahead less one hour is one minute ago, so the screen falls back to 现在. The
        // destination city still comes from the POI extra.
        TaxiFillOrderActivity soon = openAt(now + 59 * 60 * 1000L);
        assertEquals("现在", soon.mTvBookingTime.getText().toString());
        assertEquals("上海市", soon.toCity.name);
    }

    private TaxiFillOrderActivity openAt(long time) {
        Intent intent = new Intent();
        // The destination is 上海虹桥站, while the fixed position is in Beijing; the time is passed as
        // a string formatted by DateUtils.
        intent.putExtra("toPoiItem", poi("上海虹桥站", "上海市", 31.1941, 121.32));
        intent.putExtra("bookingTime", DateUtils.format(time));
        return open(intent);
    }
}
