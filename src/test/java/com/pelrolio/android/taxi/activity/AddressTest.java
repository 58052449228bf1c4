/*
 * Exercises the address search panel of TaxiFillOrderActivity through the TaxiScreenBase helpers,
 * calling run after each step that needs time to settle. The first test checks that pick-up
 * searches stay within the chosen city, keep the current-location row first and record picks in a
 * per-side history. The second checks that choosing a new city on the destination side clears that
 * side's address and scopes later searches to the new city.
 */
package com.pelrolio.android.taxi.activity;

import android.content.Intent;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Address search and history; the city list.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends TaxiScreenBase {

    @Test
    public void searchListsTheCityOnlyAndAPickGoesIntoHistory() throws Exception {
        Intent intent = new Intent();
        // The city passed as toTaxiCityModel limits what the search returns.
        intent.putExtra("toTaxiCityModel", city(1, "北京市"));
        TaxiFillOrderActivity activity = open(intent);
        tap(activity.mTvFromAddress);
        assertEquals(View.VISIBLE, activity.mLayoutSearchList.getVisibility());
        assertEquals("当前位置\n丰台区车站路12号\n", texts(activity.searchRecyclerView));
        // Both Beijing stations match 站, and the Shanghai one is filtered out by city.
        activity.mEditSearchView.setText("站");
        run(300);
        String shown = texts(activity.searchRecyclerView);
        assertTrue(shown.startsWith("当前位置") && shown.contains("北京南站") && shown.contains("北京西站"));
        assertFalse(shown.contains("上海虹桥站"));
        click(activity, "北京西站");
        run(300);
        assertEquals("北京西站", activity.mTvFromAddress.getText().toString());
        assertEquals(View.GONE, activity.mLayoutSearchList.getVisibility());
        tap(activity.mTvFromAddress);
        // After one pick, the history holds 北京西站 below the current-location row.
        String list = "当前位置\n丰台区车站路12号\n北京西站\n丰台区莲花池东路118号\n";
        assertEquals(list, texts(activity.searchRecyclerView));
        // the current location, listed first already, stays out of the history
        click(activity, "当前位置");
        run(300);
        tap(activity.mTvFromAddress);
        assertEquals(list, texts(activity.searchRecyclerView));
        activity.onBackPressed();

        tap(activity.mTvToAddress);
        activity.mEditSearchView.setText("国贸");
        run(300);
        // The destination side shows no current-location row, even among search results.
        assertFalse(texts(activity.searchRecyclerView).contains("当前位置"));
        click(activity, "国贸大厦");
        run(300);
        assertEquals("国贸大厦", activity.mTvToAddress.getText().toString());
        tap(activity.mTvToAddress);
        // The destination history lists only its own pick, not the pick-up side's.
        assertEquals("国贸大厦\n朝阳区建国门外大街1号\n", texts(activity.searchRecyclerView));
    }

    @Test
    public void choosingAnotherCityClearsThatSide() throws Exception {
        TaxiFillOrderActivity activity = openWithDestination();
        tap(activity.mTvToAddress);
        // The city picker hides the search edit layout until the city view is tapped again.
        tap(activity.mTvCityView);
        assertEquals(View.GONE, activity.mEditLayout.getVisibility());
        click(activity, "上海");
        run(300);
        assertEquals("上海市", activity.toCity.name);
        assertNull(activity.toPoi);
        assertEquals("请填写目的地", activity.mTvToAddress.getText().toString());
        // The pick-up address is kept; only the destination side resets.
        assertEquals("丰台区车站路12号", activity.mTvFromAddress.getText().toString());
        tap(activity.mTvCityView);
        assertEquals(View.VISIBLE, activity.mEditLayout.getVisibility());
        activity.mEditSearchView.setText("站");
        run(300);
        assertEquals("上海虹桥站\n闵行区申贵路1500号\n", texts(activity.searchRecyclerView));
    }
}
