/*
 * Drives the taxi order form: pickup and drop-off places, their cities, booking time, passenger,
 * corporate or private payment with a cost center, car level and up to three remarks, ending in a
 * signed order request. onCreate fills the form from intent extras, or, with no departure city,
 * from the device location reverse-geocoded through AMap. Address entry runs through a search
 * panel: typing calls searchPoi, onPoiSearched fills the adapter, and onPoiSelected stores the
 * place, clears both cached estimates and calls requestEstimate. requestEstimate fetches or reuses
 * a price estimate for the current expenseType, and applyEstimate turns it into the sorted car
 * levels and selectedCar that the car dialog and placeOrder read. Cost-center picks and switch
 * changes arrive as bus events.
 */
package com.pelrolio.android.taxi.activity;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.pelrolio.android.BaseActivity;
import com.pelrolio.android.R;
import com.pelrolio.android.alipay.ByteEncoder;
import com.pelrolio.android.alipay.SignatureUtils;
import com.pelrolio.android.business.account.ContactModel;
import com.pelrolio.android.business.account.PersonModel;
import com.pelrolio.android.business.account.UserInfoResponse;
import com.pelrolio.android.business.comm.GetCostCenterListRequest;
import com.pelrolio.android.business.comm.GetCostCenterListResponse;
import com.pelrolio.android.business.comm.GetCostCenterModel;
import com.pelrolio.android.business.taxi.CityCarLevel;
import com.pelrolio.android.business.taxi.GetCityCarRequest;
import com.pelrolio.android.business.taxi.GetDiEstimatePriceRequest;
import com.pelrolio.android.business.taxi.GetDiEstimatePriceResponse;
import com.pelrolio.android.business.taxi.PlaceOrderMiutripRequest;
import com.pelrolio.android.business.taxi.PlaceOrderMiutripResponse;
import com.pelrolio.android.business.taxi.TaxiCityModel;
import com.pelrolio.android.business.taxi.TaxiProductModel;
import com.pelrolio.android.common.activity.SelectGroupOrderActivity;
import com.pelrolio.android.common.api.CostCenterApi;
import com.pelrolio.android.storage.AccountManager;
import com.pelrolio.android.storage.PhoneConfig;
import com.pelrolio.android.util.DateUtils;
import com.pelrolio.android.util.StringUtils;
import com.pelrolio.android.fragment.MessageDialogFragment;
import com.pelrolio.android.fragment.ProgressDialogFragment;
import com.pelrolio.android.helper.ApiConfig;
import com.pelrolio.android.helper.LocationHelper;
import com.pelrolio.android.helper.OrderRangeChecker;
import com.pelrolio.android.helper.SnackbarUtils;
import com.pelrolio.android.helper.TaxiCityStore;
import com.pelrolio.android.taxi.adapter.CarTypeAdapter;
import com.pelrolio.android.taxi.adapter.PoiSearchAdapter;
import com.pelrolio.android.taxi.service.TaxiRequestService;
import com.pelrolio.android.taxi.fragment.CityListFragment;
import com.pelrolio.android.taxi.fragment.DatePickerFragment;
import com.pelrolio.android.widget.MyLayoutManager;
import com.pelrolio.android.widget.PaperButton;
import com.pelrolio.android.widget.SlideSwitcher;
import com.mcxiaoke.bus.annotation.BusReceiver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * The activity itself is the TextWatcher for the three remark fields, registered in
 * setupRemarkHints; the search box has its own anonymous watcher instead.
 */
public class TaxiFillOrderActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener, TextWatcher {

    /**
     * Besides naming the screen, this value is set as the tag of mCostSwitch, and
     * onCostSwitchChanged compares event tags against it to react only to this screen's switch.
     */
    public static final String TAG = "TaxiFillOrderActivity";

    @Bind(R.id.cost_center_info) TextView mTvCostCenterInfo;
    @Bind(R.id.cost_center_info_layout) View mLayoutCostCenter;
    @Bind(R.id.booking_time) TextView mTvBookingTime;
    @Bind(R.id.taxi_type) TextView mTvTaxiType;
    @Bind(R.id.booking_name) TextView mTvBookingName;
    @Bind(R.id.city_view) TextView mTvCityView;
    @Bind(R.id.from_address_view) TextView mTvFromAddress;
    @Bind(R.id.edit_layout) View mEditLayout;
    @Bind(R.id.line) View mLine;
    @Bind(R.id.to_address_view) TextView mTvToAddress;
    @Bind(R.id.submit_taxi_type) PaperButton mTvSubmitTaxiType;
    @Bind(R.id.search_marker) ImageView mIvSearchMarker;
    @Bind(R.id.scroll_view) ScrollView scrollView;
    @Bind(R.id.cost_switch) SlideSwitcher mCostSwitch;
    @Bind(R.id.pay_select) TextView mTvPaySelect;
    @Bind(R.id.taxi_didi_price) TextView mTvTaxiDidiPrice;
    @Bind(R.id.search_layout) View mLayoutSearchList;
    @Bind(R.id.search_recyclerView) RecyclerView searchRecyclerView;
    @Bind(R.id.search_text) AppCompatEditText mEditSearchView;
    @Bind(R.id.remarkOne)  AppCompatEditText remarkOneText;
    @Bind(R.id.remarkTwo) AppCompatEditText remarkTwoText;
    @Bind(R.id.remarkThree) AppCompatEditText remarkThreeText;
    @Bind(R.id.remarkOne_input_layout) TextInputLayout remarkOneInput;
    @Bind(R.id.remarkTwo_input_layout) TextInputLayout remarkTwoInput;
    @Bind(R.id.remarkThree_input_layout) TextInputLayout remarkThreeInput;
    @Bind(R.id.phone_layout) LinearLayout phoneLayout;
    @Bind(R.id.estimate_price) LinearLayout estimatePriceLayout;
    @Bind(R.id.car_type_image) ImageView carTypeImageView;
    /**
     * Rebuilt from scratch by buildCarTypeView every time the car dialog opens.
     */
    private LinearLayout carTypeLayout;
    /**
     * Split on commas from the stored remark hints and left null when that setting is empty. Code
     * reads entries 0, 1 and 2, so a non-null array is expected to hold at least three; an entry
     * equal to the marker string hides that remark row and sends an empty tooltip.
     */
    private String[] remarkHints;
    /**
     * Held so the delayed placeOrder call gets the same dialog instance it must dismiss.
     */
    ProgressDialogFragment submitDialog;

    /**
     * Reads selectedCar and priceDetailText, both of which applyEstimate fills.
     */
    @OnClick(R.id.estimate_price) public void showDetail(){
        showPriceDetailDialog();
    }

    @OnClick(R.id.booking_time_layout) void bookingOnClick() {
        showDatePicker();
    }

    /**
     * Acts as a toggle: while the edit layout is showing it hides it and opens the city list;
     * otherwise hideCityList removes the list and brings the edit layout back.
     */
    @OnClick(R.id.city_view) void cityView() {
        if (mEditLayout.getVisibility() == View.VISIBLE) {
            mEditLayout.setVisibility(View.GONE);
            showCityList();
        } else {
            hideCityList();
        }
    }

    @OnClick(R.id.from_address_view) void fromAddressView(View view) {
        // Puts the search panel into start-address mode; isEditingFrom decides where
        // onPoiSelected, showCityList and onPoiSearched write their results.
        isEditingFrom = true;
        searchMode = true;
        searchAdapter.clear();
        // The device-location entry goes first, then the saved start-address history from
        // TaxiCityStore.
        searchAdapter.add(locationPoi);
        ArrayList<PoiItem> historyPois = new TaxiCityStore(this).getHistoryPois(isEditingFrom);
        searchAdapter.addAll(historyPois);
        searchAdapter.notifyDataSetChanged();
        mEditSearchView.setHint(getString(R.string.taxi_start));
        // Setting the text fires the search box's TextWatcher, so opening the panel at once starts
        // a POI search for the address already shown, or shows a city dialog when a city is
        // missing.
        mEditSearchView.setText(mTvFromAddress.getText().toString());
        mIvSearchMarker.setImageResource(R.drawable.location_start);
        mLayoutSearchList.setVisibility(View.VISIBLE);
        // The city label follows the side being edited, so it is reset here from fromCity or falls
        // back to the select_reason text.
        if (fromCity != null) {
            mTvCityView.setText(fromCity.name);
        } else {
            mTvCityView.setText(getString(R.string.select_reason));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.taxi_start));
        }
        // showInput toggles the keyboard rather than forcing it open.
        showInput(view);
    }

    @OnClick(R.id.to_address_view) void toAddressView(View view) {
        // Same as the start-address panel, but no device-location row is added, and the history,
        // hint, marker and title are those of the destination.
        isEditingFrom = false;
        searchMode = true;
        searchAdapter.clear();
        ArrayList<PoiItem> historyPois = new TaxiCityStore(this).getHistoryPois(isEditingFrom);
        searchAdapter.addAll(historyPois);
        searchAdapter.notifyDataSetChanged();
        mEditSearchView.setHint(getString(R.string.taxi_arrive_add));
        mEditSearchView.setText(mTvToAddress.getText().toString());
        mIvSearchMarker.setImageResource(R.drawable.location_dest);
        mLayoutSearchList.setVisibility(View.VISIBLE);
        if (toCity != null) {
            mTvCityView.setText(toCity.name);
        } else {
            mTvCityView.setText(getString(R.string.select_reason));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.choose_arrive));
        }
        showInput(view);
    }

    @OnClick(R.id.submit_taxi_type)void submitTaxiType(){
        submitOrder();
    }

    @OnClick(R.id.booking_other_layout)void bookingOtherLayout(){
        // Request code 1 pairs with onActivityResult, which only reads the result when the code is
        // 1 and the result code is 100.
        startActivityForResult(new Intent(this, SelectContactActivity.class), 1);
    }

    @OnClick(R.id.cost_center_info_layout) void costLayout() {
        openCostCenterList();
    }
    @OnClick(R.id.select_type) void selectType() {
        // Checks run in order, so the user is told about the first missing piece only: start
        // place, then destination, then booking time.
        if (fromPoi == null) {
            SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                    getString(R.string.taxi_start));
        } else if (toPoi == null) {
            SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                    getString(R.string.choose_arrive));
        } else if (bookingTime.equals("")) {
            SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                    getString(R.string.taxi_select_time));
        } else {
            showCarTypeDialog();
        }
    }

    @OnClick(R.id.pay_tips) void payTips() {
        showPayTips();
    }

    /**
     * 1 goes with the use_car_company text and 2 with use_car_private; it is sent as
     * request.payType by placeOrder.
     */
    int payType;
    MaterialDialog payTipsDialog;
    /**
     * Created in onCreate before loadCityList, which calls it, and used for every network request
     * and for price formatting.
     */
    TaxiRequestService taxiService;
    MaterialDialog carTypeDialog;
    /**
     * Null until loadCostCenters succeeds; openCostCenterList treats null as a failed load and
     * retries.
     */
    List<GetCostCenterModel> costCenterList;
    UserInfoResponse userInfo;
    /**
     * Holds either the localized now string or a date-time string from the picker; placeOrder and
     * showDatePicker compare it to the now string to choose orderType.
     */
    String bookingTime;
    /**
     * The departure city also supplies cityId and name to the estimate and order requests.
     */
    TaxiCityModel fromCity;
    TaxiCityModel toCity;
    /**
     * Each place becomes null again when a different city is picked for its side in showCityList.
     */
    PoiItem fromPoi;
    PoiItem toPoi;
    private PoiSearchAdapter searchAdapter;
    private PoiSearch poiSearch;
    private PoiSearch.Query poiQuery;
    /**
     * Null while the network city request is still pending or after it failed; showCityList and
     * onRegeocodeSearched check for that.
     */
    ArrayList<TaxiCityModel> cityList;
    private TaxiCityStore taxiCityStore;
    /**
     * Lets onBackPressed close the picker before finishing the screen.
     */
    private boolean datePickerShown = false;
    boolean isEditingFrom = true;
    /**
     * True while the address search panel is open; onBackPressed closes the panel first, and
     * showCityList skips requesting an estimate while it is set.
     */
    boolean searchMode = false;
    /**
     * Cached estimates, one per expense type, so flipping the cost switch can reuse a result
     * instead of calling the service again.
     */
    GetDiEstimatePriceResponse privateEstimate = null;
    GetDiEstimatePriceResponse corpEstimate = null;
    /**
     * True means requestEstimate must call the service; false means it applies the cached estimate
     * for the current expenseType.
     */
    boolean needsEstimateRefresh = true;
    /**
     * Starts true and becomes false after the first handled reverse-geocode result or after a
     * location failure; later geocode results are then ignored.
     */
    private boolean regeocodePending = true;
    private LocationHelper locationHelper;
    private GeocodeSearch geocodeSearch;
    /**
     * The place built from the device fix, marked with the ad code location, or the one passed in
     * the location extra; onPoiSelected keeps it out of the history.
     */
    private PoiItem locationPoi;

    /**
     * Order matters: views are bound before any field use, the service exists before loadCityList,
     * and initPayType, setupRemarkHints and requestEstimate come last so they see userInfo, the
     * places and the hints.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taxi_fill_order_layout);
        ButterKnife.bind(this);
        initToolbar();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.fill_order));
        }
        // Unlike the title call above, this line uses the action bar without a null check.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
                .getColor(R.color.taxi_normal_color)));
        // The hints must be read before setupRemarkHints runs at the end of onCreate.
        String hints = PhoneConfig.getRemarkHints(getApplicationContext());
        if(!StringUtils.isEmpty(hints)){
            remarkHints = hints.split(",");
        }
        carTypeImageView.setBackground(getResources().getDrawable(R.drawable.common));
        taxiService = new TaxiRequestService(this);
        // The submit button starts grey and disabled; updateSubmitButton and updateSubmitState
        // enable it later.
        mTvSubmitTaxiType.setColor(getResources().getColor(R.color.gray));
        mTvSubmitTaxiType.setEnabled(false);
        // The tag is what onCostSwitchChanged matches against TAG.
        mCostSwitch.setTag(TAG);
        taxiCityStore = new TaxiCityStore(this);
        loadCityList();
        fromCity = (TaxiCityModel)getIntent().getSerializableExtra("fromTaxiCity");
        toCity = (TaxiCityModel)getIntent().getSerializableExtra("toTaxiCityModel");
        // With a known departure city only the label is set; without one the start field shows a
        // placeholder and locating starts, continuing through startLocating, regeocode and
        // onRegeocodeSearched.
        if (fromCity != null) {
            mTvCityView.setText(fromCity.name);
        } else {
            mTvFromAddress.setText(getString(R.string.taxi_gain_address));
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
            locationHelper = new LocationHelper();
            locationHelper.init(this);
            startLocating();
        }
        // The destination city defaults to the departure city, and both can still be null here.
        if (toCity == null) {
            toCity = fromCity;
        }
        // userInfo is read without a null check below, for orderPerson and the remark checks in
        // validateInput.
        userInfo = AccountManager.getInstance().getUserInfo(getApplicationContext());
        final MyLayoutManager searchLayoutManager = new MyLayoutManager(this);
        searchRecyclerView.setLayoutManager(searchLayoutManager);
        searchAdapter = new PoiSearchAdapter(this);
        // Called when a row of the search list is picked: it closes the panel and city list,
        // stores the place for the side being edited, and forces a fresh estimate.
        searchAdapter.setSearchListener(new PoiSearchAdapter.SearchListener() {
            @Override public void onPoiSelected(PoiItem poiItem) {
                hideCityList();
                mLayoutSearchList.setVisibility(View.GONE);
                searchMode = false;
                hideInput(mEditSearchView);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(getString(R.string.fill_order));
                }

                // The current location is listed first already, so it stays out of the history.
                if (poiItem != locationPoi) {
                    taxiCityStore.addHistoryPoi(poiItem, isEditingFrom);
                }
                // updateSubmitButton runs after the field is set, so the button state reflects the
                // new place.
                if (isEditingFrom) {
                    fromPoi = poiItem;
                    mTvFromAddress.setText(fromPoi.toString());
                    updateSubmitButton();
                } else {
                    toPoi = poiItem;
                    mTvToAddress.setText(toPoi.toString());
                    updateSubmitButton();
                }
                // Both cached estimates were for the old route.
                privateEstimate = null;
                corpEstimate = null;
                needsEstimateRefresh = true;
                requestEstimate();
            }
        });
        searchRecyclerView.setAdapter(searchAdapter);
        // Every edit starts a new search; onPoiSearched drops answers whose query is not the
        // latest poiQuery, so out-of-order replies do not overwrite newer ones.
        mEditSearchView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override public void afterTextChanged(Editable editable) {
                searchPoi(editable.toString().trim());
            }
        });

        // The fromPoiItem extra brings a start place and, with it, an optional destination and the
        // device-location place that the start search list shows first.
        if(getIntent().getParcelableExtra("fromPoiItem") != null){
            fromPoi = getIntent().getParcelableExtra("fromPoiItem");
            toPoi = getIntent().getParcelableExtra("toPoiItemTaxi");
            locationPoi = getIntent().getParcelableExtra("location");
            mTvFromAddress.setText(fromPoi.toString());
            if (toPoi != null) {
                mTvToAddress.setText(toPoi.toString());
            }

            if (corpEstimate != null) {
                requestEstimate();
            }
        }

        // The toPoiItem extra also carries a booking time as a string, which is parsed and
        // possibly moved earlier.
        if (getIntent().getParcelableExtra("toPoiItem") != null) {
            toPoi = getIntent().getParcelableExtra("toPoiItem");
            mTvToAddress.setText(toPoi.toString());
            String time = getIntent().getStringExtra("bookingTime");
            // When DateUtils.isAfterNow accepts the time with a margin of 60*60*1000 ms, one hour
            // is taken off: an extra of 18:00 is shown as 17:00. Otherwise the booking becomes
            // now.
            if (DateUtils.isAfterNow(DateUtils.parse(time), 60 * 60 * 1000L)) {
                long newtime = DateUtils.parse(time).getTime() - 60 * 60 * 1000L;
                mTvBookingTime.setText(DateUtils.format(newtime));
            } else {
                mTvBookingTime.setText(getString(R.string.now));
            }
            // bookingTime is read back from the field, so it holds the same text the user sees.
            bookingTime = mTvBookingTime.getText().toString();

            // The first cached city whose name the destination POI's city name contains becomes
            // toCity. If none matches, toCity keeps its earlier value and may be null.
            for (TaxiCityModel taxiCityModel : taxiCityStore.getCachedCities()) {
                if (toPoi.getCityName().contains(taxiCityModel.name)) {
                    toCity = taxiCityModel;
                    mTvCityView.setText(toCity.name);
                    break;
                }
            }
            // With no matched city and no earlier value, the destination is dropped and an error
            // dialog explains why.
            if (toCity == null) {
                showMessage(getString(R.string.taxi_city_error1));
                mTvToAddress.setText("");
                toPoi = null;
            }
        } else {
            // Without a destination extra the booking defaults to now.
            bookingTime = getString(R.string.now);
            mTvBookingTime.setText(bookingTime);
        }

        // The passenger starts as the signed-in user; onActivityResult replaces it with a picked
        // contact.
        orderPerson.userName = userInfo.userName;
        orderPerson.mobile = userInfo.mobile;
        mTvBookingName.setText(getString(R.string.for_self) + " " + userInfo.userName);

        // Loads asynchronously; the list is only needed once the user opens the cost-center
        // picker.
        loadCostCenters();

        // The tips dialog appears only until showPayTips has stored the shown flag once.
        if (!PhoneConfig.isPayTipsShown(getApplicationContext())) {
            showPayTips();
        }
        // The phone row is hidden when no service number is configured.
        if (PhoneConfig.getServicePhone(getApplicationContext()).equals("")) {
            phoneLayout.setVisibility(View.GONE);
        }
        initPayType();
        setupRemarkHints();
        // Does nothing yet if a city or place is still unknown; the location and search flows call
        // it again once they fill the gaps.
        requestEstimate();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the contact picker started by bookingOtherLayout is handled, and only when it
        // returns result code 100.
        if (requestCode == 1 && resultCode == 100) {
            if (data != null) {
                ContactModel contactModel = (ContactModel)data.getSerializableExtra("data");
                if (contactModel != null) {
                    orderPerson.userName = contactModel.userName;
                    orderPerson.mobile = contactModel.mobilephone;
                    // The for_self prefix is shown only when both the picked name and the mobile
                    // match the signed-in user.
                    if (contactModel.mobilephone.equals(userInfo.mobile) && contactModel.userName.equals(userInfo.userName)) {
                        mTvBookingName.setText(getString(R.string.for_self) + "  " + contactModel.userName);
                    } else {
                        mTvBookingName.setText(contactModel.userName);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the open layer first, in this order: search panel with city list and
        // keyboard, then date picker, and only then the screen.
        if (searchMode) {
            hideCityList();
            mLayoutSearchList.setVisibility(View.GONE);
            searchMode = false;
            hideInput(mEditSearchView);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.fill_order));
            }
        } else if (datePickerShown) {
            hideDatePicker();
        } else {
            // Result code 100 is returned to the calling screen on every normal exit.
            setResult(100);
            finish();
        }
    }

    public void showMessage(String message) {
        MessageDialogFragment dialogFragment = new MessageDialogFragment();
        dialogFragment.setMessage(message);
        dialogFragment.show(getFragmentManager(), "");
    }

    public void initPayType() {
        // When OrderRangeChecker rejects the user's order range, the switch is disabled and moved
        // after a 500 ms delay, and payment is private. Otherwise company payment needs both
        // canUseCorpPay and zcCanUseCorpPay above zero.
        if (!OrderRangeChecker.isAllowed(userInfo.orderRange)) {
            mCostSwitch.postDelayed(new Runnable() {
                @Override public void run() {
                    mCostSwitch.setEnable(false);
                    mCostSwitch.setSwitchTo(false, true);
                    mCostSwitch.invalidate();
                }
            }, 500);
            payType = 2;
            mTvPaySelect.setText(getText(R.string.use_car_private));
        } else {
            if (userInfo.canUseCorpPay > 0 && userInfo.zcCanUseCorpPay > 0) {
                payType = 1;
                mTvPaySelect.setText(getText(R.string.use_car_company));
            } else {
                payType = 2;
                mTvPaySelect.setText(getText(R.string.use_car_private));
            }
        }
    }

    @Override protected void onPause() {
        super.onPause();
    }

    @Override protected void onDestroy() {
        // Location is only set up when onCreate had no departure city, hence the null check.
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
        super.onDestroy();
    }

    public void loadCityList() {
        // Cached cities are used as they are; only an empty cache leads to the network request.
        ArrayList<TaxiCityModel> taxiCityModels = taxiCityStore.getCachedCities();
        if (taxiCityModels.size() > 0) {
            cityList = taxiCityModels;
        } else {
            GetCityCarRequest cityCarRequest = new GetCityCarRequest();
            cityCarRequest.phone = "13000000000";
            cityCarRequest.rule = 201;
            // The reply replaces cityList; on failure cityList stays null and showCityList reports
            // the city error.
            taxiService.getCityCar(cityCarRequest).subscribe(new Action1<ArrayList<TaxiCityModel>>() {
                    @Override public void call(ArrayList<TaxiCityModel> taxiCityModelsResponse) {
                        cityList = taxiCityModelsResponse;
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                                getString(R.string.taxi_city_error3));
                    }
                });
        }
    }

    private void startLocating() {
        // isStarted keeps a second call from starting another location request.
        if (!locationHelper.isStarted()) {
            locationHelper.start(new LocationHelper.LocationListener() {
                @Override public void locationSuccessed(AMapLocation aMapLocation) {
                    // Locating stops after the first fix, so only one reverse geocode runs per
                    // start.
                    locationHelper.stopLocation();
                    LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    regeocode(latLonPoint);
                }

                @Override public void locateFailed() {
                    locationHelper.stopLocation();
                    SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                            getString(R.string.taxi_city_error5));
                    // Clearing the flag makes onRegeocodeSearched ignore any later result.
                    regeocodePending = false;
                }
            });
        }
    }

    public void regeocode(LatLonPoint latLonPoint) {
        // The query uses a radius of 300 around the fix; the answer arrives asynchronously in
        // onRegeocodeSearched, the listener registered in onCreate.
        RegeocodeQuery rquery = new RegeocodeQuery(latLonPoint, 300, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(rquery);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    /**
     * Both cities are required even when only one side is being edited; a missing city shows a
     * dialog and no search starts.
     */
    public void searchPoi(String keyword) {
        if (fromCity == null) {
            MessageDialogFragment dialogFragment = new MessageDialogFragment();
            dialogFragment.setMessage(getString(R.string.title_select_depart_city));
            dialogFragment.show(getFragmentManager(), "");
            return;
        }
        if (toCity == null) {
            MessageDialogFragment dialogFragment = new MessageDialogFragment();
            dialogFragment.setMessage(getString(R.string.title_select_arrive_city));
            dialogFragment.show(getFragmentManager(), "");
            return;
        }
        // The query is limited to the city of the side being edited, and the new query object
        // becomes poiQuery, which onPoiSearched compares results against.
        poiQuery = new PoiSearch.Query(keyword, "", isEditingFrom ? fromCity.name : toCity.name);
        // At most 20 results are requested, from the first page only.
        poiQuery.setPageSize(20);
        poiQuery.setPageNum(0);//设置查询页码
        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    public void updateSubmitButton() {
        // The first block derives the state from the booking time and both places; the block after
        // it sets the button again in every case, so the final state comes from the cost-switch
        // check.
        if (bookingTime.equals("") || fromPoi == null || toPoi == null) {
            mTvSubmitTaxiType.setColor(getResources().getColor(R.color.gray));
            mTvSubmitTaxiType.setEnabled(false);
        } else {
            mTvSubmitTaxiType.setColor(getResources().getColor(R.color.taxi_normal_color));
            mTvSubmitTaxiType.setEnabled(true);
        }
        // With the switch off a cost center must be chosen; with it on the button is enabled.
        if (!mCostSwitch.isSwitchOn()) {
            if (selectedCostCenter == null) {
                mTvSubmitTaxiType.setColor(getResources().getColor(R.color.gray));
                mTvSubmitTaxiType.setEnabled(false);
            } else {
                mTvSubmitTaxiType.setColor(getResources().getColor(R.color.taxi_normal_color));
                mTvSubmitTaxiType.setEnabled(true);
            }
        } else {
            mTvSubmitTaxiType.setColor(getResources().getColor(R.color.taxi_normal_color));
            mTvSubmitTaxiType.setEnabled(true);
        }
    }

    /**
     * Same rule as updateSubmitButton, but the switch state comes from the bus event instead of
     * being read from mCostSwitch.
     */
    public void updateSubmitState(boolean switchOn) {
        if (bookingTime.equals("") || fromPoi == null || toPoi == null) {
            mTvSubmitTaxiType.setColor(getResources().getColor(R.color.gray));
            mTvSubmitTaxiType.setEnabled(false);
        } else {
            mTvSubmitTaxiType.setColor(getResources().getColor(R.color.taxi_normal_color));
            mTvSubmitTaxiType.setEnabled(true);
        }
        if (!switchOn) {
            if (selectedCostCenter == null) {
                mTvSubmitTaxiType.setColor(getResources().getColor(R.color.gray));
                mTvSubmitTaxiType.setEnabled(false);
            } else {
                mTvSubmitTaxiType.setColor(getResources().getColor(R.color.taxi_normal_color));
                mTvSubmitTaxiType.setEnabled(true);
            }
        } else {
            mTvSubmitTaxiType.setColor(getResources().getColor(R.color.taxi_normal_color));
            mTvSubmitTaxiType.setEnabled(true);
        }
    }

    /* 隐藏输入法 */
    public void hideInput(View view) {
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard only when it was not forced open.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    /* 显示输入法 */
    public void showInput(View view) {
        InputMethodManager imm = (InputMethodManager)view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard, so calling it while the keyboard is already up hides
        // it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private ArrayList<String> carTypeNames;
    ArrayList<CityCarLevel> carLevels;
    CityCarLevel selectedCar;

    public void showCarTypeDialog() {
        // carTypeNames is null until applyEstimate has run, and before that the dialog does not
        // open at all.
        if (carTypeNames != null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            buildCarTypeView();
            builder.customView(carTypeLayout, false);
            builder.title(R.string.car_type);
            builder.positiveText(R.string.ok);
            builder.positiveColorRes(R.color.blue);
            // The positive button commits whatever CarTypeAdapter last reported into selectedCar,
            // updating the icon, name, formatted price and submit button.
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    carTypeImageView.setBackground(getResources().getDrawable(carTypeIcon(selectedCar.name)));
                    mTvTaxiType.setText(selectedCar.name);
                    mTvTaxiDidiPrice.setText(taxiService.formatPrice(selectedCar.price));
                    updateSubmitButton();
                }
            });
            carTypeDialog = builder.build();
            carTypeDialog.show();
        }
    }

    /**
     * A fresh adapter gets the sorted levels, their display strings and defaultCarIndex as the
     * preselected row.
     */
    private void buildCarTypeView(){
        carTypeLayout = new LinearLayout(this);
        carTypeLayout.setOrientation(LinearLayout.VERTICAL);
        View carTypeView = getLayoutInflater().inflate(R.layout.car_type_recycle_layout, null);
        RecyclerView carTypeRecyclerView = (RecyclerView) carTypeView.findViewById(R.id.car_type_rv);
        MyLayoutManager layoutManager = new MyLayoutManager(this);
        carTypeRecyclerView.setLayoutManager(layoutManager);
        CarTypeAdapter carTypeAdapter = new CarTypeAdapter(this);
        carTypeAdapter.setData(carLevels, carTypeNames, defaultCarIndex);
        carTypeAdapter.setCarTypeListener(new CarTypeAdapter.CarTypeListener() {
            @Override
            public void onCarTypeSelected(CityCarLevel level) {
                selectedCar = level;
            }
        });
        carTypeRecyclerView.setAdapter(carTypeAdapter);
        carTypeLayout.addView(carTypeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Matches four fixed level names to their icons; any other name, including one from a new
     * level, gets the common icon.
     */
    final int carTypeIcon(String name) {
        if (name.equals("舒适型")) {
            return R.drawable.comfort;
        } else if (name.equals("豪华型")) {
            return R.drawable.luxury;
        } else if (name.equals("商务型")) {
            return R.drawable.business;
        }else if(name.equals("优选型")){
            return R.drawable.perferably;
        } else {
            return R.drawable.common;
        }
    }

    /**
     * The fragment is added hidden and then shown in a second transaction, so the slide_in_bottom
     * animation plays on show.
     */
    public void showDatePicker() {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setOnDateTimeSetListener(new DatePickerFragment.OnDateTimeSetListener() {
            @Override
            public void onDateTimeSet(final String datetime) {
                // The final choice is applied after 500 ms on the field's message queue instead of
                // at once.
                mTvBookingTime.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bookingTime = datetime;
                        // Any picker text that contains the now string collapses to exactly that
                        // string, so placeOrder's equals check recognises it.
                        if (datetime.contains(getString(R.string.now))) {
                            bookingTime = getString(R.string.now);
                        }
                        // Example: the now text gives orderType 1; a date-time text gives 2.
                        orderType = bookingTime.equals(getText(R.string.now)) ? 1 : 2;
                        mTvBookingTime.setText(bookingTime);
                        updateSubmitButton();
                    }
                }, 500);
            }
        });
        // Called as the picker moves, applying the same now rule immediately and without the
        // delay.
        datePickerFragment.setOnSelectedDateChangeListener(new DatePickerFragment.OnSelectedDateChangeListener() {
            @Override public void onSelectedDateChanged(String datetime) {
                bookingTime = datetime;
                if (datetime.contains(getString(R.string.now))) {
                    bookingTime = getString(R.string.now);
                }
                orderType = bookingTime.equals(getText(R.string.now)) ? 1 : 2;
                mTvBookingTime.setText(bookingTime);
                updateSubmitButton();
            }
        });
        // commitAllowingStateLoss lets these transactions run even after the activity's state has
        // been saved.
        getFragmentManager().beginTransaction().setCustomAnimations(R.animator.slide_in_top, 0, 0,
                R.animator.slide_out_top)
                .add(R.id.taxi_date_picker_layout, datePickerFragment, "TaxiDatePickerFragment")
                .hide(datePickerFragment).commitAllowingStateLoss();
        getFragmentManager().beginTransaction().setCustomAnimations(R.animator.slide_in_bottom, 0)
                .show(datePickerFragment).commitAllowingStateLoss();
        datePickerShown = true;
    }

    /**
     * The fragment is hidden and then removed in two transactions; the flag is reset only when a
     * picker was found by its tag.
     */
    public void hideDatePicker() {
        Fragment fragment = getFragmentManager().findFragmentByTag("TaxiDatePickerFragment");
        if (fragment != null) {
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(0, R.animator.slide_out_bottom).hide(fragment)
                    .commitAllowingStateLoss();
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(0, R.animator.slide_out_bottom).remove(fragment)
                    .commitAllowingStateLoss();
            datePickerShown = false;
        }
    }

    @Override public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // Only code 1000 fills the list; code 27 shows the internet_failed message, and any other
        // code is ignored.
        if (resultCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // Answers to an older query are dropped, because each keystroke replaced poiQuery.
                if (poiResult.getQuery().equals(poiQuery)) {
                    ArrayList<PoiItem> cityPois = new ArrayList<>();
                    ArrayList<PoiItem> poiItems = poiResult.getPois();
                    // An empty city name matches every place, since every string contains the
                    // empty string.
                    String cityName = isEditingFrom ? (fromCity == null ? "" : fromCity.name)
                            : (toCity == null ? "" : toCity.name);
                    if (poiItems != null && poiItems.size() > 0) {
                        for (PoiItem p : poiItems) {
                            // Places are kept by containment: a city name Shanghai keeps a place
                            // whose city name is Shanghai City.
                            if (p.getCityName().contains(cityName)) {
                                cityPois.add(p);
                            }
                        }
                        // The list is replaced only when the search returned places; an empty
                        // answer leaves the earlier list showing.
                        searchAdapter.clear();
                        if (isEditingFrom) {
                            searchAdapter.add(locationPoi);
                        }
                        searchAdapter.addAll(cityPois);
                        searchAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Reached when the result or its query is null.
                SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                        getString(R.string.none));
            }
        } else if (resultCode == 27) {
            SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                    getString(R.string.internet_failed));
        }
    }

    @Override public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        // Only code 1000 results are applied, and only while regeocodePending is still set; code
        // 27 shows internet_failed and ends the wait.
        if (resultCode == 1000) {
            if (regeocodePending) {
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                        && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                    String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    if (address == null || address.length() == 0) {
                        SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                                getString(R.string.taxi_start));
                        return;
                    }
                    // The formatted address serves as the place's title and snippet, at the
                    // queried point.
                    PoiItem poiItem =
                            new PoiItem(address, regeocodeResult.getRegeocodeQuery().getPoint(),
                                    address, address);
                    if (fromCity == null) {
                        // The city name falls back to the province when the city is empty, and the
                        // first cached city whose name it contains becomes fromCity.
                        String fromCityName =
                                regeocodeResult.getRegeocodeAddress().getCity().equals("")
                                        ? regeocodeResult.getRegeocodeAddress().getProvince()
                                        : regeocodeResult.getRegeocodeAddress().getCity();
                        // the city list may still be loading
                        if (cityList != null) {
                            for (TaxiCityModel taxiCityModel : cityList) {
                                if (fromCityName.contains(taxiCityModel.name)) {
                                    fromCity = taxiCityModel;
                                    break;
                                }
                            }
                        }
                        if (fromCity != null) {
                            mTvCityView.setText(fromCity.name);
                        }
                        // The location ad code marks this place as the device-location entry shown
                        // first in the start search list.
                        poiItem.setAdCode("location");
                        locationPoi = poiItem;
                    }
                    // The geocoded place is used as the start whether or not a city matched.
                    fromPoi = poiItem;
                    mTvFromAddress.setText(address);
                    updateSubmitButton();
                    requestEstimate();
                } else {
                    SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                            getString(R.string.none));
                }
                // Clearing the flag here stops any later geocode result from overwriting the start
                // address.
                regeocodePending = false;
            }
        } else if (resultCode == 27) {
            SnackbarUtils
                    .show(getWindow().getDecorView().findViewById(android.R.id.content), getString(R.string.internet_failed));
            regeocodePending = false;
        }
    }

    @Override public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * The progress dialog cannot be cancelled, and placeOrder runs 500 ms later with it; each path
     * in placeOrder dismisses it.
     */
    @SuppressWarnings("ConstantConditions") public void submitOrder() {
        submitDialog = new ProgressDialogFragment();
        submitDialog.setMessage(getString(R.string.send_submit));
        submitDialog.setCancelable(false);
        submitDialog.show(getFragmentManager(), "");
        mTvSubmitTaxiType.postDelayed(new Runnable() {
            @Override public void run() {
                placeOrder(submitDialog);
            }
        }, 500);
    }

    /**
     * Starts as the user's name and mobile from onCreate and can be replaced by a picked contact.
     */
    private PersonModel orderPerson = new PersonModel();
    int orderType;
    /**
     * Set by onCostCenterSelected; required for submitting and sent with corporate orders.
     */
    GetCostCenterModel selectedCostCenter;
    /**
     * Built by applyEstimate for the price detail dialog.
     */
    String priceDetailText;
    int defaultCarIndex = 0;

    /**
     * Validation runs first; any failure dismisses the dialog and sends nothing. The request is
     * then built only from fields that validateInput has checked or that the estimate flow filled.
     */
    public void placeOrder(final ProgressDialogFragment progressDialog) {
        if (!validateInput()) {
            progressDialog.dismissAllowingStateLoss();
        } else {
            // Stays empty for now orders; scheduled orders put the booking string here and in
            // departureTime.
            String orderTime = "";
            PlaceOrderMiutripRequest request = new PlaceOrderMiutripRequest();
            if (bookingTime.equals(getString(R.string.now))) {
                orderType = 1;
            } else {
                orderTime = bookingTime;
                orderType = 2;
            }
            String signParams = "";
            // The places are written as object-like text with unquoted keys, e.g. {addr:"Main
            // St",lat:31.2,lng:121.4}.
            String startLoc = "{addr:\"" + fromPoi.toString() + "\","
                    + "lat:" + fromPoi.getLatLonPoint().getLatitude() + ","
                    + "lng:" + fromPoi.getLatLonPoint().getLongitude() + "}";
            String destLoc = "{addr:\"" + toPoi.toString() + "\","
                    + "lat:" + toPoi.getLatLonPoint().getLatitude() + ","
                    + "lng:" + toPoi.getLatLonPoint().getLongitude() + "}";
            // parameter string that the request signature is computed from
            if (mCostSwitch.isSwitchOn()) {
                // With the switch on the order is private (expenseType 2) and the signed string
                // has no cost-center fields.
                request.expenseType = 2;
                signParams =
                        ApiConfig.getInstance().baseUrl + "&actual_user_name=" + orderPerson.userName
                                + "&actual_user_phone=" + orderPerson.mobile + "&appkey=YOUR_APP_KEY"
                                + "&city_id=" + fromCity.cityId + "&city_name=" + fromCity.name
                                + "&dest_loc=" + destLoc + "&order_time=" + orderTime
                                + "&order_type=" + orderType + "&start_loc=" + startLoc
                                + "&tp_customer_phone=" + userInfo.mobile;
            } else {
                // The corporate string puts cost_center_id and cost_center_name between city_name
                // and dest_loc, keeping the keys in alphabetical order, and the request also
                // carries the cost center.
                signParams = ApiConfig.getInstance().baseUrl + "&actual_user_name=" + orderPerson.userName
                        + "&actual_user_phone=" + orderPerson.mobile + "&appkey=YOUR_APP_KEY"
                        + "&city_id=" + fromCity.cityId + "&city_name=" + fromCity.name
                        + "&cost_center_id=" + selectedCostCenter.CostCenterListId
                        + "&cost_center_name=" + selectedCostCenter.CostCenterListName
                        + "&dest_loc=" + destLoc + "&order_time=" + orderTime + "&order_type="
                        + orderType + "&start_loc=" + startLoc + "&tp_customer_phone="
                        + userInfo.mobile;
                request.expenseType = 1;
                request.costCenterId = "" + selectedCostCenter.CostCenterListId;
                request.costCenterName = selectedCostCenter.CostCenterListName;
            }
            request.payType = payType;
            request.actualUserName = orderPerson.userName;
            request.actualUserPhone = orderPerson.mobile;
            request.cityId = fromCity.cityId;
            request.cityName = fromCity.name;
            request.destLoc = destLoc;
            request.orderTime = orderTime;
            request.orderType = orderType;
            request.startLoc = startLoc;
            request.tpCustomerPhone = userInfo.mobile;
            // The signature is computed from the parameter string above, so the values in it must
            // match the ones set on the request.
            request.sig = SignatureUtils.sign(ByteEncoder.encode(signParams.getBytes()).getBytes());
            request.moreRemarkOne = remarkOneText.getText().toString();
            request.moreRemarkTwo = remarkTwoText.getText().toString();
            request.moreRemarkThree = remarkThreeText.getText().toString();
            request.dynamicMD5 = selectedCar.dynamicMD5;
            // A null hints array, or a hint equal to the marker string, sends an empty tooltip for
            // that remark.
            if (remarkHints == null || remarkHints[0].equals("无")) {
                request.noteTooltipOne = "";
            } else {
                request.noteTooltipOne = remarkHints[0];
            }
            if (remarkHints == null || remarkHints[1].equals("无")) {
                request.noteTooltipTwo = "";
            } else {
                request.noteTooltipTwo = remarkHints[1];
            }
            if (remarkHints == null || remarkHints[2].equals("无")) {
                request.noteTooltipThree = "";
            } else {
                request.noteTooltipThree = remarkHints[2];
            }
            request.orderProvider = 19;
            request.rule = 201;
            // Car level, product price, price2 and the one-entry price detail all come from the
            // same selectedCar, which applyEstimate or the car dialog set.
            request.requireLevel = "" + selectedCar.code;
            TaxiProductModel taxiProductModel = new TaxiProductModel();
            taxiProductModel.sProdId = selectedCar.code;
            taxiProductModel.name = selectedCar.name;
            taxiProductModel.price = selectedCar.price;
            taxiProductModel.price2 = selectedCar.price;
            taxiProductModel.priceDetail = new String[] { "" + selectedCar.normalUnitPrice };
            ArrayList<TaxiProductModel> products = new ArrayList<>();
            products.add(taxiProductModel);
            request.products = products;
            // departureTime is set only for scheduled orders.
            if (!bookingTime.equals(getString(R.string.now))) {
                request.departureTime = orderTime;
            }
            // The order call takes three callbacks: success opens the payment screen, an error
            // goes to BaseActivity.showError, and completion shows a failure message only if the
            // dialog is still visible.
            taxiService.placeOrder(request).subscribe(new Action1<PlaceOrderMiutripResponse>() {
                    @Override public void call(PlaceOrderMiutripResponse response) {
                        progressDialog.dismissAllowingStateLoss();
                        // Example: a tmcOrderId of 42 opens baseUrl followed by
                        // taxi/submit?&id=42.
                        TaxiPaymentActivity.open(TaxiFillOrderActivity.this, ApiConfig.getInstance().baseUrl + "taxi/submit?" + "&id="
                                + response.data.tmcOrderId);
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        progressDialog.dismissAllowingStateLoss();
                        TaxiFillOrderActivity.super.showError(throwable);
                    }
                }, new Action0() {
                    @Override public void call() {
                        if (progressDialog != null && progressDialog.isVisible()) {
                            progressDialog.dismissAllowingStateLoss();
                            SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                                    "提交失败,请检查网络或费用归属信息");
                        }
                    }
                });
        }
    }

    /**
     * The positive button sets payType to 1 and the negative to 2; onPositive also sets 1.
     */
    public void showConfirmDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.positiveText(R.string.ok);
        builder.negativeText(R.string.cancel);
        builder.positiveColorRes(R.color.blue);
        builder.negativeColorRes(R.color.blue);
        builder.content(getString(R.string.taxi_acount_confirm));
        builder.onAny(new MaterialDialog.SingleButtonCallback() {
            @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (which == DialogAction.POSITIVE) {
                    payType = 1;
                } else if (which == DialogAction.NEGATIVE) {
                    payType = 2;
                }
            }
        });
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                payType = 1;
            }
        });
        MaterialDialog dialog = builder.build();
        dialog.show();
    }

    /* 校验输入字段 */
    public boolean validateInput() {
        // Checks stop at the first failure, which shows its own message; with a null userInfo the
        // result is false and nothing is shown. Order: passenger name, mobile, cities, then the
        // cost center and order range in corporate mode, places, car, and remarks.
        boolean validate = false;
        if (userInfo != null) {
            // Names longer than 10 characters are rejected.
            if (orderPerson.userName.length() > 10) {
                SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                        getString(R.string.input_name_num));
            } else if (orderPerson.mobile == null || orderPerson.mobile.equals("")) {
                SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                        getString(R.string.input_phone_num));
            } else if (!StringUtils.isPhoneNumber(orderPerson.mobile)) {
                SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                        getString(R.string.input_phone_error));
            } else if (fromCity == null) {
                SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                        getString(R.string.title_select_depart_city));
            } else if (toCity == null) {
                SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                        getString(R.string.title_select_arrive_city));
            } else {
                // The cost center and order-range checks apply only in corporate mode, that is
                // with the switch off.
                if (!(mCostSwitch.isSwitchOn())) {
                    if (selectedCostCenter == null) {
                        SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                                getString(R.string.select_costCenter));
                        return validate;
                    }
                    if (!OrderRangeChecker.isAllowed(userInfo.orderRange)) {
                        showMessage(getString(R.string.text_info_orderRange));
                        return validate;
                    }
                }
                if (fromPoi == null) {
                    SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                            getString(R.string.taxi_start_error));
                } else if (toPoi == null) {
                    SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                            getString(R.string.taxi_dest_address));
                } else if (selectedCar == null) {
                    SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                            getString(R.string.taxi_select_car));
                }else if(!taxiService.isValidRemark(remarkOneText.getText().toString().trim())){
                    remarkOneText.setError(getString(R.string.remarks_not_special_character));
                }else if(!taxiService.isValidRemark(remarkTwoText.getText().toString().trim())){
                    remarkTwoText.setError(getString(R.string.remarks_not_special_character));
                }else if(!taxiService.isValidRemark(remarkThreeText.getText().toString().trim())){
                    remarkThreeText.setError(getString(R.string.remarks_not_special_character));
                } else {
                    validate = true;
                }
            }
        }
        return validate;
    }

    /* 加载费用类型 */
    private void loadCostCenters() {
        // The request covers the user's corporate id and their own uid only.
        GetCostCenterListRequest request = new GetCostCenterListRequest();
        request.corpId = PhoneConfig.getCorpId(getApplicationContext());
        request.uids = new String[] { userInfo.uid };
        // On failure costCenterList stays null, so the next openCostCenterList shows an error and
        // tries again.
        CostCenterApi.getCostCenterList(request).subscribe(new Action1<GetCostCenterListResponse>() {
            @Override public void call(GetCostCenterListResponse response) {
                costCenterList = response.costCenterModels;
            }
        }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
                SnackbarUtils.show(
                        getWindow().getDecorView().findViewById(android.R.id.content),
                        getString(R.string.remarks_cost_center_error));
            }
        });
    }

    public void openCostCenterList() {
        if (costCenterList == null) {
            SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                    "费用归属接口获取失败");
            loadCostCenters();
        } else {
            // The list is passed as a Serializable extra, and the chosen entry comes back through
            // the onCostCenterSelected bus event, not an activity result.
            Intent intent = new Intent(this, SelectGroupOrderActivity.class);
            intent.putExtra("data", (Serializable)costCenterList);
            startActivity(intent);
        }
    }

    /**
     * Stores the pick, shows its name and re-evaluates the submit button.
     */
    @BusReceiver public void onCostCenterSelected(final GetCostCenterModel costCenterModel) {
        selectedCostCenter = costCenterModel;
        mTvCostCenterInfo.setText(costCenterModel.CostCenterListName);
        updateSubmitButton();
    }

    /**
     * 1 for corporate and 2 for private; it chooses which cached estimate requestEstimate uses and
     * is sent with the estimate request.
     */
    int expenseType = 1;

    /**
     * Events from switches tagged with another value are ignored.
     */
    @BusReceiver public void onCostSwitchChanged(final SlideSwitcher.SwitchState switchState) {
        if (TAG.equals(switchState.getTag())) {
            // Switch on means private: the cost-center row and its divider are hidden, and the
            // cached private estimate is reused or fetched.
            if (switchState.isSwitchOn()) {
                mLayoutCostCenter.setVisibility(View.GONE);
                mLine.setVisibility(View.GONE);
                mTvPaySelect.setText(getText(R.string.use_car_private));
                payType = 2;
                expenseType = 2;
                if (privateEstimate == null) {
                    needsEstimateRefresh = true;
                    requestEstimate();
                } else {
                    applyEstimate(privateEstimate);
                }
                updateSubmitState(switchState.isSwitchOn());
            } else {
                // Turning the switch off with a rejected order range shows a message, flips the
                // switch back on and disables it after 500 ms, and keeps the order private.
                if (!OrderRangeChecker.isAllowed(userInfo.orderRange)) {
                    showMessage(getString(R.string.text_info_orderRange));
                    mCostSwitch.postDelayed(new Runnable() {
                        @Override public void run() {
                            mCostSwitch.setSwitchTo(true, false);
                            mCostSwitch.setEnable(false);
                            mCostSwitch.invalidate();
                        }
                    }, 500);
                    mTvPaySelect.setText(getText(R.string.use_car_private));
                    payType = 2;
                    expenseType = 2;
                    if (privateEstimate == null) {
                        needsEstimateRefresh = true;
                        requestEstimate();
                    } else {
                        applyEstimate(privateEstimate);
                    }
                    updateSubmitState(switchState.isSwitchOn());
                } else {
                    // An allowed switch-off means corporate: company payment still needs both
                    // corp-pay flags, and the cost-center row comes back.
                    if (userInfo.canUseCorpPay > 0 && userInfo.zcCanUseCorpPay > 0) {
                        payType = 1;
                        mTvPaySelect.setText(getText(R.string.use_car_company));
                    } else {
                        payType = 2;
                        mTvPaySelect.setText(getText(R.string.use_car_private));
                    }
                    mLayoutCostCenter.setVisibility(View.VISIBLE);
                    mLine.setVisibility(View.VISIBLE);
                    expenseType = 1;
                    // A cached corporate estimate is applied directly; otherwise the refresh flag
                    // forces a new request.
                    if (corpEstimate == null) {
                        needsEstimateRefresh = true;
                        requestEstimate();
                    } else {
                        applyEstimate(corpEstimate);
                    }
                    updateSubmitState(switchState.isSwitchOn());
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Typing into a focused remark clears the error on that remark's input layout; an empty text
     * leaves it in place.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if(charSequence.length()>0) {
            if(remarkOneText.hasFocus()) {
                remarkOneInput.setError(null);
            }else if(remarkTwoText.hasFocus()){
                remarkTwoInput.setError(null);
            }else if(remarkThreeText.hasFocus()){
                remarkThreeInput.setError(null);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Builds a fresh dialog view on each tap from the current car and price text.
     */
    private void showPriceDetailDialog(){
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.taxi_estimate, null, false);
        fillPriceDetailView(contentView);
        builder.title(R.string.taxi_price_detail);
        builder.customView(contentView, false);
        builder.positiveText(R.string.ok);
        builder.positiveColorRes(R.color.blue);
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();
            }
        }).show();
    }

    private void fillPriceDetailView(View contentView){
        ImageView carPhoto = (ImageView)contentView.findViewById(R.id.car_image);
        TextView carType = (TextView)contentView.findViewById(R.id.car_type);
        TextView carPrice = (TextView) contentView.findViewById(R.id.car_price);
        TextView priceDetail = (TextView)contentView.findViewById(R.id.price_detail);
        carType.setText(selectedCar.name);
        carPrice.setText(taxiService.formatPrice(selectedCar.price));
        priceDetail.setText(priceDetailText);
        carPhoto.setImageResource(carTypeDrawable());
    }

    /**
     * Like carTypeIcon, but picks the photo drawables; unknown names get the common photo.
     */
    private int carTypeDrawable(){
        int carPhoto = 0;
        if(selectedCar.name.equals("舒适型")){
            carPhoto = R.drawable.comfort_real;
        }else if(selectedCar.name.equals("豪华型")){
            carPhoto = R.drawable.luxury_real;
        }else if(selectedCar.name.equals("商务型")){
            carPhoto = R.drawable.business_real;
        }else if(selectedCar.name.equals("优选型")){
            carPhoto = R.drawable.perferably_real;
        }else{
            carPhoto = R.drawable.common_real;
        }
        return carPhoto;
    }

    /**
     * Rebuilds the car levels from the estimate's map, sorts them by price and preselects the
     * level at defaultCarIndex, so index 0 means the cheapest.
     */
    public void applyEstimate(GetDiEstimatePriceResponse response) {
        carLevels = new ArrayList<>();
        for (Map.Entry<String, CityCarLevel> entry : response.data.entrySet()) {
            carLevels.add(entry.getValue());
        }
        Collections.sort(carLevels, new PriceComparator());
        // An estimate with no levels leaves nothing at this index.
        selectedCar = carLevels.get(defaultCarIndex);
        mTvTaxiType.setText(selectedCar.name);
        mTvTaxiDidiPrice.setText(taxiService.formatPrice(selectedCar.price));
        // init car type selection dialog
        carTypeNames = new ArrayList<>();
        if (carLevels != null) {
            for (CityCarLevel cityCarLevel : carLevels) {
                // Each dialog row shows the name, the estimate label and the currency sign with
                // the price.
                carTypeNames.add(cityCarLevel.name + "    " + getString(R.string.taxi_estimate) +
                        "\uffe5" + cityCarLevel.price);
            }
        }

        // Three lines built from startPrice, normalUnitPrice and dynamicPrice of the preselected
        // level only.
        priceDetailText = selectedCar.startPrice + "元起步费\n"
                + selectedCar.normalUnitPrice + "元/公里\n"
                + selectedCar.dynamicPrice + "元动调溢价";
    }

    /**
     * Works in two passes: with needsEstimateRefresh set it fetches, stores the answer under the
     * current expenseType, clears the flag and calls itself; the second pass applies the cached
     * estimate and updates the button.
     */
    public void requestEstimate() {
        // Applies the estimate cached for the current expense type.
        if (!needsEstimateRefresh) {
            if (expenseType == 1) {
                applyEstimate(corpEstimate);
            } else {
                applyEstimate(privateEstimate);
            }
            updateSubmitButton();
        } else {
            // If either city or address is still unknown, the call returns before a progress dialog
            // is shown. This stops the dialog being left open.
            if (fromCity == null || toCity == null || fromPoi == null || toPoi == null) {
                return;
            }

            // The progress dialog opens only after the input check, and every callback below
            // dismisses it.
            final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
            progressDialog.setMessage(getString(R.string.forecast));
            progressDialog.setCancelable(false);
            progressDialog.show(getFragmentManager(), "");

            // The city comes from fromCity only, even when the destination is in another city.
            GetDiEstimatePriceRequest request = new GetDiEstimatePriceRequest();
            request.phone = "13000000000";
            request.city = fromCity.cityId;
            request.rule = 201;
            // The request reads both POIs' coordinates.
            request.fLat = "" + fromPoi.getLatLonPoint().getLatitude();
            request.fLng = "" + fromPoi.getLatLonPoint().getLongitude();
            request.tLat = "" + toPoi.getLatLonPoint().getLatitude();
            request.tLng = "" + toPoi.getLatLonPoint().getLongitude();
            request.expenseType = expenseType;
            request.type = 0;
            taxiService.getEstimatePrice(request).subscribe(new Action1<GetDiEstimatePriceResponse>() {
                @Override public void call(GetDiEstimatePriceResponse getDiEstimatePriceResponse) {
                    progressDialog.dismissAllowingStateLoss();
                    // A response that is not successful only closes the dialog; the refresh flag
                    // stays set, so the next call fetches again.
                    if (!getDiEstimatePriceResponse.isSuccess()) {
                        return;
                    }

                    // The answer is stored under the expenseType read when it arrives, then the
                    // recursive call applies it.
                    if (expenseType == 2) {
                        privateEstimate = getDiEstimatePriceResponse;
                    } else {
                        corpEstimate = getDiEstimatePriceResponse;
                    }
                    needsEstimateRefresh = false;
                    requestEstimate();
                }
            }, new Action1<Throwable>() {
                // The error's message is appended to the estimate error text.
                @Override public void call(Throwable throwable) {
                    progressDialog.dismissAllowingStateLoss();
                    SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                            getString(R.string.taxi_estimate_error) + throwable.getMessage());
                }
            });
        }
    }

    /**
     * The remark watchers are registered first; the hints only decide each row's label or whether
     * it is hidden.
     */
    private void setupRemarkHints(){
        remarkOneText.addTextChangedListener(this);
        remarkTwoText.addTextChangedListener(this);
        remarkThreeText.addTextChangedListener(this);
        // Without stored hints all three remark rows stay visible with their layout hints.
        if(remarkHints!=null) {
            if (remarkHints[0].equals("无")) {
                remarkOneInput.setVisibility(View.GONE);
                remarkOneText.setVisibility(View.GONE);
            } else {
                remarkOneInput.setHint(remarkHints[0]);
            }
            if (remarkHints[1].equals("无")) {
                remarkTwoInput.setVisibility(View.GONE);
                remarkTwoText.setVisibility(View.GONE);
            } else {
                remarkTwoInput.setHint(remarkHints[1]);
            }
            if (remarkHints[2].equals("无")) {
                remarkThreeInput.setVisibility(View.GONE);
                remarkThreeText.setVisibility(View.GONE);
            } else {
                remarkThreeInput.setHint(remarkHints[2]);
            }
        }
    }

    /**
     * Without a loaded city list only an error is shown. Otherwise a CityListFragment is added on
     * top; hideCityList removes it later by its tag.
     */
    private void showCityList() {
        if (cityList == null) {
            SnackbarUtils.show(getWindow().getDecorView().findViewById(android.R.id.content),
                    getString(R.string.taxi_city_error4));
        } else {
            CityListFragment cityListFragment = new CityListFragment();
            cityListFragment.setCities(this.cityList);
            // Picking a city applies to the side being edited and updates the city label.
            cityListFragment.setOnCitySelectListener(new CityListFragment.OnCitySelectListener() {
                @Override public void onCitySelect(TaxiCityModel item) {
                    if (isEditingFrom) {
                        // Cities are compared by reference, so a different but equal instance also
                        // counts as a change and clears the place and address for that side.
                        if (fromCity == null || fromCity != item) {
                            mTvFromAddress.setText(getString(R.string.hint_fillin_start_address));
                            fromPoi = null;
                            updateSubmitButton();
                        }
                        fromCity = item;
                    } else {
                        if (toCity == null || toCity != item) {
                            mTvToAddress.setText(getString(R.string.hint_fillin_arrive_address));
                            toPoi = null;
                            updateSubmitButton();
                        }
                        toCity = item;
                    }
                    mTvCityView.setText(item.name);
                    // Outside the search panel a city change asks for an estimate; it returns
                    // early while a place is missing.
                    if (!searchMode) {
                        requestEstimate();
                    }
                }
            });
            getFragmentManager().beginTransaction()
                    .add(R.id.city_list_layout, cityListFragment, "TaxiCityListFragment").commitAllowingStateLoss();
            hideInput(mEditSearchView);
        }
    }

    /**
     * Removes the city list if present and always makes the edit layout visible again, which
     * cityView relies on to toggle.
     */
    public void hideCityList() {
        Fragment fragment = getFragmentManager().findFragmentByTag("TaxiCityListFragment");
        if (fragment != null) {
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(0, R.animator.slide_out_bottom)
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }
        mEditLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shown without the option to cancel; the dialog's own confirm button closes it.
     */
    public void showPayTips() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(getString(R.string.taxi_pay_tip));
        builder.negativeColorRes(R.color.blue);
        builder.positiveColorRes(R.color.blue);
        View v = getLayoutInflater().inflate(R.layout.taxi_pay_tips_layout, null);
        TextView tips = (TextView) v.findViewById(R.id.tips);
        tips.setText(getString(R.string.taxi_tips));
        v.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                payTipsDialog.dismiss();
            }
        });
        builder.customView(v, false);
        builder.cancelable(false);
        payTipsDialog = builder.build();
        payTipsDialog.show();
        // The flag is stored as soon as the dialog is shown, not when it is confirmed.
        PhoneConfig.setPayTipsShown(getApplicationContext());
    }

    /**
     * Dials only after the user confirms the dialog, opening the dialer with the configured
     * service number.
     */
    public void customer_service_click(View v) {
        SnackbarUtils.createDialog(this, getString(R.string.customer_service),
                new SnackbarUtils.DialogClickCallback() {
                    @Override public void onClick(MaterialDialog dialog) {
                        startActivity(new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + PhoneConfig.getServicePhone(getApplicationContext()))));
                    }
                }).show();
    }

    /**
     * Orders car levels by ascending estimated price.
     */
    class PriceComparator implements Comparator<CityCarLevel> {

        /**
         * Delegates to comparePrice, so sorting uses only the price.
         */
        public int compare(CityCarLevel object1, CityCarLevel object2) {// 实现接口中的方法
            return comparePrice(object1, object2); // 比较两个对象
        }

        /**
         * Returns only the sign instead of a difference cast to int, which would round small gaps
         * to zero: prices 12.5 and 12.9 give -1 here, while (int)(12.5 - 12.9) would give 0.
         */
        public int comparePrice(CityCarLevel p1, CityCarLevel p2) {
            float price1 = p1.price;
            float price2 = p2.price;
            if (price1 > price2) {
                return 1;
            } else if (price1 < price2) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
