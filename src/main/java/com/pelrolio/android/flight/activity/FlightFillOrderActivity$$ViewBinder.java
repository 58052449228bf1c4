package com.pelrolio.android.flight.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelrolio.android.R;

/**
 * Binds the order screen's views and its eight click handlers.
 */
public class FlightFillOrderActivity$$ViewBinder<T extends com.pelrolio.android.flight.activity.FlightFillOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mTvFlightInfo = finder.castView((View) finder.findRequiredView(source, R.id.flight_info, "field 'mTvFlightInfo'"), R.id.flight_info, "field 'mTvFlightInfo'");
    target.mTvPassengers = finder.castView((View) finder.findRequiredView(source, R.id.passenger_list, "field 'mTvPassengers'"), R.id.passenger_list, "field 'mTvPassengers'");
    target.mTvTotal = finder.castView((View) finder.findRequiredView(source, R.id.total_price, "field 'mTvTotal'"), R.id.total_price, "field 'mTvTotal'");
    target.mSwitchDiscount = finder.castView((View) finder.findRequiredView(source, R.id.discount_switch, "field 'mSwitchDiscount'"), R.id.discount_switch, "field 'mSwitchDiscount'");
    target.mTvInsurance = finder.castView((View) finder.findRequiredView(source, R.id.insurance_info, "field 'mTvInsurance'"), R.id.insurance_info, "field 'mTvInsurance'");
    target.mTvContacts = finder.castView((View) finder.findRequiredView(source, R.id.contact_info, "field 'mTvContacts'"), R.id.contact_info, "field 'mTvContacts'");
    target.mTvDelivery = finder.castView((View) finder.findRequiredView(source, R.id.delivery_info, "field 'mTvDelivery'"), R.id.delivery_info, "field 'mTvDelivery'");
    target.mInstructionView = (View) finder.findRequiredView(source, R.id.instruction_view, "field 'mInstructionView'");
    view = (View) finder.findRequiredView(source, R.id.contactor_layout, "method 'contactor'");
    ((View) view).setOnClickListener(new ContactorClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.edit_insurance, "method 'editBtn'");
    ((View) view).setOnClickListener(new EditButtonClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.delivery_layout, "method 'delivery'");
    ((View) view).setOnClickListener(new DeliveryClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.pay_btn, "method 'pay'");
    ((View) view).setOnClickListener(new PayClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.pay_corp_btn, "method 'payCorp'");
    ((View) view).setOnClickListener(new PayCorpClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.submit_btn, "method 'submit'");
    ((View) view).setOnClickListener(new SubmitOrderClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.boarding_explain, "method 'boardingExplain'");
    ((View) view).setOnClickListener(new BoardingExplainClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.instruction_layout, "method 'instructionViewLayout'");
    ((View) view).setOnClickListener(new InstructionClickListener(this, target));
  }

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
