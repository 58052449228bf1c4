/*
 * Flips the fill-order discount state each time the switch reports a change, then recalculates and
 * redraws the order.
 */
package com.pelrolio.android.flight.activity;

import android.support.v7.widget.SwitchCompat;
import android.widget.CompoundButton;

/**
 * Toggles the discount switch, using activity.discountChecked as the state instead of isChecked.
 */
class SwitchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final FlightFillOrderActivity activity;

    final SwitchCompat switchView;

    SwitchCheckedChangeListener(FlightFillOrderActivity activity, SwitchCompat switchView) {
        this.activity = activity;
        this.switchView = switchView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When the discount is on, it is turned off: discount is reset to 0 and the switch is
        // unchecked. When it is off, the switch is only checked.
        if (activity.discountChecked) {
            activity.discount = 0;
            switchView.setChecked(false);
        } else {
            switchView.setChecked(true);
        }

        // The flag flips after the switch is set. recalculate() runs before refreshView() so the
        // view is redrawn from the recalculated state.
        activity.discountChecked = !activity.discountChecked;

        activity.recalculate();
        activity.refreshView();
    }
}
