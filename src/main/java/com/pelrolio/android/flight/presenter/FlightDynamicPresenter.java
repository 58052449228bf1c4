package com.pelrolio.android.flight.presenter;

import android.content.Context;
import android.content.Intent;

import com.pelrolio.android.flight.activity.FlightDynamicListActivity;

import java.util.TimeZone;

import hirondelle.date4j.DateTime;

/**
 * The query of the flight status screen: the date both search pages share, and the list screen
 * that a search opens.
 */
public class FlightDynamicPresenter {

    /**
     * Today in the device's time zone, with a four-digit year, then month and day, separated by
     * dashes. It is set once when the presenter is created, and both pages share it.
     */
    public String date = DateTime.today(TimeZone.getDefault()).format("YYYY-MM-DD");

    public Intent listIntent(Context context, String flightNo, String depCity, String arrCity) {
        Intent intent = new Intent(context, FlightDynamicListActivity.class);
        intent.putExtra("flightNo", flightNo);
        intent.putExtra("depCity", depCity);
        intent.putExtra("arrCity", arrCity);
        // Every search passes the shared date to the list screen.
        intent.putExtra("date", date);
        return intent;
    }
}
