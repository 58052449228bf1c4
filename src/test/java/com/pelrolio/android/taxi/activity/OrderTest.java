/*
 * Covers what feeds a taxi order in TaxiFillOrderActivity: the cost-centre pick made on
 * SelectGroupOrderActivity, a passenger chosen on SelectContactActivity, input validation, and the
 * signed place-order request with its payment hand-off. Child screens are started from intents the
 * shadow activity recorded, and their results are fed back by hand. Each submit calls submitOrder
 * and runs 1500 ms, so the request and its dialog settle before requests(PLACE_ORDER) or the
 * screen texts are read.
 */
package com.pelrolio.android.taxi.activity;

import android.content.Intent;

import com.pelrolio.android.R;
import com.pelrolio.android.alipay.ByteEncoder;
import com.pelrolio.android.alipay.SignatureUtils;
import com.pelrolio.android.business.account.ContactModel;
import com.pelrolio.android.business.comm.GetCostCenterModel;
import com.pelrolio.android.common.activity.SelectGroupOrderActivity;
import com.pelrolio.android.helper.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cost centre; another passenger; submitting the order.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends TaxiScreenBase {

    @Test
    public void costCentrePickComesBackOverTheBus() throws Exception {
        TaxiFillOrderActivity activity = open();
        tap(activity.mLayoutCostCenter);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectGroupOrderActivity.class.getName(), next.getComponent().getClassName());
        SelectGroupOrderActivity list = start(SelectGroupOrderActivity.class, next);
        click(list, "市场部");
        assertTrue(list.isFinishing());
        // The pick reaches the order screen without an activity result, and id 12 is stored
        // alongside the name.
        assertEquals("市场部", activity.mTvCostCenterInfo.getText().toString());
        assertEquals(12, activity.selectedCostCenter.CostCenterListId);
    }

    @Test
    public void contactPickBecomesTheBookingName() throws Exception {
        // Lenient JSON with unquoted keys and single quotes; the second contact matches the name
        // shown as 本人 on open.
        reply("Account_1_3/SearchPassengersByPage/api", "{resultCode:0,result:[{UserName:'李华',Mobile:'13900139000'},"
                + "{UserName:'王明',Mobile:'13800138000'}]}");
        TaxiFillOrderActivity activity = open();
        assertEquals("本人 王明", activity.mTvBookingName.getText().toString());
        assertEquals("李华", pick(activity, "李华").mTvBookingName.getText().toString());
        // Picking 王明 yields a label with two spaces, unlike the single space shown on open.
        assertEquals("本人  王明", pick(activity, "王明").mTvBookingName.getText().toString());
    }

    private TaxiFillOrderActivity pick(TaxiFillOrderActivity activity, String name) {
        tap(activity.findViewById(R.id.booking_other_layout));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 is also the one passenger below uses when feeding a contact into
        // onActivityResult.
        assertEquals(1, request.requestCode);
        SelectContactActivity contacts = start(SelectContactActivity.class, request.intent);
        run(1000);
        click(contacts, name);
        assertEquals(100, shadowOf(contacts).getResultCode());
        // The contact screen's result intent is handed back under the recorded request with code
        // 100.
        shadowOf(activity).receiveResult(request.intent, 100, shadowOf(contacts).getResultIntent());
        return activity;
    }

    @Test
    public void eachInvalidInputStopsTheOrder() throws Exception {
        TaxiFillOrderActivity activity = openWithDestination();
        // With no cost centre, this check fails before any passenger rule is tried.
        assertStops(activity, "请选择费用归属");
        activity.onCostCenterSelected(costCentre());
        // Eleven characters, one over the ten-character limit.
        passenger(activity, "欧阳一二三四五六七八九", "13900139000");
        assertStops(activity, "乘车人姓名不能超过10个字");
        passenger(activity, "李华", "");
        assertStops(activity, "请输入乘车人手机号");
        // Seven digits, too short for the mobile format.
        passenger(activity, "李华", "1390013");
        assertStops(activity, "手机号格式不正确");
        passenger(activity, "李华", "13900139000");
        // Checked last, after a valid passenger, so the missing pick-up point is the only failing
        // rule.
        activity.fromPoi = null;
        assertStops(activity, "请选择上车地点");
    }

    @Test
    public void validOrderIsSignedAndOpensPaymentAndAFailureShowsItsMessage() throws Exception {
        TaxiFillOrderActivity activity = openWithDestination();
        activity.onCostCenterSelected(costCentre());
        activity.remarkOneText.setText("项目A1");
        submit(activity);
        String sent = json(requests(PLACE_ORDER).get(0));
        String start = "{addr:\"丰台区车站路12号\",lat:39.8655,lng:116.379}";
        String dest = "{addr:\"国贸大厦\",lat:39.9087,lng:116.4605}";
        // Parameters appear in name order as key=value joined by &, with an empty order_time kept;
        // the bytes are encoded with ByteEncoder and signed with SignatureUtils before being
        // compared with sig.
        String signed = ApiConfig.getInstance().baseUrl + "&actual_user_name=王明&actual_user_phone=13800138000"
                + "&appkey=YOUR_APP_KEY&city_id=1&city_name=北京市&cost_center_id=12&cost_center_name=市场部&dest_loc=" + dest
                + "&order_time=&order_type=1&start_loc=" + start + "&tp_customer_phone=13800138000";
        assertTrue(sent.contains("\"sig\":\"" + SignatureUtils.sign(ByteEncoder.encode(signed.getBytes()).getBytes()) + "\""));
        assertTrue(sent.contains("\"expense_type\":1,\"pay_type\":1,\"cost_center_id\":\"12\",\"cost_center_name\":\"市场部\""));
        assertTrue(sent.contains("\"require_level\":\"3\",\"dynamic_md5\":\"m3\""));
        assertTrue(sent.contains("\"more_remark_one\":\"项目A1\""));
        // The third tooltip is sent as an empty string rather than left out.
        assertTrue(sent.contains("\"note_tooltip_one\":\"项目编号\",\"note_tooltip_two\":\"出差事由\",\"note_tooltip_three\":\"\""));
        Intent payment = shadowOf(activity).getNextStartedActivity();
        // The payment url joins the base URL, taxi/submit?&id= and the returned order id TX1.
        assertEquals(ApiConfig.getInstance().baseUrl + "taxi/submit?&id=TX1", payment.getStringExtra("url"));

        // A non-zero resultCode must put its resultMessage on screen.
        reply(PLACE_ORDER, "{resultCode:7,resultMessage:'余额不足'}");
        submit(activity);
        assertTrue(texts(activity).contains("余额不足"));
    }

    /**
     * Checks that no place-order request was sent, so validation stops the order before the
     * network.
     */
    private void assertStops(TaxiFillOrderActivity activity, String message) throws Exception {
        submit(activity);
        assertTrue(message, texts(activity).contains(message));
        assertEquals(0, requests(PLACE_ORDER).size());
    }

    private static void submit(TaxiFillOrderActivity activity) {
        activity.submitOrder();
        run(1500);
    }

    private static void passenger(TaxiFillOrderActivity activity, String name, String mobile) {
        ContactModel contact = new ContactModel();
        contact.userName = name;
        contact.mobilephone = mobile;
        // Delivers the contact as if SelectContactActivity had returned it under request code 1
        // and result 100.
        activity.onActivityResult(1, 100, new Intent().putExtra("data", contact));
    }

    static GetCostCenterModel costCentre() {
        GetCostCenterModel costCentre = new GetCostCenterModel();
        costCentre.CostCenterListId = 12;
        costCentre.CostCenterListName = "市场部";
        return costCentre;
    }
}
