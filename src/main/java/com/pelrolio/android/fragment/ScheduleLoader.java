/*
 * Gathers the orders of the user returned by AccountManager into one schedule list. loadSchedules
 * resets the round state and starts eight requests. Each success callback converts its answer into
 * ScheduleItemViewModel entries through a build method here and reports them through
 * collectResults. collectResults appends those items to scheduleItems under a lock on that list
 * and counts the answer. On the eighth answer it puts pinnedItem first and hands the list to
 * itemsListener. Failures go straight to errorListener and are not counted. Set both listeners
 * before calling loadSchedules, because collectResults calls them without a null check.
 */
package com.pelrolio.android.fragment;

import android.content.Context;

import com.pelrolio.android.R;
import com.pelrolio.android.business.account.UserInfoResponse;
import com.pelrolio.android.business.epark.FindOrderDetailRequest;
import com.pelrolio.android.business.epark.ResultModel;
import com.pelrolio.android.business.flight.FlightOrderModel;
import com.pelrolio.android.business.flight.GetFlightOrderListRequest;
import com.pelrolio.android.business.flight.OrderFlightModel;
import com.pelrolio.android.business.hotel.GetHotelOrdersRequest;
import com.pelrolio.android.business.hotel.GetHotelPendingOrdersRequest;
import com.pelrolio.android.business.hotel.HotelOrderModel;
import com.pelrolio.android.business.taxi.OrderListRequest;
import com.pelrolio.android.business.train.GetNotTravelOrdersRequest;
import com.pelrolio.android.business.train.GetTrainOrdersRequest;
import com.pelrolio.android.business.train.TrainOrderItemModel;
import com.pelrolio.android.business.train.TrainOrderTicketModel;
import com.pelrolio.android.storage.AccountManager;
import com.pelrolio.android.epark.api.ParkingOrderApi;
import com.pelrolio.android.flight.api.FlightOrderApi;
import com.pelrolio.android.helper.AirlineHelper;
import com.pelrolio.android.helper.ApiConfig;
import com.pelrolio.android.helper.DismissedOrderStore;
import com.pelrolio.android.alipay.ByteEncoder;
import com.pelrolio.android.alipay.SignatureUtils;
import com.pelrolio.android.util.DateUtils;
import com.pelrolio.android.util.StringUtils;
import com.pelrolio.android.hotel.api.HotelOrderApi;
import com.pelrolio.android.taxi.service.TaxiRequestService;
import com.pelrolio.android.api.TrainService;
import com.pelrolio.android.user.model.ScheduleItemViewModel;
import com.pelrolio.android.user.model.TrainOrderItemViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class ScheduleLoader {
    /**
     * Holds the items collected in the current round and is also the lock used by collectResults.
     * itemsListener receives this same list, not a copy, and loadSchedules clears it at the start
     * of the next round.
     */
    ArrayList<ScheduleItemViewModel> scheduleItems;
    private Throwable error;
    private boolean started= false;
    /**
     * Read once in the constructor. loadSchedules does nothing while it is null, and
     * loadFlightOrders takes uid and corpID from it. loadTaxiOrders and loadNotTravelFlights read
     * the user again from AccountManager instead.
     */
    public UserInfoResponse userInfo;
    public ResultModel parkingResult;
    public rx.subjects.PublishSubject<ArrayList<ScheduleItemViewModel>> resultSubject;

    /**
     * Called with scheduleItems itself once a round has counted eight answers.
     */
    public interface ItemsListener {
        void onItems(ArrayList<ScheduleItemViewModel> items);
    }

    /**
     * Called for every failed request as the failure arrives, so it can run several times in one
     * round.
     */
    public interface ErrorListener {
        void onError(Throwable e);
    }

    ItemsListener itemsListener;
    ErrorListener errorListener;
    Context context;

    /**
     * loadSchedules checks the userInfo stored here, not AccountManager, so a user who is null at
     * construction stays null unless the field is assigned from outside.
     */
    public ScheduleLoader(Context context) {
        this.context = context;

        resultSubject = rx.subjects.PublishSubject.create();
        scheduleItems = new ArrayList<>();
        userInfo = AccountManager.getInstance().getUserInfo(context);
        pendingCount = 0;
    }

    /**
     * Starts one round. The resets must come before the loads, because a callback that answers
     * during its load call would otherwise be counted against stale state.
     */
    public void loadSchedules(){
        if (userInfo != null)
        {
            scheduleItems.clear();
            started = false;
            error = null;
            pendingCount = 0;
            pinnedItem = null;
            // These eight loads match the 8 checked in collectResults. Items land in scheduleItems
            // in the order their answers reach collectResults, not the order of these calls.
            loadFlightOrders();
            loadHotelOrders();
            loadTrainOrders();
            loadTaxiOrders();
            loadNotTravelFlights();
            loadParkingOrder();
            loadNotTravelTrains();
            loadPendingHotels();
        }

    }

    /**
     * Counts the answers in the current round. Only calls to collectResults without an error
     * increment it, and it returns to zero after delivery or in loadSchedules.
     */
    private int pendingCount;
    /**
     * Merges one request's answer. A call with null items and a null error still counts, which is
     * how empty answers advance the round. A non-null error is reported and returns before
     * counting.
     */
    final void collectResults(ArrayList<ScheduleItemViewModel> items, Throwable error) {
        // Counting, appending and delivery happen under one lock, so answers arriving on different
        // threads cannot interleave their updates.
        synchronized (scheduleItems) {
            if (error != null) {
                errorListener.onError(error);

                return;
            }

            // For example, answers with 2 items, null and 3 items leave pendingCount at 3 and
            // scheduleItems with 5 entries.
            pendingCount++;
            if (items != null) {
                scheduleItems.addAll(items);
            }

            // all eight requests have answered
            if (pendingCount == 8) {
                // pinnedItem goes to index 0, ahead of every collected item, and is added once per
                // round at delivery.
                if (pinnedItem != null) {
                    scheduleItems.add(0, pinnedItem);
                }

                // The listener runs while the lock is held, so answers from a later round wait
                // until it returns.
                itemsListener.onItems(scheduleItems);
                // Reset after delivery, so a later answer starts counting from zero instead of
                // going past eight.
                pendingCount = 0;
            }
        }
    }

    /**
     * Set this before the first round can complete, because collectResults calls the listener
     * directly.
     */
    public void setItemsListener(ItemsListener itemsListener) {
        this.itemsListener = itemsListener;
    }

     /**
      * Set this before any request can fail, because collectResults calls the listener directly.
      */
     public void setErrorListener(ErrorListener errorListener) {
         this.errorListener = errorListener;
     }

     /**
      * Requests page 1 with 10 orders of status "1" and isNotTravel false. The answer goes through
      * FlightOrdersSuccess to buildUnpaidFlightItems.
      */
     private void loadFlightOrders(){
        GetFlightOrderListRequest request = new GetFlightOrderListRequest();
        request.uId = userInfo.uid;
        request.corpId = userInfo.corpID;
        request.pageIndex = 1;
        request.pageCount = 10;
        request.status = "1";
        request.isNotTravel = false;
        FlightOrderApi.getOrderList(request).subscribe(new FlightOrdersSuccess(this), new FlightOrdersError(this));
    }


    /**
     * Builds orderType 8 items from the flight orders, skipping any that DismissedOrderStore marks
     * dismissed under type 1. Display fields are filled on each FlightOrderModel in place before
     * it is wrapped.
     */
    void buildUnpaidFlightItems(ArrayList<FlightOrderModel> orders){
        PrettyTime prettyTime = new PrettyTime();
        ArrayList<ScheduleItemViewModel> items = new ArrayList<>();
        for (FlightOrderModel item : orders) {
            DismissedOrderStore dismissedOrderStore = new DismissedOrderStore(context);
            if (dismissedOrderStore.isDismissed(item.id, 1)) {
                continue;
            }

            // createTime must hold the millisecond count between parentheses: for "x(1234)y" the
            // substring is "1234". Without both parentheses, substring or parseLong throws.
            String createTime = item.createTime.substring(item.createTime.indexOf("(") + 1, item.createTime.indexOf(")"));
            long startTime = Long.parseLong(createTime);
            // Only the first segment is read, so flights must hold at least one entry.
            OrderFlightModel detail = item.flights.get(0);

            item.orderDate = DateUtils.toDate(startTime);
            Calendar createDate = Calendar.getInstance();
            createDate.setTimeInMillis(startTime);

            // countDown is adtk minus now. An adtk 600000 ms ahead gives 600000, and the value
            // turns negative once adtk has passed.
            String adtkDateString = detail.adtk.substring(detail.adtk.indexOf("(") + 1, detail.adtk.indexOf(")"));
            long adtkTime = Long.parseLong(adtkDateString);
            item.countDown = adtkTime - System.currentTimeMillis();

            item.airlogoResId = AirlineHelper.getLogoResId(detail.airLineCode);
            item.airLineName = AirlineHelper.getAirlineName(detail.airLineCode);

            // takeOffTime and arriveTime must each contain a space. The part before the space
            // becomes the date and the part after it becomes the time.
            String[] takeOffDateTime = detail.takeOffTime.split(" ");
            item.takeOffDate = takeOffDateTime[0];
            item.takeOffTime = takeOffDateTime[1];

            String[] arriveDateTime = detail.arriveTime.split(" ");
            item.arriveDate = arriveDateTime[0];
            item.arriveTime = arriveDateTime[1];

            item.dAirPortName = StringUtils.formatAirportName(detail.dPortName);
            item.aAirPortName = StringUtils.formatAirportName(detail.aPortName);

            // PrettyTime renders the creation instant relative to now, and every space is then
            // stripped from that text.
            item.orderDateStr = prettyTime.format(createDate).replaceAll(" ", "");
            String flightClass = detail.flightClass;
            // Y, F and C match in either case and map to string resources, and any other code
            // leaves className empty. flightClass must be non-null.
            if (flightClass.equalsIgnoreCase("Y")) {
                item.className = context.getString(R.string.coach_class);
            } else if (flightClass.equalsIgnoreCase("F")) {
                item.className = context.getString(R.string.first_class_cabin);
            } else if (flightClass.equalsIgnoreCase("C")) {
                item.className = context.getString(R.string.business_class);
            } else {
                item.className = "";
            }

            ScheduleItemViewModel scheduleItem = new ScheduleItemViewModel();
            scheduleItem.flightOrderModel = item;
            scheduleItem.orderType = 8;
            // takeOffTime is rebuilt as date, one space, then time from the split parts.
            scheduleItem.takeOffTime = item.takeOffDate + " " + item.takeOffTime;

            items.add(scheduleItem);
        }

        // Reported even when every order was skipped, so an empty list still counts as this
        // request's answer.
        collectResults(items, null);
    }

    /**
     * Requests page 1 with 10 orders of status 0. HotelOrdersSuccess then filters the answer by
     * status and dismissal.
     */
    private void loadHotelOrders() {
        GetHotelOrdersRequest request = new GetHotelOrdersRequest();
        request.status =  0;
        request.page = 1;
        request.pageSize = 10;

        HotelOrderApi.getOrders(request).subscribe(new HotelOrdersSuccess(this), new HotelOrdersError(this));
    }

    /**
     * Requests page 1 with 20 train orders of status "1". The answer goes through
     * TrainOrdersSuccess to buildUnpaidTrainItems.
     */
    private void loadTrainOrders() {
        GetTrainOrdersRequest request = new GetTrainOrdersRequest();
        request.page = 1;
        request.pageSize = 20;
        request.status = "1";

        new TrainService().getTrainOrders(request).subscribe(new TrainOrdersSuccess(this), new TrainOrdersError(this));
    }

    /**
     * Builds orderType 10 items from train orders that are not marked dismissed under type 3.
     * Fields are copied into a new TrainOrderItemViewModel, and ticket data comes from the first
     * ticket.
     */
    void buildUnpaidTrainItems(List<TrainOrderItemModel> trainItems){
        ArrayList<ScheduleItemViewModel> items = new ArrayList<>();
        for (TrainOrderItemModel item : trainItems) {
            String createTime = item.createTime.substring(item.createTime.indexOf("(") + 1, item.createTime.indexOf(")"));
            long startTime = Long.parseLong(createTime);
            // Time left in a 60 minute window: 3,600,000 ms minus the time since creation. An
            // order created 15 minutes ago gets 2,700,000 ms, and the value is negative once the
            // hour has passed.
            long countDown = (60 * 60 * 1000)- (System.currentTimeMillis() - startTime);

            // The createTime parse above runs before this check, so createTime must be well-formed
            // even for orders that are dismissed.
            DismissedOrderStore dismissedOrderStore = new DismissedOrderStore(context);
            if (dismissedOrderStore.isDismissed(item.id, 3)) {
                continue;
            }

            ScheduleItemViewModel scheduleItem = new ScheduleItemViewModel();
            scheduleItem.orderType = 10;
            TrainOrderItemViewModel trainOrderItemModel = new TrainOrderItemViewModel();
            trainOrderItemModel.trainProvider = item.trainProvider;
            trainOrderItemModel.id = item.id;
            trainOrderItemModel.contactName = item.contactName;
            trainOrderItemModel.contactMobile = item.contactMobile;
            trainOrderItemModel.status = item.status;
            trainOrderItemModel.payStatus = item.payStatus;
            trainOrderItemModel.paySerialId = item.paySerialId;
            trainOrderItemModel.amount = item.amount;
            trainOrderItemModel.payString = item.payString;
            trainOrderItemModel.corpServiceFee = item.corpServiceFee;

            Date startDate = new Date();
            startDate.setTime(startTime);
            trainOrderItemModel.createDate = DateUtils.formatDate(startDate);
            trainOrderItemModel.createTime = item.createTime;
            trainOrderItemModel.countDown = countDown;

            // tickets must hold at least one entry. Seat, train number, price, stations and rcCode
            // come only from the first ticket.
            TrainOrderTicketModel ticketModel = item.tickets.get(0);
            trainOrderItemModel.seatName = ticketModel.orgSeatName;
            trainOrderItemModel.trainNumber = ticketModel.trainNumber;
            trainOrderItemModel.ticketQuatity = ticketModel.ticketQuatity;
            trainOrderItemModel.ticketPrice = ticketModel.ticketOrgUnitPrice;
            trainOrderItemModel.fromStation = ticketModel.fromStation;
            trainOrderItemModel.toStation = ticketModel.toStation;
            trainOrderItemModel.rcCode = ticketModel.rcCode;

            // departDate and arriveDate use the same parenthesised millisecond form as createTime.
            // Each goes through toDate, formatDate and parseDate in turn.
            String departDate = ticketModel.departDate.substring(ticketModel.departDate.indexOf("(") + 1, ticketModel.departDate.indexOf(")"));
            trainOrderItemModel.departDate = DateUtils.parseDate(DateUtils.formatDate(DateUtils.toDate(Long.parseLong(departDate))));

            String arriveDate = ticketModel.arriveDate.substring(ticketModel.arriveDate.indexOf("(") + 1, ticketModel.arriveDate.indexOf(")"));
            trainOrderItemModel.arriveDate = DateUtils.parseDate(DateUtils.formatDate(DateUtils.toDate(Long.parseLong(arriveDate))));

            trainOrderItemModel.departTime = ticketModel.departTime;
            trainOrderItemModel.arriveTime = ticketModel.arriveTime;
            trainOrderItemModel.passengers = item.passengers;
            trainOrderItemModel.serverFee = item.serverFee;

            // takeOffTime joins the string form of the departDate value with departTime, separated
            // by one space.
            scheduleItem.takeOffTime = trainOrderItemModel.departDate + " " + trainOrderItemModel.departTime;
            scheduleItem.trainOrderItemModel = trainOrderItemModel;
            items.add(scheduleItem);
        }

        // Reported even when every order was skipped, so the request still counts as answered.
        collectResults(items,null);
    }

    /**
     * Sends a FindOrderDetailRequest with no fields set. Results go to ParkingSuccess and
     * ParkingError.
     */
    public void loadParkingOrder() {
        ParkingOrderApi.findOrderDetail(new FindOrderDetailRequest())
                .subscribe(new ParkingSuccess(this), new ParkingError(this));
    }

    /**
     * Reports one orderType 7 item for a non-null result and an answer with no items otherwise, so
     * each call counts as exactly one answer.
     */
    void buildParkingItem(ResultModel resultModel) {
        if (resultModel != null && !"".equals(resultModel)) {
            ArrayList<ScheduleItemViewModel> items = new ArrayList<ScheduleItemViewModel>();
            ScheduleItemViewModel parkingScheduleItem = new ScheduleItemViewModel();
            parkingScheduleItem.resultModel = resultModel;
            parkingScheduleItem.orderType = 7;

            // For statusCode 12, 120, 13, 14 or 15, takeOffTime is the parkedAppointment; any
            // other code uses takeCarAppointment. orderDetail must be non-null.
            if (resultModel.orderDetail.statusCode == 12 || resultModel.orderDetail.statusCode == 120 || resultModel.orderDetail.statusCode == 13 || resultModel.orderDetail.statusCode == 14 || resultModel.orderDetail.statusCode == 15) {
                parkingScheduleItem.takeOffTime = resultModel.orderDetail.parkedAppointment;
            } else {
                parkingScheduleItem.takeOffTime = resultModel.orderDetail.takeCarAppointment;
            }
            items.add(parkingScheduleItem);

            collectResults(items, null);
        } else {
            collectResults(null, null);
        }
    }

    /**
     * Reads the user again through the application context and sends nothing when the user is
     * null.
     */
    public void loadTaxiOrders()
    {
        UserInfoResponse userInfo = AccountManager.getInstance().getUserInfo(context.getApplicationContext());
        if (userInfo != null)
        {
            // The query text lists pay status 2, page 1, page size 50 and the phone. The same
            // values are set on the request below, but the signature covers only this text, so
            // keep the two in step.
            String postRequestUrl = ApiConfig.getInstance().taxiSignPrefix + "&appkey=YOUR_APP_KEY&order_pay_status=2&page_index=1&page_size=50" + "&tp_customer_phone=" + userInfo.mobile;
            OrderListRequest orderListRequest = new OrderListRequest();
            orderListRequest.tpCustomerPhone = userInfo.mobile;
            orderListRequest.orderPayStatus = 2;
            orderListRequest.pageIndex = 1;
            orderListRequest.pageSize = 50;
            // The text's bytes are encoded with ByteEncoder, and the bytes of that encoded string
            // are what SignatureUtils signs.
            orderListRequest.sig = SignatureUtils.sign(ByteEncoder.encode(postRequestUrl.getBytes()).getBytes());

            new TaxiRequestService(context).getOrderList(orderListRequest).subscribe(new TaxiOrdersSuccess(this), new TaxiOrdersError(this));
        }

    }

    /**
     * Requests page 1 with 20 orders and isNotTravel true, leaving status unset. Nothing is sent
     * when the user read here is null.
     */
    private void loadNotTravelFlights(){
        GetFlightOrderListRequest request = new GetFlightOrderListRequest();
        UserInfoResponse userInfo = AccountManager.getInstance().getUserInfo(context.getApplicationContext());
        if (userInfo != null)
        {
            request.uId = userInfo.uid;
            request.corpId = userInfo.corpID;
            request.pageIndex = 1;
            request.pageCount = 20;
            request.isNotTravel = true;

            FlightOrderApi.getOrderList(request).subscribe(new NotTravelFlightsSuccess(this), new NotTravelFlightsError(this));
        }

    }

    // build not travel flight orders
    final void buildFlightItems(ArrayList<FlightOrderModel> orders) {
        // Builds orderType 1 items from every order with no dismissal filter. It fills the same
        // display fields as buildUnpaidFlightItems, but its countdown runs from creation time, not
        // from adtk.
        ArrayList<ScheduleItemViewModel> items = new ArrayList<>();

        PrettyTime prettyTime = new PrettyTime();
        for (FlightOrderModel item : orders) {
            OrderFlightModel detail = item.flights.get(0);
            item.airlogoResId = AirlineHelper.getLogoResId(detail.airLineCode);
            item.airLineName = AirlineHelper.getAirlineName(detail.airLineCode);

            String[] takeOffDateTime = detail.takeOffTime.split(" ");
            item.takeOffDate = takeOffDateTime[0];
            item.takeOffTime = takeOffDateTime[1];

            String[] arriveDateTime = detail.arriveTime.split(" ");
            item.arriveDate = arriveDateTime[0];
            item.arriveTime = arriveDateTime[1];

            item.dAirPortName = StringUtils.formatAirportName(detail.dPortName);
            item.aAirPortName = StringUtils.formatAirportName(detail.aPortName);

            String createTime = item.createTime.substring(item.createTime.indexOf("(") + 1, item.createTime.indexOf(")"));
            long startTime = Long.parseLong(createTime);
            item.orderDate = DateUtils.toDate(startTime);
            Calendar createDate = Calendar.getInstance();
            createDate.setTimeInMillis(startTime);
            // Time left in a 30 minute window: 1,800,000 ms minus the time since creation. An
            // order created 10 minutes ago gets 1,200,000 ms.
            long countDown = (30 * 60 * 1000)- (System.currentTimeMillis() - startTime);
            item.countDown = countDown;
            item.orderDateStr = prettyTime.format(createDate).replaceAll(" ", "");

            String flightClass = detail.flightClass;
            if (flightClass.equalsIgnoreCase("Y")) {
                item.className = context.getString(R.string.coach_class);
            } else if (flightClass.equalsIgnoreCase("F")) {
                item.className = context.getString(R.string.first_class_cabin);
            } else if (flightClass.equalsIgnoreCase("C")) {
                item.className = context.getString(R.string.business_class);
            } else {
                item.className = "";
            }

            ScheduleItemViewModel scheduleItem = new ScheduleItemViewModel();
            scheduleItem.flightOrderModel = item;
            scheduleItem.orderType = 1;
            scheduleItem.takeOffTime = item.takeOffDate + " " + item.takeOffTime;

            items.add(scheduleItem);
        }

        collectResults(items, null);
    }

    /**
     * Requests page 1 with 50 not-travel train orders. NotTravelTrainsSuccess reports empty
     * answers itself.
     */
    public void loadNotTravelTrains(){
        GetNotTravelOrdersRequest request = new GetNotTravelOrdersRequest();
        request.page = 1;
        request.pageSize = 50;

        new TrainService().getNotTravelOrders(request).subscribe(new NotTravelTrainsSuccess(this), new NotTravelTrainsError(this));
    }

    /**
     * Builds orderType 4 items from every train order with no dismissal check. Unlike
     * buildUnpaidTrainItems, it sets no countdown.
     */
    void buildNotTravelTrainItems(List<TrainOrderItemModel> trainItems) {
        // Returns without calling collectResults, so a caller holding a null or empty list must
        // report the answer itself or the round will not reach eight.
        if (trainItems == null || trainItems.size() == 0) {
            return;
        }

        ArrayList<ScheduleItemViewModel> items = new ArrayList<>();
        for (TrainOrderItemModel item : trainItems) {
            TrainOrderItemViewModel trainOrderItemModel = new TrainOrderItemViewModel();
            trainOrderItemModel.trainProvider =  item.trainProvider;
            trainOrderItemModel.id = item.id;
            trainOrderItemModel.contactName = item.contactName;
            trainOrderItemModel.contactMobile = item.contactMobile;
            trainOrderItemModel.payStatus = item.payStatus;
            trainOrderItemModel.paySerialId = item.paySerialId;
            trainOrderItemModel.amount = item.amount;
            trainOrderItemModel.payString = item.payString;
            trainOrderItemModel.corpServiceFee = item.corpServiceFee;

            String createTime = item.createTime.substring(item.createTime.indexOf("(") + 1, item.createTime.indexOf(")"));
            long startTime = Long.parseLong(createTime);
            Date startDate = new Date();
            startDate.setTime(startTime);
            trainOrderItemModel.createDate = DateUtils.formatDate(startDate);
            trainOrderItemModel.createTime = item.createTime;

            TrainOrderTicketModel ticketModel = item.tickets.get(0);
            trainOrderItemModel.seatName = ticketModel.orgSeatName;
            trainOrderItemModel.trainNumber = ticketModel.trainNumber;
            trainOrderItemModel.ticketQuatity = ticketModel.ticketQuatity;
            trainOrderItemModel.ticketPrice = ticketModel.ticketOrgUnitPrice;
            trainOrderItemModel.fromStation = ticketModel.fromStation;
            trainOrderItemModel.toStation = ticketModel.toStation;
            trainOrderItemModel.rcCode = ticketModel.rcCode;

            String departDate = ticketModel.departDate.substring(ticketModel.departDate.indexOf("(") + 1, ticketModel.departDate.indexOf(")"));
            trainOrderItemModel.departDate = DateUtils.parseDate(DateUtils.formatDate(DateUtils.toDate(Long.parseLong(departDate))));

            String arriveDate = ticketModel.arriveDate.substring(ticketModel.arriveDate.indexOf("(") + 1, ticketModel.arriveDate.indexOf(")"));
            trainOrderItemModel.arriveDate = DateUtils.parseDate(DateUtils.formatDate(DateUtils.toDate(Long.parseLong(arriveDate))));

            trainOrderItemModel.departTime = ticketModel.departTime;
            trainOrderItemModel.arriveTime = ticketModel.arriveTime;
            trainOrderItemModel.passengers = item.passengers;
            trainOrderItemModel.serverFee = item.serverFee;
            trainOrderItemModel.status =  item.status;

            ScheduleItemViewModel scheduleItem = new ScheduleItemViewModel();
            scheduleItem.orderType = 4;
            scheduleItem.trainOrderItemModel = trainOrderItemModel;
            scheduleItem.takeOffTime = trainOrderItemModel.departDate + " " + trainOrderItemModel.departTime;
            items.add(scheduleItem);
        }
        collectResults(items, null);
    }

    /**
     * Sends a GetHotelPendingOrdersRequest with no fields set. PendingHotelsSuccess reports empty
     * lists itself.
     */
    private void loadPendingHotels(){

        GetHotelPendingOrdersRequest request = new GetHotelPendingOrdersRequest();
        HotelOrderApi.getPendingOrders(request).subscribe(new PendingHotelsSuccess(this), new PendingHotelsError(this));
    }

    /**
     * Wraps each pending hotel unchanged as an orderType 3 item, with no filtering. takeOffTime is
     * comeDate, one space, then arrivedAt.
     */
    public void buildPendingHotelItems(ArrayList<HotelOrderModel> hotels){
        ArrayList<ScheduleItemViewModel> items = new ArrayList<>();
        for (HotelOrderModel hotel : hotels) {
            ScheduleItemViewModel item = new ScheduleItemViewModel();
            item.orderType = 3;
            item.hotelOrderModel = hotel;
            item.takeOffTime = hotel.comeDate + " " + hotel.arrivedAt;
            items.add(item);
        }
        collectResults(items, null);
    }

    /**
     * Appends ":00" to time and stores it on the first item that has a resultModel, then stops;
     * for example "09:30" becomes "09:30:00".
     */
    public void setParkingTime(String time) {
        int itemCount = scheduleItems.size();
        for (int i=0; i<itemCount; i++)  {
            if (scheduleItems.get(i).resultModel == null) {
                continue;
            } else {
                // A null takeCarAppointment sends the time to parkedAppointment; otherwise the
                // time replaces takeCarAppointment.
                if (scheduleItems.get(i).resultModel.orderDetail.takeCarAppointment == null) {
                    scheduleItems.get(i).resultModel.orderDetail.parkedAppointment = time + ":00";
                } else {
                    scheduleItems.get(i).resultModel.orderDetail.takeCarAppointment = time + ":00";
                }
                break;
            }
        }
    }

    /**
     * Set to null by loadSchedules. When it is non-null at delivery, it is inserted first in the
     * delivered list.
     */
    ScheduleItemViewModel pinnedItem;
}
