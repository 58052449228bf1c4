/*
 * Exercises the insurance picker, which gets the passenger group names and the insurance options
 * as intent extras and lays out one row of option views for each group. A tap on an option picks
 * it for that group, stores it in selectedInsurances and marks its view selected. Going back
 * returns the choices with RESULT_OK, one entry per group and null where nothing was picked.
 */
package com.pelrolio.android.flight.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelrolio.android.R;
import com.pelrolio.android.business.account.GetInsuranceModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The insurance screen, and the insurance toggling.
 */
public class FlightEditInsuranceActivityTest extends FlightTestBase {

    static GetInsuranceModel option(String name, float price) {
        GetInsuranceModel insurance = new GetInsuranceModel();
        insurance.insName = name;
        insurance.insOnePrice = price;
        return insurance;
    }

    /**
     * Two groups are always passed, so mLayoutGroups gets one child for each name, in order.
     */
    FlightEditInsuranceActivity start(GetInsuranceModel... options) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlightEditInsuranceActivity.class)
                .putExtra("groups", new ArrayList<String>(Arrays.asList("王明", "李华")))
                .putExtra("insurances", new ArrayList<GetInsuranceModel>(Arrays.asList(options)));
        return Robolectric.buildActivity(FlightEditInsuranceActivity.class, intent).setup().get();
    }

    /**
     * The option views of one group's row; child i stands for option i.
     */
    static LinearLayout options(FlightEditInsuranceActivity activity, int group) {
        return activity.mLayoutGroups.getChildAt(group).findViewById(R.id.insurance_options);
    }

    @Test
    public void picksPerGroupAndReturnsTheChoices() throws Exception {
        FlightEditInsuranceActivity activity = start(option("航意险", 20), option("延误险", 30));
        assertEquals(2, activity.mLayoutGroups.getChildCount());
        // The visible texts run depth-first with a newline after each, so the second group reads
        // as its name, the empty-choice label, then each option as name and price.
        assertTrue(texts(activity.mLayoutGroups).contains("李华\n未选保险\n航意险 20元\n延误险 30元"));
        // Picking option 1 in group 0 selects its view and writes its name into that group's
        // choice label.
        options(activity, 0).getChildAt(1).performClick();
        assertTrue(options(activity, 0).getChildAt(1).isSelected());
        assertEquals("延误险", ((TextView) activity.mLayoutGroups.getChildAt(0).findViewById(R.id.group_choice)).getText());

        click(activity, R.id.insurance_info_btn);
        assertEquals(activity.getString(R.string.flight_insurance_explain),
                ((MaterialDialog) dialog()).getContentView().getText().toString());

        // Back returns the picks by group index: group 0 holds the picked option with
        // buyInsuranceNumber 1, and group 1, which picked nothing, holds null.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<?> result = (ArrayList<?>) shadowOf(activity).getResultIntent().getSerializableExtra("insurances");
        assertEquals(1, ((GetInsuranceModel) result.get(0)).buyInsuranceNumber);
        assertEquals("延误险", ((GetInsuranceModel) result.get(0)).insName);
        assertNull(result.get(1));
    }

    @Test
    public void aTapSelectsTheSamePriceClearsAnotherReplaces() throws Exception {
        // Options 0 and 2 both cost 20, so a tap on one interacts with the other.
        FlightEditInsuranceActivity activity = start(option("航意险", 20), option("延误险", 30), option("航意险B", 20));
        LinearLayout group = options(activity, 0);
        // Tapping the selected option again clears it: the entry goes back to null and the view is
        // deselected.
        group.getChildAt(0).performClick();
        assertSame(activity.options.get(0), activity.selectedInsurances.get(0));
        group.getChildAt(0).performClick();
        assertNull(activity.selectedInsurances.get(0));
        assertFalse(group.getChildAt(0).isSelected());
        // Picking a different price replaces the choice and moves the selected state to the new
        // view.
        group.getChildAt(0).performClick();
        group.getChildAt(1).performClick();
        assertSame(activity.options.get(1), activity.selectedInsurances.get(0));
        assertTrue(group.getChildAt(1).isSelected() && !group.getChildAt(0).isSelected());
        // 价格相同的另一项也会取消所选
        group.getChildAt(0).performClick();
        group.getChildAt(2).performClick();
        assertNull(activity.selectedInsurances.get(0));
        // Group 1 was never tapped, so its first option view still carries no tag.
        assertNull(options(activity, 1).getChildAt(0).getTag());
    }
}
