/*
 * Builds a flight order from the flight passed in the Intent, then submits it and starts payment.
 * onCreate binds the views, reads the flight and the signed-in user, and asks the presenter for
 * passengers matching the "keys" extra. recalculate and refreshView turn the passenger list into
 * the total price. Child screens return contacts and insurances through onActivityResult. submit
 * or payCorp sends the order with the current lists and total. A successful send stores payString,
 * and pay needs it to fetch the third-party payment URL.
 */
package com.pelrolio.android.flight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelrolio.android.BaseActivity;
import com.pelrolio.android.R;
import com.pelrolio.android.api.BaseResponse;
import com.pelrolio.android.api.RequestSender;
import com.pelrolio.android.business.account.ContactModel;
import com.pelrolio.android.business.account.GetInsuranceModel;
import com.pelrolio.android.business.account.PersonModel;
import com.pelrolio.android.business.account.UserInfoResponse;
import com.pelrolio.android.business.flight.GetUrlForPayRequest;
import com.pelrolio.android.business.flight.GetUrlForPayResponse;
import com.pelrolio.android.business.flight.OrderFlightModel;
import com.pelrolio.android.business.flight.SaveMemberDeliverRequest;
import com.pelrolio.android.business.flight.SaveOnlineOrderRequest;
import com.pelrolio.android.business.flight.SaveOnlineOrderResponse;
import com.pelrolio.android.flight.presenter.FlightFillOrderPresenter;
import com.pelrolio.android.helper.SnackbarUtils;
import com.pelrolio.android.storage.AccountManager;
import com.pelrolio.android.taxi.activity.TaxiPaymentActivity;

import java.util.ArrayList;

import butterknife.ButterKnife;
import rx.functions.Action1;

/**
 * Fills in a flight order: the flight and discount given by Intent ("flight", "discount"), the
 * passengers found by "keys", insurance, contacts, delivery address, submit and payment.
 */
public class FlightFillOrderActivity extends BaseActivity {

    /**
     * These request codes tell onActivityResult which child screen returned; both values must stay
     * distinct.
     */
    static final int REQUEST_CONTACT = 1;
    static final int REQUEST_INSURANCE = 2;
    /**
     * These values are sent as the order's payType; PAY_CORP also picks the corporate success
     * message after sending.
     */
    static final int PAY_PERSONAL = 1;
    static final int PAY_CORP = 2;

    TextView mTvFlightInfo;
    TextView mTvPassengers;
    TextView mTvTotal;
    SwitchCompat mSwitchDiscount;
    TextView mTvInsurance;
    TextView mTvContacts;
    TextView mTvDelivery;
    View mInstructionView;

    FlightFillOrderPresenter presenter;

    /**
     * This list is final, so code that fills it must add to it rather than replace it;
     * refreshView, editBtn and sendOrder all read this same instance.
     */
    final ArrayList<PersonModel> passengers = new ArrayList<PersonModel>();
    ArrayList<GetInsuranceModel> insurances = new ArrayList<GetInsuranceModel>();
    ArrayList<ContactModel> contacts = new ArrayList<ContactModel>();
    OrderFlightModel flight;
    UserInfoResponse userInfo;

    /**
     * The switch listener and recalculate share these values; total is in the same unit as the
     * flight's price fields.
     */
    boolean discountChecked = false;
    float discount = 0;
    float total = 0;
    /* 提交成功后用于支付的订单串 */
    String payString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_fill_order_layout);
        // Views must be bound before the switch listener, the flight text and refreshView use them
        // below.
        ButterKnife.bind(this);
        initToolbar();
        getSupportActionBar().setTitle(R.string.flight_fill_order);
        // The "flight" extra is required, because flight's fields are read unchecked just below.
        flight = (OrderFlightModel) getIntent().getSerializableExtra("flight");
        userInfo = AccountManager.getInstance().getUserInfo(getApplicationContext());
        presenter = new FlightFillOrderPresenter();
        mSwitchDiscount.setOnCheckedChangeListener(new SwitchCheckedChangeListener(this, mSwitchDiscount));
        mTvFlightInfo.setText(getString(R.string.flight_info, flight.flight, flight.dCityName, flight.aCityName,
                flight.takeOffTime));
        // This first refresh runs before any passengers load, so it shows an empty passenger list
        // and a total of 0.
        refreshView();
        // The result arrives asynchronously through FlightFillOrderQueryCallback, which receives
        // this activity.
        presenter.queryPassengers(userInfo.corpID, getIntent().getStringExtra("keys"),
                new FlightFillOrderQueryCallback(this));
    }

    /**
     * Recalculates before refreshing so that the shown total matches the current passenger list.
     */
    void onOrderLoaded() {
        recalculate();
        refreshView();
    }

    /* 人数 x (票价 + 机建 + 燃油) - 优惠，优惠只在开关打开时计入 */
    void recalculate() {
        // The discount is read from the "discount" extra only while the switch is on; a missing
        // extra gives 0. Example: with 2 passengers, price 800, tax 50, oil fee 0 and discount
        // 100, the total is 2 × 850 − 100 = 1600.
        if (discountChecked) {
            discount = getIntent().getFloatExtra("discount", 0);
        }
        total = passengers.size() * (flight.price + flight.tax + flight.oilFee) - discount;
    }

    /**
     * Lists one "name mobile" line per passenger; trim drops the final newline, and an empty list
     * shows an empty string.
     */
    void refreshView() {
        StringBuilder names = new StringBuilder();
        for (PersonModel person : passengers) {
            names.append(person.userName).append(' ').append(person.mobile).append('\n');
        }
        mTvPassengers.setText(names.toString().trim());
        mTvTotal.setText(getString(R.string.flight_total_price, total));
    }

    void contactor() {
        startActivityForResult(new Intent(this, FlightContactorActivity.class), REQUEST_CONTACT);
    }

    /**
     * The insurance screen gets one group per passenger name, in passenger order, plus this
     * activity's own "insurances" extra passed through unchanged.
     */
    void editBtn() {
        ArrayList<String> groups = new ArrayList<String>();
        for (PersonModel person : passengers) {
            groups.add(person.userName);
        }
        Intent intent = new Intent(this, FlightEditInsuranceActivity.class);
        intent.putExtra("groups", groups);
        intent.putExtra("insurances", getIntent().getSerializableExtra("insurances"));
        startActivityForResult(intent, REQUEST_INSURANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing, and data is only read after this check.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CONTACT) {
            // This replaces the contacts list that sendOrder will send, and rebuilds the contact
            // text the same way as the passenger text.
            contacts = (ArrayList<ContactModel>) data.getSerializableExtra("contacts");
            StringBuilder names = new StringBuilder();
            for (ContactModel contact : contacts) {
                names.append(contact.userName).append(' ').append(contact.mobilephone).append('\n');
            }
            mTvContacts.setText(names.toString().trim());
        } else if (requestCode == REQUEST_INSURANCE) {
            // 未选保险的乘机人不计入
            insurances.clear();
            // The returned list may hold null entries; these are skipped, so insurances.size()
            // counts only the non-null entries.
            for (GetInsuranceModel insurance : (ArrayList<GetInsuranceModel>) data.getSerializableExtra("insurances")) {
                if (insurance != null) {
                    insurances.add(insurance);
                }
            }
            mTvInsurance.setText(getString(R.string.flight_insurance_count, insurances.size()));
        }
    }

    void delivery() {
        // The inflated view is captured so that the positive-button callback can read its four
        // edit fields after the user confirms.
        final View view = getLayoutInflater().inflate(R.layout.flight_delivery_dialog, null);
        new MaterialDialog.Builder(this)
                .title(R.string.flight_delivery)
                .customView(view, true)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        saveDelivery(textOf(view, R.id.delivery_name), textOf(view, R.id.delivery_mobile),
                                textOf(view, R.id.delivery_address), textOf(view, R.id.delivery_zip));
                    }
                })
                .show();
    }

    /**
     * The id must belong to an EditText in the view; the returned text is trimmed.
     */
    private static String textOf(View view, int id) {
        return ((EditText) view.findViewById(id)).getText().toString().trim();
    }

    /**
     * The delivery text is only updated after the server accepts the address; on failure the old
     * text stays and showError runs.
     */
    void saveDelivery(String name, String mobile, final String address, String zipCode) {
        SaveMemberDeliverRequest request = new SaveMemberDeliverRequest();
        request.UID = userInfo.uid;
        request.RecipientName = name;
        request.Mobile = mobile;
        request.Address = address;
        request.ZipCode = zipCode;
        // Each saved address is sent as the default one.
        request.IsDefault = true;
        // The display text is built before sending, so the success callback shows exactly what was
        // sent.
        final String shown = name + " " + mobile + "\n" + address;
        RequestSender.send(request, BaseResponse.class).subscribe(new Action1<BaseResponse>() {
            @Override
            public void call(BaseResponse response) {
                mTvDelivery.setText(shown);
                SnackbarUtils.showSnackbar(getRootView(), R.string.save_success);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                showError(throwable);
            }
        });
    }

    void pay() {
        // payString is set only by a successful sendOrder, so pay must follow submit or payCorp.
        if (payString == null) {
            SnackbarUtils.showSnackbar(getRootView(), R.string.flight_submit_first);
            return;
        }
        GetUrlForPayRequest request = new GetUrlForPayRequest();
        request.paystr = payString;
        RequestSender.send(request, GetUrlForPayResponse.class).subscribe(new Action1<GetUrlForPayResponse>() {
            @Override
            public void call(GetUrlForPayResponse response) {
                // The payment page opens only when the response says third-party payment applies;
                // otherwise its errMsg is shown with code 0.
                if (response.isThdPay) {
                    TaxiPaymentActivity.open(FlightFillOrderActivity.this, response.thdPayUrl);
                } else {
                    showError(0, response.errMsg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                showError(throwable);
            }
        });
    }

    void payCorp() {
        sendOrder(PAY_CORP);
    }

    void submit() {
        sendOrder(PAY_PERSONAL);
    }

    /**
     * Sends the current flight, passengers, insurances, contacts and total. total is whatever the
     * last recalculate produced, so it must be current before this call.
     */
    private void sendOrder(final int payType) {
        SaveOnlineOrderRequest request = new SaveOnlineOrderRequest();
        request.uid = userInfo.uid;
        request.payType = payType;
        request.flights = new ArrayList<OrderFlightModel>();
        request.flights.add(flight);
        request.passengers = passengers;
        request.insurances = insurances;
        request.contacts = contacts;
        request.amount = total;
        presenter.submitOrder(request).subscribe(new Action1<SaveOnlineOrderResponse>() {
            @Override
            public void call(SaveOnlineOrderResponse response) {
                // Only the first order list's string is kept for payment; an empty orderLists
                // would fail on get(0).
                payString = response.orderLists.get(0).orderList;
                SnackbarUtils.showSnackbar(getRootView(),
                        payType == PAY_CORP ? R.string.flight_order_corp_paid : R.string.flight_order_submitted);
            }
        }, new RequestErrorAction(this));
    }

    void boardingExplain() {
        new MaterialDialog.Builder(this)
                .title(R.string.flight_boarding_explain)
                .content(R.string.flight_boarding_explain_text)
                .positiveText(R.string.ok)
                .show();
    }

    void instructionViewLayout() {
        // Toggles the instruction view between VISIBLE and GONE; an INVISIBLE view becomes
        // VISIBLE.
        mInstructionView.setVisibility(mInstructionView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
