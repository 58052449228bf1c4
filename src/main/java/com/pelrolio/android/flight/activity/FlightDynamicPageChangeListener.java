/*
 * Keeps the search pages of FlightDynamicActivity's ViewPager in step with paging. While the pager
 * scrolls, both search fragments, found by tag, are reloaded and any snackbar on the root view is
 * dismissed. Selecting page 1 also refreshes legSearchFragment.
 */
package com.pelrolio.android.flight.activity;

import android.app.Fragment;
import android.support.v4.view.ViewPager;

import com.pelrolio.android.flight.fragment.FlightDynamicLegSearchFragment;
import com.pelrolio.android.flight.fragment.FlightDynamicSearchFragment;
import com.pelrolio.android.helper.SnackbarUtils;

class FlightDynamicPageChangeListener implements ViewPager.OnPageChangeListener {

    final FlightDynamicActivity activity;

    FlightDynamicPageChangeListener(FlightDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // ViewPager calls onPageScrolled many times during one swipe, so reload() runs repeatedly
        // on both fragments. Looking them up by tag each time means a fragment that has not been
        // added is skipped.
        Fragment flightDynamicSearchFragment = activity.getFragmentManager().findFragmentByTag("FlightDynamicSearchFragment");
        if (flightDynamicSearchFragment != null) {
            ((FlightDynamicSearchFragment) flightDynamicSearchFragment).reload();
        }

        Fragment flightDynamicLegSearchFragment = activity.getFragmentManager().findFragmentByTag("FlightDynamicLegSearchFragment");

        if (flightDynamicLegSearchFragment != null) {
            ((FlightDynamicLegSearchFragment) flightDynamicLegSearchFragment).reload();
        }

        // 页面切换时重置提示
        SnackbarUtils.dismissSnackbar(activity.getRootView());
    }

    @Override
    public void onPageSelected(int position) {
        // Page 1 is refreshed only when it is selected and legSearchFragment has been set.
        if (position == 1 && activity.legSearchFragment != null) {
            activity.legSearchFragment.refresh();
        }
    }

    /**
     * Changes in scroll state need no handling here.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
