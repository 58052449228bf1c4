/*
 * Drives the flight order screen from an intent holding one flight with fare 800, tax 50 and oil
 * fee 20, a discount of 100 and one insurance. The passengers loaded from the backend decide the
 * total. The tests check each button's effect: the screens it opens, the requests it posts with
 * their JSON bodies, and the dialogs it shows. Submitting must come before paying, and a failed
 * request shows its message with the code.
 */
package com.pelrolio.android.flight.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelrolio.android.R;
import com.pelrolio.android.business.account.GetInsuranceModel;
import com.pelrolio.android.business.flight.OrderFlightModel;
import com.pelrolio.android.taxi.activity.TaxiPaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The flight order screen, and the discount arithmetic.
 */
public class FlightFillOrderActivityTest extends FlightTestBase {

    static final String PASSENGERS = "Account_1_3/SearchPassengersByPage/api";
    static final String ORDER = "Flight_1_1/SaveOnlineOrder/api";

    /**
     * The discount extra is 100, which is the difference between the two totals the discount test
     * expects.
     */
    FlightFillOrderActivity start() throws Exception {
        OrderFlightModel flight = new OrderFlightModel();
        flight.flight = "CA1501";
        flight.dCityName = "北京";
        flight.aCityName = "上海";
        flight.takeOffTime = "08:00";
        flight.price = 800;
        flight.tax = 50;
        flight.oilFee = 20;
        ArrayList<GetInsuranceModel> insurances = new ArrayList<GetInsuranceModel>();
        insurances.add(new GetInsuranceModel());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlightFillOrderActivity.class)
                .putExtra("flight", (Serializable) flight).putExtra("discount", 100f).putExtra("insurances", insurances);
        return Robolectric.buildActivity(FlightFillOrderActivity.class, intent).setup().get();
    }

    void replyPassengers() throws Exception {
        reply(PASSENGERS, "{\"resultCode\":0,\"result\":[{\"UserName\":\"王明\",\"Mobile\":\"13800138000\"},"
                + "{\"UserName\":\"李华\",\"Mobile\":\"13900139000\"}]}");
    }

    @Test
    public void loadsPassengersAndEachButtonDoesItsThing() throws Exception {
        replyPassengers();
        // The order reply's P100 is what the later pay request sends as paystr.
        reply(ORDER, "{\"resultCode\":0,\"OrderList\":[{\"OrderList\":\"P100\"}]}");
        reply("Account_1_1/GetUrlForPay/api", "{\"resultCode\":0,\"IsThdPay\":true,\"ThdPayUrl\":\"http://127.0.0.1/pay\"}");
        reply("Flight_1_1/SaveMemberDeliver/api", "{\"resultCode\":0}");
        FlightFillOrderActivity activity = start();
        // 1740.00 equals 2 × (800 + 50 + 20), matching the two passengers in the reply. The
        // passengers request carries the signed-in corpID 8.
        waitForText(activity, "合计：1740.00元");
        assertTrue(nextBody().contains("\"CorpID\":8"));
        assertTrue(texts(activity.mTvPassengers).contains("李华 13900139000"));
        assertTrue(texts(activity.mTvFlightInfo).contains("CA1501 北京-上海"));

        click(activity, R.id.contactor_layout);
        assertEquals(FlightContactorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.edit_insurance);
        Intent insurance = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlightEditInsuranceActivity.class.getName(), insurance.getComponent().getClassName());
        // The insurance screen gets the loaded passenger names in list order as its groups.
        assertEquals("[王明, 李华]", insurance.getStringArrayListExtra("groups").toString());

        // The delivery dialog posts the recipient name and shows the address on the screen once
        // the save succeeds.
        click(activity, R.id.delivery_layout);
        MaterialDialog delivery = (MaterialDialog) dialog();
        ((EditText) delivery.findViewById(R.id.delivery_name)).setText("张三");
        ((EditText) delivery.findViewById(R.id.delivery_address)).setText("北京市朝阳路1号");
        delivery.getActionButton(DialogAction.POSITIVE).performClick();
        waitForText(activity, "北京市朝阳路1号");
        assertTrue(nextBody().contains("\"RecipientName\":\"张三\""));

        // Paying before an order exists only shows a prompt and sends nothing, so the next request
        // body is the order's.
        click(activity, R.id.pay_btn);
        waitForText(activity, "请先提交订单");
        click(activity, R.id.submit_btn);
        waitForText(activity, "订单已提交");
        String order = nextBody();
        // A plain submit posts PayType 1 with the full 1740.0 amount and the passengers.
        assertTrue(order, order.contains("\"PayType\":1") && order.contains("\"Amount\":1740.0")
                && order.contains("\"UserName\":\"李华\""));
        click(activity, R.id.pay_btn);
        assertTrue(nextBody().contains("\"paystr\":\"P100\""));
        // The payment screen starts only after the async pay-URL reply, so the loop polls for up
        // to 500 × 10 ms, running the looper before each check.
        Intent payment = null;
        for (int i = 0; i < 500 && payment == null; i++) {
            idle();
            payment = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertEquals(TaxiPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("http://127.0.0.1/pay", payment.getStringExtra("url"));

        click(activity, R.id.boarding_explain);
        assertEquals(activity.getString(R.string.flight_boarding_explain_text),
                ((MaterialDialog) dialog()).getContentView().getText().toString());
        // The instruction header toggles the instruction view between visible and gone.
        click(activity, R.id.instruction_layout);
        assertEquals(View.VISIBLE, activity.mInstructionView.getVisibility());
        click(activity, R.id.instruction_layout);
        assertEquals(View.GONE, activity.mInstructionView.getVisibility());
    }

    @Test
    public void failuresShowTheirCodes() throws Exception {
        // Both calls fail. Each failure must show resultMessage with its code in full-width
        // brackets.
        reply(PASSENGERS, "{\"resultCode\":12,\"resultMessage\":\"无权查询\"}");
        reply(ORDER, "{\"resultCode\":31,\"resultMessage\":\"额度不足\"}");
        FlightFillOrderActivity activity = start();
        waitForText(activity, "无权查询（12）");
        click(activity, R.id.pay_corp_btn);
        waitForText(activity, "额度不足（31）");
        // The first body is the failed passengers request. The second is the corporate-pay order,
        // which posts PayType 2.
        nextBody();
        assertTrue(nextBody().contains("\"PayType\":2"));
    }

    @Test
    public void discountCountsOnlyWhileChecked() throws Exception {
        replyPassengers();
        FlightFillOrderActivity activity = start();
        waitForText(activity, "合计：1740.00元");
        // The switch toggles discountChecked. Turning it off sets discount to 0 and brings the
        // total back to 1740; turning it on again subtracts 100, giving 1640.
        activity.mSwitchDiscount.performClick();
        assertEquals(100f, activity.discount, 0);
        activity.mSwitchDiscount.performClick();
        assertEquals(0f, activity.discount, 0);
        assertEquals(1740f, activity.total, 0);
        assertTrue(!activity.mSwitchDiscount.isChecked() && !activity.discountChecked);
        activity.mSwitchDiscount.performClick();
        assertEquals(1640f, activity.total, 0);
        assertTrue(activity.mSwitchDiscount.isChecked() && activity.discountChecked);
    }
}
