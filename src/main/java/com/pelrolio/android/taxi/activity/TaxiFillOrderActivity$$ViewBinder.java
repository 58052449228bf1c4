/*
 * Connects the fill-order activity to its inflated layout: bind looks up each view by resource id
 * and stores it in a field of the target, and unbind clears those fields again. Each lookup goes
 * through the Finder with a description string, which ButterKnife puts into its error when a
 * required id is missing from the layout. Clickable ids also get a DebouncingOnClickListener that
 * forwards the click to a method on the target. bind has to run after the content view is set,
 * because every lookup here is required and fails when the view is absent.
 */
package com.pelrolio.android.taxi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrolio.android.R;

/**
 * Typed on the concrete activity, so it can write the activity's package-private fields and call
 * its click methods directly.
 */
public class TaxiFillOrderActivity$$ViewBinder<T extends com.pelrolio.android.taxi.activity.TaxiFillOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for ids that both fill a field and take a listener, so each
   * such id is looked up only once and the same instance gets the field and the listener.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mTvCostCenterInfo = finder.castView((View) finder.findRequiredView(source, R.id.cost_center_info, "field 'mTvCostCenterInfo'"), R.id.cost_center_info, "field 'mTvCostCenterInfo'");
    // The cost-center row is kept as a plain View, so it is stored without castView; the
    // description names both the field and the method because one lookup serves both.
    view = (View) finder.findRequiredView(source, R.id.cost_center_info_layout, "field 'mLayoutCostCenter' and method 'costLayout'");
    target.mLayoutCostCenter = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a fast double tap reaches costLayout once instead of opening the list
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.costLayout();
      }
    });
    target.mTvBookingTime = finder.castView((View) finder.findRequiredView(source, R.id.booking_time, "field 'mTvBookingTime'"), R.id.booking_time, "field 'mTvBookingTime'");
    target.mTvTaxiType = finder.castView((View) finder.findRequiredView(source, R.id.taxi_type, "field 'mTvTaxiType'"), R.id.taxi_type, "field 'mTvTaxiType'");
    target.mTvBookingName = finder.castView((View) finder.findRequiredView(source, R.id.booking_name, "field 'mTvBookingName'"), R.id.booking_name, "field 'mTvBookingName'");
    // castView turns the looked-up view into the field's declared TextView type, reporting the id
    // and field name if the cast does not fit.
    view = (View) finder.findRequiredView(source, R.id.city_view, "field 'mTvCityView' and method 'cityView'");
    target.mTvCityView = finder.castView(view, R.id.city_view, "field 'mTvCityView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.cityView();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.from_address_view, "field 'mTvFromAddress' and method 'fromAddressView'");
    target.mTvFromAddress = finder.castView(view, R.id.from_address_view, "field 'mTvFromAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        // Unlike the other handlers, fromAddressView receives the clicked view; the activity
        // passes it on to showInput to reach the input method service.
        target.fromAddressView(view);
      }
    });
    // The edit layout and the divider line are declared as View, so they are assigned straight
    // from findRequiredView without a cast.
    target.mEditLayout = (View) finder.findRequiredView(source, R.id.edit_layout, "field 'mEditLayout'");
    target.mLine = (View) finder.findRequiredView(source, R.id.line, "field 'mLine'");
    view = (View) finder.findRequiredView(source, R.id.to_address_view, "field 'mTvToAddress' and method 'toAddressView'");
    target.mTvToAddress = finder.castView(view, R.id.to_address_view, "field 'mTvToAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.toAddressView(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.submit_taxi_type, "field 'mTvSubmitTaxiType' and method 'submitTaxiType'");
    target.mTvSubmitTaxiType = finder.castView(view, R.id.submit_taxi_type, "field 'mTvSubmitTaxiType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.submitTaxiType();
      }
    });
    target.mIvSearchMarker = finder.castView((View) finder.findRequiredView(source, R.id.search_marker, "field 'mIvSearchMarker'"), R.id.search_marker, "field 'mIvSearchMarker'");
    target.scrollView = finder.castView((View) finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'");
    target.mCostSwitch = finder.castView((View) finder.findRequiredView(source, R.id.cost_switch, "field 'mCostSwitch'"), R.id.cost_switch, "field 'mCostSwitch'");
    target.mTvPaySelect = finder.castView((View) finder.findRequiredView(source, R.id.pay_select, "field 'mTvPaySelect'"), R.id.pay_select, "field 'mTvPaySelect'");
    target.mTvTaxiDidiPrice = finder.castView((View) finder.findRequiredView(source, R.id.taxi_didi_price, "field 'mTvTaxiDidiPrice'"), R.id.taxi_didi_price, "field 'mTvTaxiDidiPrice'");
    target.mLayoutSearchList = (View) finder.findRequiredView(source, R.id.search_layout, "field 'mLayoutSearchList'");
    target.searchRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.search_recyclerView, "field 'searchRecyclerView'"), R.id.search_recyclerView, "field 'searchRecyclerView'");
    target.mEditSearchView = finder.castView((View) finder.findRequiredView(source, R.id.search_text, "field 'mEditSearchView'"), R.id.search_text, "field 'mEditSearchView'");
    target.remarkOneText = finder.castView((View) finder.findRequiredView(source, R.id.remarkOne, "field 'remarkOneText'"), R.id.remarkOne, "field 'remarkOneText'");
    target.remarkTwoText = finder.castView((View) finder.findRequiredView(source, R.id.remarkTwo, "field 'remarkTwoText'"), R.id.remarkTwo, "field 'remarkTwoText'");
    target.remarkThreeText = finder.castView((View) finder.findRequiredView(source, R.id.remarkThree, "field 'remarkThreeText'"), R.id.remarkThree, "field 'remarkThreeText'");
    target.remarkOneInput = finder.castView((View) finder.findRequiredView(source, R.id.remarkOne_input_layout, "field 'remarkOneInput'"), R.id.remarkOne_input_layout, "field 'remarkOneInput'");
    target.remarkTwoInput = finder.castView((View) finder.findRequiredView(source, R.id.remarkTwo_input_layout, "field 'remarkTwoInput'"), R.id.remarkTwo_input_layout, "field 'remarkTwoInput'");
    target.remarkThreeInput = finder.castView((View) finder.findRequiredView(source, R.id.remarkThree_input_layout, "field 'remarkThreeInput'"), R.id.remarkThree_input_layout, "field 'remarkThreeInput'");
    target.phoneLayout = finder.castView((View) finder.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout'"), R.id.phone_layout, "field 'phoneLayout'");
    view = (View) finder.findRequiredView(source, R.id.estimate_price, "field 'estimatePriceLayout' and method 'showDetail'");
    target.estimatePriceLayout = finder.castView(view, R.id.estimate_price, "field 'estimatePriceLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.showDetail();
      }
    });
    target.carTypeImageView = finder.castView((View) finder.findRequiredView(source, R.id.car_type_image, "field 'carTypeImageView'"), R.id.car_type_image, "field 'carTypeImageView'");
    // These ids from here on only get a click listener and no field, so unbind has nothing to
    // clear for them.
    view = (View) finder.findRequiredView(source, R.id.booking_time_layout, "method 'bookingOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.bookingOnClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.booking_other_layout, "method 'bookingOtherLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.bookingOtherLayout();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.select_type, "method 'selectType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.selectType();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.pay_tips, "method 'payTips'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.payTips();
      }
    });
  }

  /**
   * Nulls each field that bind set, so the target stops holding its views. The click listeners
   * that bind attached stay on the views and are not removed here.
   */
  @Override public void unbind(T target) {
    target.mTvCostCenterInfo = null;
    target.mLayoutCostCenter = null;
    target.mTvBookingTime = null;
    target.mTvTaxiType = null;
    target.mTvBookingName = null;
    target.mTvCityView = null;
    target.mTvFromAddress = null;
    target.mEditLayout = null;
    target.mLine = null;
    target.mTvToAddress = null;
    target.mTvSubmitTaxiType = null;
    target.mIvSearchMarker = null;
    target.scrollView = null;
    target.mCostSwitch = null;
    target.mTvPaySelect = null;
    target.mTvTaxiDidiPrice = null;
    target.mLayoutSearchList = null;
    target.searchRecyclerView = null;
    target.mEditSearchView = null;
    target.remarkOneText = null;
    target.remarkTwoText = null;
    target.remarkThreeText = null;
    target.remarkOneInput = null;
    target.remarkTwoInput = null;
    target.remarkThreeInput = null;
    target.phoneLayout = null;
    target.estimatePriceLayout = null;
    target.carTypeImageView = null;
  }
}
