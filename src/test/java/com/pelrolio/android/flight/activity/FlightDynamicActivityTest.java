/*
 * Runs the flight status screen, which has one page for searching by flight number and one for
 * searching by route; both share the presenter's date. A search must open
 * FlightDynamicListActivity with the right extras, and an empty flight number only shows a prompt.
 * Changing the date and switching pages must refresh the date on both fragments.
 */
package com.pelrolio.android.flight.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrolio.android.R;
import com.pelrolio.android.flight.fragment.FlightDynamicLegSearchFragment;
import com.pelrolio.android.flight.fragment.FlightDynamicSearchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The flight status search pages.
 */
public class FlightDynamicActivityTest extends FlightTestBase {

    @Test
    public void searchesByNumberAndByRouteOnOneDate() throws Exception {
        FlightDynamicActivity activity = Robolectric.setupActivity(FlightDynamicActivity.class);
        FlightDynamicSearchFragment byNo = (FlightDynamicSearchFragment) activity.getFragmentManager()
                .findFragmentByTag("FlightDynamicSearchFragment");
        FlightDynamicLegSearchFragment byLeg = (FlightDynamicLegSearchFragment) activity.getFragmentManager()
                .findFragmentByTag("FlightDynamicLegSearchFragment");
        // With no flight number, searching shows the prompt text and starts nothing.
        byNo.getView().findViewById(R.id.dynamic_search).performClick();
        waitForText(activity, "请输入航班号");
        ((EditText) byNo.getView().findViewById(R.id.dynamic_flight_no)).setText("ca1501");
        byNo.getView().findViewById(R.id.dynamic_search).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlightDynamicListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("CA1501", list.getStringExtra("flightNo"));
        assertEquals(activity.presenter.date, list.getStringExtra("date"));

        // The date is changed directly on the presenter. Switching to the route page must focus
        // the departure city and show the new date on both pages.
        activity.presenter.date = "2030-01-02";
        activity.mViewPager.setCurrentItem(1, false);
        idle();
        assertTrue(byLeg.getView().findViewById(R.id.dynamic_dep_city).hasFocus());
        assertEquals("2030-01-02", ((TextView) byNo.getView().findViewById(R.id.dynamic_date)).getText().toString());
        assertEquals("2030-01-02", ((TextView) byLeg.getView().findViewById(R.id.dynamic_date)).getText().toString());
        // The empty-number prompt no longer appears anywhere in the visible views after the page
        // switch.
        assertFalse(texts(activity.getWindow().getDecorView()).contains("请输入航班号"));

        ((EditText) byLeg.getView().findViewById(R.id.dynamic_dep_city)).setText("北京");
        ((EditText) byLeg.getView().findViewById(R.id.dynamic_arr_city)).setText("上海");
        // A route search passes both cities and no flightNo extra.
        byLeg.getView().findViewById(R.id.dynamic_search).performClick();
        list = shadowOf(activity).getNextStartedActivity();
        assertEquals("北京", list.getStringExtra("depCity"));
        assertEquals("上海", list.getStringExtra("arrCity"));
        assertNull(list.getStringExtra("flightNo"));
    }
}
