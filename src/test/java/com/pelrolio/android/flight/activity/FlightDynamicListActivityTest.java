/*
 * Opens the flight status list for a fixed route and date, using a canned GetFlightDynamic reply
 * written before the activity starts. With one flight the status line shows directly. With
 * several, a picker lists them, and tapping one shows that flight and hides the picker. Error
 * items and failed result codes must show their message.
 */
package com.pelrolio.android.flight.activity;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The flight status list.
 */
public class FlightDynamicListActivityTest extends FlightTestBase {

    static final String DYNAMIC = "Flight_1_1/GetFlightDynamic/api";

    /**
     * Builds one FlightList entry in which only the flight number and state vary, so the expected
     * text is fixed: "<state> 08:00 起飞，10:15 到达".
     */
    static String flight(String no, String state) {
        return "{\"FlightNo\":\"" + no + "\",\"FlightCompany\":\"国航\",\"DepCity\":\"北京\",\"ArrCity\":\"上海\","
                + "\"DepTime\":\"08:00\",\"ArrTime\":\"10:15\",\"FlightState\":\"" + state + "\"}";
    }

    /**
     * Each call writes the reply and then builds a new activity, so the second start in a test
     * sees the new reply.
     */
    FlightDynamicListActivity start(String reply) throws Exception {
        reply(DYNAMIC, reply);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlightDynamicListActivity.class)
                .putExtra("depCity", "北京").putExtra("arrCity", "上海").putExtra("date", "2030-01-02");
        return Robolectric.buildActivity(FlightDynamicListActivity.class, intent).setup().get();
    }

    @Test
    public void showsOneFlightOrLetsAPickShowIt() throws Exception {
        FlightDynamicListActivity activity = start("{\"resultCode\":0,\"FlightList\":[" + flight("CA1501", "计划") + "]}");
        waitForText(activity, "计划 08:00 起飞，10:15 到达");
        String body = nextBody();
        // The query body carries the route city and date from the intent extras.
        assertTrue(body, body.contains("\"DepCity\":\"北京\"") && body.contains("\"Date\":\"2030-01-02\""));

        // Two flights bring up the picker instead of a status line. Clicking its second child
        // shows MU5101's delayed state, sets it as the action bar title and hides the picker.
        activity = start("{\"resultCode\":0,\"FlightList\":[" + flight("CA1501", "计划") + "," + flight("MU5101", "延误") + "]}");
        waitForText(activity, "国航 MU5101");
        activity.mPickerView.getChildAt(1).performClick();
        waitForText(activity, "延误");
        assertEquals("MU5101", activity.getSupportActionBar().getTitle());
        assertEquals(android.view.View.GONE, activity.mPickerView.getVisibility());
    }

    @Test
    public void errorItemsAndFailuresShowTheError() throws Exception {
        // A list item with error_code shows its errorMsg instead of a flight.
        FlightDynamicListActivity activity = start("{\"resultCode\":0,\"FlightList\":[{\"error_code\":\"E1\",\"errorMsg\":\"航班不存在\"}]}");
        waitForText(activity, "航班不存在");
        activity = start("{\"resultCode\":7,\"resultMessage\":\"查询失败\"}");
        // A nonzero resultCode shows resultMessage followed by the code in full-width brackets,
        // for example 查询失败（7）.
        waitForText(activity, "查询失败（7）");
    }
}
