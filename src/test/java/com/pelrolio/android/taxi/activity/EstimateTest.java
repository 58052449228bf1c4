/*
 * Checks the estimate request TaxiFillOrderActivity sends once both addresses are set, the
 * cheapest car level it then shows, the price-detail and car-type dialogs, and the pay switch.
 * requests(ESTIMATE) returns every estimate request recorded so far, so its size counts the
 * estimates sent.
 */
package com.pelrolio.android.taxi.activity;

import android.view.View;

import com.pelrolio.android.R;
import com.pelrolio.android.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The estimate and the car type; the pay switch.
 */
@RunWith(RobolectricTestRunner.class)
public class EstimateTest extends TaxiScreenBase {

    @Test
    public void bothAddressesGiveTheCheapestLevelAndItsDialogs() throws Exception {
        TaxiFillOrderActivity activity = openWithDestination();
        String sent = json(requests(ESTIMATE).get(0));
        // expense_type 1 is sent before the switch is touched; switching to private pay sends 2.
        assertTrue(sent.contains("\"city\":1,\"rule\":201,\"flat\":\"39.8655\",\"flng\":\"116.379\",\"tlat\":\"39.9087\",\"tlng\":\"116.4605\",\"expense_type\":1"));
        assertEquals("快车", activity.mTvTaxiType.getText().toString());
        assertEquals("32.8元", activity.mTvTaxiDidiPrice.getText().toString());

        tap(activity.estimatePriceLayout);
        assertTrue(texts(activity).contains("价格明细\n快车\n32.8元\n10.0元起步费\n1.8元/公里\n2.0元动调溢价"));
        click(activity, "确定");
        run(300);

        tap(activity.findViewById(R.id.select_type));
        String shown = texts(activity);
        // The level list is shown in ascending price order.
        assertTrue(shown.contains("快车    预估￥32.8\n舒适型    预估￥45.5\n豪华型    预估￥88.0"));
        click(activity, "豪华型");
        click(activity, "确定");
        run(300);
        assertEquals("豪华型", activity.mTvTaxiType.getText().toString());
        // 88.0 is shown without a decimal, while 32.8 keeps its own.
        assertEquals("88元", activity.mTvTaxiDidiPrice.getText().toString());
    }

    @Test
    public void privatePayHidesCostCentreAndForbiddenCorporateReturnsToPrivate() throws Exception {
        TaxiFillOrderActivity activity = openWithDestination();
        tap(activity.mCostSwitch);
        run(500);
        assertEquals(View.GONE, activity.mLayoutCostCenter.getVisibility());
        assertEquals("因私用车", activity.mTvPaySelect.getText().toString());
        assertEquals(2, activity.payType);
        List<RecordedRequest> estimates = requests(ESTIMATE);
        assertEquals(2, estimates.size());
        assertTrue(json(estimates.get(1)).contains("\"expense_type\":2"));
        // Switching back and forth reuses the two cached estimates, so no request is added.
        tap(activity.mCostSwitch);
        tap(activity.mCostSwitch);
        assertEquals(2, requests(ESTIMATE).size());
        // a new destination makes both cached estimates stale
        tap(activity.mTvToAddress);
        activity.mEditSearchView.setText("西站");
        run(300);
        click(activity, "北京西站");
        run(500);
        tap(activity.mCostSwitch);
        run(500);
        estimates = requests(ESTIMATE);
        // The destination change sends request 3 on private pay, and switching back to corporate
        // sends request 4 with the new coordinates.
        assertEquals(4, estimates.size());
        assertTrue(json(estimates.get(3)).contains("\"tlat\":\"39.8949\",\"tlng\":\"116.322\",\"expense_type\":1"));

        // With orderRange 0 the re-signed user lacks corporate rights, so the next screen shows a
        // notice and forces private pay.
        user.orderRange = 0;
        TestSupport.signIn(context, user);
        TaxiFillOrderActivity forbidden = open();
        run(1000);
        assertTrue(texts(forbidden).contains("您没有因公用车的权限"));
        assertTrue(forbidden.mCostSwitch.isSwitchOn());
        assertEquals("因私用车", forbidden.mTvPaySelect.getText().toString());
        assertEquals(2, forbidden.payType);
    }
}
