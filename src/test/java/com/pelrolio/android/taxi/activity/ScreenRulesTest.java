/*
 * Checks three rules of TaxiFillOrderActivity directly: PriceComparator's ascending order of car
 * levels, validateInput's remark check, and the submit button's enabled state. The comparator is
 * created from an opened activity because it is an inner class. Remarks are checked one field at a
 * time, so only the first failing field carries an error.
 */
package com.pelrolio.android.taxi.activity;

import com.pelrolio.android.business.taxi.CityCarLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The screen's rules: the price order and its ties, the remark check, the submit button.
 * (The one-hour shift is in TimeTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRulesTest extends TaxiScreenBase {

    @Test
    public void pricesSortAscendingAndTiesKeepTheirOrder() {
        TaxiFillOrderActivity.PriceComparator comparator = open().new PriceComparator();
        ArrayList<CityCarLevel> levels = new ArrayList<>();
        levels.add(level("豪华型", 88f));
        levels.add(level("舒适型", 45.5f));
        levels.add(level("优选型", 45.5f));
        levels.add(level("快车", 32.8f));
        // Collections.sort is stable, so the equal-priced 舒适型 and 优选型 keep their insertion order
        // as long as compare returns 0 for them.
        Collections.sort(levels, comparator);
        assertEquals("快车舒适型优选型豪华型", levels.get(0).name + levels.get(1).name + levels.get(2).name + levels.get(3).name);
        assertEquals(0, comparator.compare(levels.get(1), levels.get(2)));
        // A lower price compares as exactly -1, not just any negative value.
        assertEquals(-1, comparator.compare(levels.get(0), levels.get(3)));
    }

    @Test
    public void remarksAllowTextAndPunctuationOnlyEachFieldInTurn() {
        TaxiFillOrderActivity activity = openWithDestination();
        activity.onCostCenterSelected(OrderTest.costCentre());
        activity.remarkOneText.setText("会议, 出差。A1");
        // Chinese text, a comma, a space, a full stop and letters with digits all pass.
        assertTrue(activity.validateInput());
        activity.remarkTwoText.setText("a@b");
        activity.remarkThreeText.setText("c&d");
        assertFalse(activity.validateInput());
        assertEquals("备注不能含特殊字符", activity.remarkTwoText.getError().toString());
        // The third field stays unmarked until the second is cleared.
        assertNull(activity.remarkThreeText.getError());
        activity.remarkTwoText.setText("");
        assertFalse(activity.validateInput());
        assertEquals("备注不能含特殊字符", activity.remarkThreeText.getError().toString());
    }

    @Test
    public void submitButtonFollowsCostCentreOnCorporateAndIsOpenOnPrivate() {
        TaxiFillOrderActivity activity = open();
        assertFalse(activity.mTvSubmitTaxiType.isEnabled());
        activity.onCostCenterSelected(OrderTest.costCentre());
        // corporate with a cost centre: enabled even without a destination
        assertTrue(activity.mTvSubmitTaxiType.isEnabled());
        activity.selectedCostCenter = null;
        // updateSubmitButton re-reads the now-null cost centre, while updateSubmitState(true)
        // enables the button directly.
        activity.updateSubmitButton();
        assertFalse(activity.mTvSubmitTaxiType.isEnabled());
        activity.updateSubmitState(true);
        assertTrue(activity.mTvSubmitTaxiType.isEnabled());
        tap(activity.mCostSwitch);
        // Private pay keeps the button enabled even with no cost centre.
        assertTrue(activity.mTvSubmitTaxiType.isEnabled());
    }

    private static CityCarLevel level(String name, float price) {
        CityCarLevel level = new CityCarLevel();
        level.name = name;
        level.price = price;
        return level;
    }
}
