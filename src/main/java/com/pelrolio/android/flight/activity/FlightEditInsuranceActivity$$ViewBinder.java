/*
 * ButterKnife binding for FlightEditInsuranceActivity: it fills mLayoutGroups, wires the info
 * button's click and clears the field on unbind.
 */
package com.pelrolio.android.flight.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelrolio.android.R;

/**
 * Binds the group list and the info button of the insurance screen.
 */
public class FlightEditInsuranceActivity$$ViewBinder<T extends com.pelrolio.android.flight.activity.FlightEditInsuranceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent; castView casts the view to the field's
    // LinearLayout type.
    target.mLayoutGroups = finder.castView(finder.findRequiredView(source, R.id.insurance_groups, "field 'mLayoutGroups'"), R.id.insurance_groups, "field 'mLayoutGroups'");
    view = finder.findRequiredView(source, R.id.insurance_info_btn, "method 'insuranceInfo'");
    view.setOnClickListener(new InsuranceInfoClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mLayoutGroups = null;
  }
}
