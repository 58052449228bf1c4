/*
 * Checks all ten TrainService calls against the test backend, which is started on a fresh
 * temporary folder for each test and answers each path with the JSON reply file written for it.
 * calls() builds the observables in the same order as PATHS, so index i pairs a call with its
 * path. The tests cover successful replies, replies whose result marks a failure, and an HTTP
 * error, which must arrive as a RequestErrorThrowable.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.train.*;
import com.pelrolio.android.rx.RequestErrorThrowable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

import backend.BackendStub;
import okhttp3.mockwebserver.RecordedRequest;
import rx.Observable;

import static com.pelrolio.android.TestSupport.outcome;
import static com.pelrolio.android.TestSupport.startBackend;
import static com.pelrolio.android.TestSupport.writeReply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * TrainService's ten calls against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainServiceTest {

    /**
     * The order must match calls(): the tests read PATHS[i] to check the path of the request made
     * by the i-th observable.
     */
    static final String[] PATHS = {TrainApi.searchCheciPath, TrainApi.addNewOrderPath, TrainApi.cancelOrderPath,
            TrainApi.notTravelOrdersPath, TrainApi.trainOrdersPath, TrainApi.portionRefundPath, TrainApi.partRefundPath,
            TrainApi.remainingTicketsPath, TrainApi.searchTrainPath, TrainApi.orderListPath};

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    File data;
    BackendStub backend;
    TrainService service;

    @Before
    public void setUp() throws Exception {
        // A fresh folder for each test means no reply file is left over from an earlier test.
        data = folder.newFolder();
        backend = startBackend(data);
        service = new TrainService();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * The order here must follow PATHS, since the tests zip the two arrays by index.
     */
    Observable<?>[] calls() {
        GetTrainOrdersRequest orders = new GetTrainOrdersRequest();
        // These three values are the ones the first test looks for in the posted body of the
        // getTrainOrders request.
        orders.page = 2;
        orders.pageSize = 20;
        orders.status = "1";
        return new Observable<?>[] {service.searchCheci(new SearchCheciRequest()), service.addNewOrder(new AddNewOrderRequest()),
                service.cancelOrder(new CancelOrderRequest()), service.getNotTravelOrders(new GetNotTravelOrdersRequest()),
                service.getTrainOrders(orders), service.portionRefund(new PortionRefundRequest()),
                service.partRefund(new PartRefundRequest()), service.remainingTickets(new RemainingTicketsRequest()),
                service.searchTrain(new SearchTrainRequest()), service.getOrderList(new GetOrderListRequest())};
    }

    /**
     * Writes the same JSON reply for every path, so one reply can exercise every call.
     */
    void replyEverywhere(String json) throws Exception {
        for (String path : PATHS) {
            writeReply(data, path, json);
        }
    }

    @Test
    public void eachCallPostsToItsPathAndEmitsTheReply() throws Exception {
        // One reply carries the fields of every response shape: errorMsg for the TrainResponse
        // calls and a two-element remainTickets list for remainingTickets.
        replyEverywhere("{\"result\":\"0\",\"errorMsg\":\"ok\",\"items\":[],\"remainTickets\":[{},{}]}");
        Observable<?>[] calls = calls();
        for (int i = 0; i < calls.length; i++) {
            // outcome is awaited before takeRequest, so the recorded request is the one made by
            // this call, and requests are taken in call order.
            Object reply = outcome(calls[i]);
            RecordedRequest request = backend.takeRequest();
            assertEquals("/" + PATHS[i], request.getPath());
            // remainingTickets emits a bare list instead of a TrainResponse, so its size is
            // checked; 2 is the number of elements in remainTickets.
            if (PATHS[i].equals(TrainApi.remainingTicketsPath)) {
                // only the ticket list is emitted
                assertEquals(2, ((ArrayList<?>) reply).size());
            } else {
                assertEquals("ok", ((TrainResponse) reply).errorMsg);
            }
            // getTrainOrders posts a multipart form whose field named Json holds the request
            // serialized with page, pageSize and status in that order.
            if (PATHS[i].equals(TrainApi.trainOrdersPath)) {
                String body = request.getBody().readUtf8();
                assertTrue(body, body.contains("name=\"Json\"") && body.contains("\"page\":2,\"pageSize\":20,\"status\":\"1\""));
            }
        }
    }

    @Test
    public void failedResultsCarryTheParsedErrorCode() throws Exception {
        // A result other than "0" becomes an error whose code is errorCode parsed to an int ("12"
        // gives 12) and whose message is errorMsg, for every call.
        replyEverywhere("{\"result\":\"1\",\"errorCode\":\"12\",\"errorMsg\":\"无票\"}");
        for (Observable<?> call : calls()) {
            RequestErrorThrowable error = (RequestErrorThrowable) outcome(call);
            assertEquals(12, error.code);
            assertEquals("无票", error.getMessage());
        }
        // Rewrites only the searchTrain reply. With no errorCode present, the error code falls
        // back to -1.
        writeReply(data, TrainApi.searchTrainPath, "{\"result\":\"2\",\"errorMsg\":\"失败\"}");
        assertEquals(-1, ((RequestErrorThrowable) outcome(service.searchTrain(new SearchTrainRequest()))).code);
        // An errorCode that is not a number makes the parse fail, and the NumberFormatException
        // itself is emitted as the error.
        writeReply(data, TrainApi.searchTrainPath, "{\"result\":\"2\",\"errorCode\":\"E1\"}");
        assertTrue(outcome(service.searchTrain(new SearchTrainRequest())) instanceof NumberFormatException);
    }

    @Test
    public void transportFailureArrivesConverted() throws Exception {
        // no reply file: the stand-in answers 404
        RequestErrorThrowable error = (RequestErrorThrowable) outcome(service.cancelOrder(new CancelOrderRequest()));
        // The HTTP status is carried over as the RequestErrorThrowable code.
        assertEquals(404, error.code);
    }
}
