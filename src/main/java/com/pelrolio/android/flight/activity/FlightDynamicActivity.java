/*
 * onCreate injects the presenter through the generated members injector, fed by a Provider that
 * builds a new FlightDynamicPresenter. It then shows two pages already in the layout through a
 * pager adapter that only looks them up, links the tabs and adds one search fragment into each
 * page. presenter.date is the date both pages share: getPresenter exposes it and pickDate rewrites
 * it.
 */
package com.pelrolio.android.flight.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.pelrolio.android.BaseActivity;
import com.pelrolio.android.R;
import com.pelrolio.android.flight.fragment.FlightDynamicLegSearchFragment;
import com.pelrolio.android.flight.fragment.FlightDynamicSearchFragment;
import com.pelrolio.android.flight.presenter.FlightDynamicPresenter;

import javax.inject.Provider;

import dagger.internal.MembersInjectors;
import hirondelle.date4j.DateTime;

/**
 * Flight status search: page 0 by flight number, page 1 by route, both on one shared date.
 */
public class FlightDynamicActivity extends BaseActivity {

    /**
     * Set by the injector in onCreate; null before that.
     */
    FlightDynamicPresenter presenter;

    ViewPager mViewPager;

    /**
     * Kept as a field, unlike the flight-number fragment, which is reachable only by its tag.
     */
    FlightDynamicLegSearchFragment legSearchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_dynamic_layout);
        initToolbar();
        getSupportActionBar().setTitle(R.string.flight_dynamic);
        // Must run before anything reads presenter; the no-op supertype injector means
        // BaseActivity gets no fields injected here.
        FlightDynamicActivityMembersInjector.create(MembersInjectors.<BaseActivity>noOp(), new Provider<FlightDynamicPresenter>() {
            @Override
            public FlightDynamicPresenter get() {
                return new FlightDynamicPresenter();
            }
        }).injectMembers(this);
        mViewPager = (ViewPager) findViewById(R.id.dynamic_pager);
        // 两个页面写在布局里，适配器只交出它们
        mViewPager.setAdapter(new PagerAdapter() {
            // pages and titles are parallel arrays: index 0 is the flight-number page and index 1
            // the route page.
            final int[] pages = {R.id.page_flight_no, R.id.page_leg};
            final int[] titles = {R.string.flight_dynamic_by_no, R.string.flight_dynamic_by_leg};

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so an identity comparison is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Returns the existing view without adding it; the page must already sit inside
                // the pager in the layout, or this returns null.
                return container.findViewById(pages[position]);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // 页面留在布局中，不移除
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        mViewPager.addOnPageChangeListener(new FlightDynamicPageChangeListener(this));
        ((TabLayout) findViewById(R.id.dynamic_tabs)).setupWithViewPager(mViewPager);
        // Built separately so that the activity keeps a reference to it.
        legSearchFragment = new FlightDynamicLegSearchFragment();
        // Both fragments go into their page containers in one transaction; commit runs
        // asynchronously, so they are not attached yet when onCreate returns.
        getFragmentManager().beginTransaction()
                .add(R.id.page_flight_no, new FlightDynamicSearchFragment(), "FlightDynamicSearchFragment")
                .add(R.id.page_leg, legSearchFragment, "FlightDynamicLegSearchFragment")
                .commit();
    }

    public FlightDynamicPresenter getPresenter() {
        return presenter;
    }

    /* 选好日期后 onPicked 刷新所在页面 */
    public void pickDate(final Runnable onPicked) {
        // presenter.date must hold a date DateTime can read; the dialog opens on that date.
        DateTime date = new DateTime(presenter.date);
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months run 0 to 11 and DateTime months 1 to 12, hence month + 1 here
                // and getMonth() - 1 above: picking March gives month 2, stored as 3. The
                // YYYY-MM-DD pattern zero-pads the month and day.
                presenter.date = DateTime.forDateOnly(year, month + 1, day).format("YYYY-MM-DD");
                // Runs after presenter.date is set, so the callback sees the new date.
                onPicked.run();
            }
        }, date.getYear(), date.getMonth() - 1, date.getDay()).show();
    }
}
