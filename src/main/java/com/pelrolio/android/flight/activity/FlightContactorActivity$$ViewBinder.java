/*
 * ButterKnife binding for FlightContactorActivity. bind fills the list and loading view fields
 * from the layout and wires the action button's click; unbind clears the two fields.
 */
package com.pelrolio.android.flight.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelrolio.android.R;

/**
 * Binds the contact list, the loading view and the action button of the contacts screen.
 */
public class FlightContactorActivity$$ViewBinder<T extends com.pelrolio.android.flight.activity.FlightContactorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field in its
    // message; castView then casts the view to the field's type.
    target.mListViewFlightContactor = finder.castView(finder.findRequiredView(source, R.id.flight_contactor_list, "field 'mListViewFlightContactor'"), R.id.flight_contactor_list, "field 'mListViewFlightContactor'");
    target.mLoadingView = finder.findRequiredView(source, R.id.contactor_loading, "field 'mLoadingView'");
    view = finder.findRequiredView(source, R.id.contactor_action, "method 'action'");
    view.setOnClickListener(new ContactorActionClickListener(this, target));
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays on the button.
   */
  @Override public void unbind(T target) {
    target.mListViewFlightContactor = null;
    target.mLoadingView = null;
  }
}
