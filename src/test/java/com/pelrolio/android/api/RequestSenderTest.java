/*
 * Checks request serialisation and reply parsing end to end against a BackendStub started on a new
 * temporary folder for each test. writeReply puts a JSON reply at a request path, the code under
 * test posts, and sent() reads back what the server recorded. Requests carry a form part named
 * Json, and the assertions check the path, the field names inside that JSON and the parsed model
 * fields. Error replies and a stopped server are checked to come out of outcome as
 * RequestErrorThrowable values with their codes.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.account.DeleteMemberPassengerRequest;
import com.pelrolio.android.business.account.DeleteMemberPassengerResponse;
import com.pelrolio.android.business.comm.CheckApprovalRequest;
import com.pelrolio.android.business.comm.GetAllProvinceRequest;
import com.pelrolio.android.business.comm.GetAllProvinceResponse;
import com.pelrolio.android.business.comm.GetCityByNameRequest;
import com.pelrolio.android.business.comm.GetCityByNameResponse;
import com.pelrolio.android.business.comm.GetCorpDeptsLisByUidtRequest;
import com.pelrolio.android.business.comm.GetCorpDeptsListByDeptRequest;
import com.pelrolio.android.business.comm.GetCorpDeptsListByUIDRequest;
import com.pelrolio.android.business.comm.GetCostCenterListRequest;
import com.pelrolio.android.business.comm.GetCostCenterListResponse;
import com.pelrolio.android.business.comm.GetPublicCorpCostCenterInfoRequest;
import com.pelrolio.android.business.epark.FindOrderDetailRequest;
import com.pelrolio.android.business.epark.ResultModel;
import com.pelrolio.android.business.flight.GetFlightOrderListRequest;
import com.pelrolio.android.business.flight.GetFlightOrderListResponse;
import com.pelrolio.android.business.hotel.GetHotelOrdersRequest;
import com.pelrolio.android.business.hotel.GetHotelOrdersResponse;
import com.pelrolio.android.common.api.CostCenterApi;
import com.pelrolio.android.epark.api.ParkingOrderApi;
import com.pelrolio.android.flight.api.FlightOrderApi;
import com.pelrolio.android.hotel.api.HotelOrderApi;
import com.pelrolio.android.rx.RequestErrorThrowable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import backend.BackendStub;

import static com.pelrolio.android.TestSupport.outcome;
import static com.pelrolio.android.TestSupport.startBackend;
import static com.pelrolio.android.TestSupport.writeReply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The server models through the sender and the order-source Apis, and AccountService.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestSenderTest {

    /**
     * Each test gets a new folder, so replies written by one test never reach another.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    File data;
    BackendStub backend;

    @Before
    public void setUp() throws Exception {
        data = folder.newFolder();
        // startBackend also repoints the shared ApiConfig base URL, so each test talks to its own
        // server.
        backend = startBackend(data);
    }

    @After
    public void tearDown() throws Exception {
        // The last test shuts the server itself and sets the field to null, which this check
        // allows for.
        if (backend != null) {
            backend.shutdown();
        }
    }

    /** The path and Json part of the next request the stand-in received. */
    String sent() throws InterruptedException {
        // Requests are taken in arrival order, so each sent() has to follow exactly one call, or
        // later assertions read the wrong request.
        okhttp3.mockwebserver.RecordedRequest request = backend.takeRequest();
        String body = request.getBody().readUtf8();
        // The body is the assertion message, so a failure shows exactly what was sent.
        assertTrue(body, body.contains("name=\"Json\""));
        return request.getPath() + " " + body;
    }

    @Test
    public void requestsPostTheirFieldsToTheirPathAndRepliesParse() throws Exception {
        // All four replies are in place before the first call; the Hotel file is rewritten later
        // to give an error for the same path.
        writeReply(data, "Common_1_1/GetCostCenterList/api", "{\"resultCode\":0,\"result\":[{\"CostCenterListId\":3,\"CostCenterListName\":\"研发\"}]}");
        writeReply(data, "Flight_1_1/GetOrderList/api", "{\"resultCode\":0,\"OrderData\":{\"OrderLists\":[{\"ID\":\"F1\"}]}}");
        writeReply(data, "Hotel_1_1/GetOrderList/api", "{\"resultCode\":0,\"Data\":[{\"OrderID\":\"H1\",\"Status\":12}]}");
        writeReply(data, "Parking_1_1/FindOrderDetail/api", "{\"resultCode\":0,\"OrderDetail\":{\"StatusCode\":120}}");

        GetCostCenterListRequest costCenters = new GetCostCenterListRequest();
        costCenters.corpId = 7;
        costCenters.uids = new String[] {"u1"};
        // outcome returns either the item or the Throwable, so a failed call fails the test here
        // with a ClassCastException.
        GetCostCenterListResponse centers = (GetCostCenterListResponse) outcome(CostCenterApi.getCostCenterList(costCenters));
        assertEquals("研发", centers.costCenterModels.get(0).CostCenterListName);
        String sent = sent();
        // Wire names differ from Java names: uids goes out as uIds, and in the flight request uId
        // becomes UID and isNotTravel becomes IsNotTravel.
        assertTrue(sent, sent.startsWith("/Common_1_1/GetCostCenterList/api ") && sent.contains("\"corpId\":7") && sent.contains("\"uIds\":[\"u1\"]"));

        GetFlightOrderListRequest flights = new GetFlightOrderListRequest();
        flights.uId = "u1";
        flights.isNotTravel = true;
        GetFlightOrderListResponse flightReply = (GetFlightOrderListResponse) outcome(FlightOrderApi.getOrderList(flights));
        assertEquals("F1", flightReply.orderData.orderLists.get(0).id);
        sent = sent();
        assertTrue(sent, sent.startsWith("/Flight_1_1/GetOrderList/api ") && sent.contains("\"UID\":\"u1\"") && sent.contains("\"IsNotTravel\":true"));

        GetHotelOrdersRequest hotels = new GetHotelOrdersRequest();
        hotels.pageSize = 10;
        // The status of 12 in the reply's Data list lands in data.get(0).status.
        assertEquals(12, ((GetHotelOrdersResponse) outcome(HotelOrderApi.getOrders(hotels))).data.get(0).status);
        sent = sent();
        assertTrue(sent, sent.startsWith("/Hotel_1_1/GetOrderList/api ") && sent.contains("\"PageSize\":10"));

        // A default FindOrderDetailRequest is enough here; only the path and StatusCode 120 are
        // checked.
        assertEquals(120, ((ResultModel) outcome(ParkingOrderApi.findOrderDetail(new FindOrderDetailRequest()))).orderDetail.statusCode);
        assertTrue(sent().startsWith("/Parking_1_1/FindOrderDetail/api "));

        // A reply with a nonzero resultCode becomes an error: code 5 and resultMessage become the
        // Throwable's code and message.
        writeReply(data, "Hotel_1_1/GetOrderList/api", "{\"resultCode\":5,\"resultMessage\":\"未登录\"}");
        RequestErrorThrowable error = (RequestErrorThrowable) outcome(HotelOrderApi.getOrders(hotels));
        assertEquals(5, error.code);
        assertEquals("未登录", error.getMessage());
    }

    @Test
    public void commonRequestsGoToTheirOwnPathsAndTheirListsParse() throws Exception {
        // Each of these five requests must reach a path not seen before in the loop and not
        // containing GetAppVersion, so two classes sharing a path fail the test.
        BaseRequest[] requests = {new CheckApprovalRequest(), new GetPublicCorpCostCenterInfoRequest(),
                new GetCorpDeptsListByUIDRequest(), new GetCorpDeptsListByDeptRequest(), new GetCorpDeptsLisByUidtRequest()};
        java.util.Set<String> paths = new java.util.HashSet<>();
        for (BaseRequest request : requests) {
            // No reply file is written for these, and only the recorded path is asserted, whatever
            // the outcome.
            outcome(RequestSender.send(request, BaseResponse.class));
            String path = backend.takeRequest().getPath();
            assertTrue(path, !path.contains("GetAppVersion") && paths.add(path));
        }

        // The reply has to sit at the path spelled exactly as here for GetAllProvinceRequest to
        // receive it and parse 北京.
        writeReply(data, "Common_1_1/GerAllProvince/api", "{\"resultCode\":0,\"Province\":[{\"ProvinceID\":1,\"ProvinceName\":\"北京\"}]}");
        GetAllProvinceResponse provinces = (GetAllProvinceResponse) outcome(RequestSender.send(new GetAllProvinceRequest(), GetAllProvinceResponse.class));
        assertEquals("北京", provinces.province.get(0).provinceName);
        // Canton_Name in each Cantons entry maps to cantonName.
        writeReply(data, "Common_1_1/GetCityByName/api", "{\"resultCode\":0,\"CityName\":\"北京\",\"AirportCode\":\"PEK\","
                + "\"Cantons\":[{\"CID\":5,\"Canton_Name\":\"朝阳区\"}]}");
        GetCityByNameResponse city = (GetCityByNameResponse) outcome(RequestSender.send(new GetCityByNameRequest(), GetCityByNameResponse.class));
        assertEquals("朝阳区", city.cantons.get(0).cantonName);
    }

    @Test
    public void deleteMemberPassengerSendsAndFailsConverted() throws Exception {
        writeReply(data, "Account_1_1/DeleteMemberPassenger/api", "{\"resultCode\":0,\"resultMessage\":\"已删除\"}");
        DeleteMemberPassengerRequest request = new DeleteMemberPassengerRequest();
        request.passengerId = "p1";
        AccountService service = new AccountService();
        assertEquals("已删除", ((DeleteMemberPassengerResponse) outcome(service.deleteMemberPassenger(request))).resultMessage);
        String sent = sent();
        // The Json part contains {"PassengerID":"p1"} as a whole object, so passengerId is the
        // only field written for this request.
        assertTrue(sent, sent.startsWith("/Account_1_1/DeleteMemberPassenger/api ") && sent.contains("{\"PassengerID\":\"p1\"}"));

        // With the server gone, the next call fails at the connection; nulling the field keeps
        // tearDown from shutting it down twice.
        backend.shutdown();
        backend = null;
        RequestErrorThrowable error = (RequestErrorThrowable) outcome(service.deleteMemberPassenger(request));
        // A transport failure is reported as code -2, apart from server resultCodes such as the 5
        // above.
        assertEquals(-2, error.code);
    }
}
