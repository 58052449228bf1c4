/*
 * Binds the fill-order screen's eight views to the target activity's fields and attaches a click
 * listener to eight other views. The bind method first resolves each field view by id and casts it
 * to the field's type. It then looks up each clickable view, reusing one local, and gives it a
 * listener built from this binder and the target. The description strings name the target methods:
 * contactor, editBtn, delivery, pay, payCorp, submit, boardingExplain and instructionViewLayout.
 * The unbind method clears only the eight fields.
 */
package com.pelrolio.android.flight.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelrolio.android.R;

/**
 * Binds the order screen's views and its eight click handlers.
 */
public class FlightFillOrderActivity$$ViewBinder<T extends com.pelrolio.android.flight.activity.FlightFillOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is missing from the layout, so
   * any layout used with this activity must contain all sixteen ids.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mTvFlightInfo = finder.castView(finder.findRequiredView(source, R.id.flight_info, "field 'mTvFlightInfo'"), R.id.flight_info, "field 'mTvFlightInfo'");
    target.mTvPassengers = finder.castView(finder.findRequiredView(source, R.id.passenger_list, "field 'mTvPassengers'"), R.id.passenger_list, "field 'mTvPassengers'");
    target.mTvTotal = finder.castView(finder.findRequiredView(source, R.id.total_price, "field 'mTvTotal'"), R.id.total_price, "field 'mTvTotal'");
    target.mSwitchDiscount = finder.castView(finder.findRequiredView(source, R.id.discount_switch, "field 'mSwitchDiscount'"), R.id.discount_switch, "field 'mSwitchDiscount'");
    target.mTvInsurance = finder.castView(finder.findRequiredView(source, R.id.insurance_info, "field 'mTvInsurance'"), R.id.insurance_info, "field 'mTvInsurance'");
    target.mTvContacts = finder.castView(finder.findRequiredView(source, R.id.contact_info, "field 'mTvContacts'"), R.id.contact_info, "field 'mTvContacts'");
    target.mTvDelivery = finder.castView(finder.findRequiredView(source, R.id.delivery_info, "field 'mTvDelivery'"), R.id.delivery_info, "field 'mTvDelivery'");
    // mInstructionView is the only field assigned without castView, because it is declared as a
    // plain View.
    target.mInstructionView = finder.findRequiredView(source, R.id.instruction_view, "field 'mInstructionView'");
    view = finder.findRequiredView(source, R.id.contactor_layout, "method 'contactor'");
    view.setOnClickListener(new ContactorClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edit_insurance, "method 'editBtn'");
    view.setOnClickListener(new EditButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.delivery_layout, "method 'delivery'");
    view.setOnClickListener(new DeliveryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pay_btn, "method 'pay'");
    view.setOnClickListener(new PayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pay_corp_btn, "method 'payCorp'");
    view.setOnClickListener(new PayCorpClickListener(this, target));
    view = finder.findRequiredView(source, R.id.submit_btn, "method 'submit'");
    view.setOnClickListener(new SubmitOrderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.boarding_explain, "method 'boardingExplain'");
    view.setOnClickListener(new BoardingExplainClickListener(this, target));
    view = finder.findRequiredView(source, R.id.instruction_layout, "method 'instructionViewLayout'");
    view.setOnClickListener(new InstructionClickListener(this, target));
  }

  /**
   * The listeners set in bind stay attached to their views, because unbind only nulls the target's
   * fields.
   */
  @Override public void unbind(T target) {
    target.mTvFlightInfo = null;
    target.mTvPassengers = null;
    target.mTvTotal = null;
    target.mSwitchDiscount = null;
    target.mTvInsurance = null;
    target.mTvContacts = null;
    target.mTvDelivery = null;
    target.mInstructionView = null;
  }
}
