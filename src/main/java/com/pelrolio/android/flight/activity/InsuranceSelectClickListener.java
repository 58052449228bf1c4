/*
 * Handles a tap on one insurance option for a given position. It picks, replaces or clears the
 * entry in activity.selectedInsurances and then asks the activity to redraw the container. The
 * tapped view's tag is read as the insurance already chosen there, and null means none.
 */
package com.pelrolio.android.flight.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.pelrolio.android.business.account.GetInsuranceModel;

class InsuranceSelectClickListener implements View.OnClickListener {

    final FlightEditInsuranceActivity activity;

    final GetInsuranceModel insurance;

    final int position;
    final LinearLayout container;

    InsuranceSelectClickListener(FlightEditInsuranceActivity activity, GetInsuranceModel insurance, int position, LinearLayout container) {
        this.activity = activity;
        this.insurance = insurance;
        this.position = position;
        this.container = container;
    }

    @Override
    public void onClick(View view) {

        GetInsuranceModel tag = (GetInsuranceModel) view.getTag();
        GetInsuranceModel target;

        // 选中了当前项
        if (tag == null) {

            target = insurance;
            // A newly picked insurance starts at one unit. The count is written on the model
            // object itself.
            target.buyInsuranceNumber = 1;

            // Writing to selectedInsurances before updateInsuranceSelection means the redraw sees
            // the new choice.
            activity.selectedInsurances.put(position, target);
            activity.updateInsuranceSelection(container, target, position);

        } else {
            // 选中了其他项目
            if (insurance.insOnePrice == tag.insOnePrice) {
                // 若选中保险的价格一致则取消选择
                activity.selectedInsurances.put(position, null);
                activity.updateInsuranceSelection(container, null, position);

            } else {
                // 选中保险的价格不一致，用选中的保险更换原有保险
                target = insurance;
                insurance.buyInsuranceNumber = 1;

                activity.selectedInsurances.put(position, insurance);
                activity.updateInsuranceSelection(container, target, position);
            }
        }
    }
}
