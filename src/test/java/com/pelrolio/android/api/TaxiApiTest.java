/*
 * Exercises each TaxiApi method through the api field of a TaxiRequestService built on the test
 * application, against a BackendStub. Two form-encoded calls return the reply body as raw text.
 * The other nine post a request object in a Json part and parse a reply that has resultMessage and
 * data. Every call blocks with toBlocking, so each request is already recorded when its path is
 * checked.
 */
package com.pelrolio.android.api;

import com.pelrolio.android.business.taxi.*;
import com.pelrolio.android.taxi.service.TaxiRequestService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import backend.BackendStub;
import okhttp3.mockwebserver.RecordedRequest;
import rx.Observable;

import static com.pelrolio.android.TestSupport.startBackend;
import static com.pelrolio.android.TestSupport.writeReply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every TaxiApi method through the Retrofit that TaxiRequestService builds.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiApiTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    BackendStub backend;

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void eachMethodPostsToItsPathAndParsesTheReply() throws Exception {
        File data = folder.newFolder();
        backend = startBackend(data);
        // One shared reply whose data is a list; the next two writes replace it for the paths
        // whose data is an object or a map.
        String reply = "{\"resultCode\":0,\"resultMessage\":\"ok\",\"data\":[{\"tmc_order_id\":\"T9\",\"departure_time\":\"2030-01-01 08:00\"}]}";
        String[] specialCarPaths = {TaxiApi.cancelOrderTimelyPath, TaxiApi.driverByOrderIdPath, TaxiApi.statusByOrderIdPath,
                TaxiApi.orderListPath, TaxiApi.newOrderListPath, TaxiApi.placeOrderPath, TaxiApi.cityCarPath,
                TaxiApi.diEstimatePricePath, TaxiApi.diReCreateOrderIdPath};
        for (String path : specialCarPaths) {
            writeReply(data, path, reply);
        }
        // This is written after the loop so it overwrites the list reply for placeOrder.
        writeReply(data, TaxiApi.placeOrderPath, "{\"resultCode\":0,\"resultMessage\":\"ok\",\"data\":{\"tmc_order_id\":\"T9\"}}");
        writeReply(data, TaxiApi.diEstimatePricePath, "{\"resultCode\":0,\"resultMessage\":\"ok\",\"data\":{\"1\":{\"name\":\"舒适型\",\"price\":25.5}}}");
        // This reply is plain text, not JSON: estFee and airportList return the body string as it
        // is.
        writeReply(data, TaxiApi.estFeePath, "fee:12");
        writeReply(data, TaxiApi.airportListPath, "[\"PEK\"]");
        TaxiApi api = new TaxiRequestService(RuntimeEnvironment.getApplication()).api;

        Map<String, String> form = new HashMap<>();
        form.put("city", "北京");
        assertEquals("fee:12", api.estFee(form).toBlocking().first());
        // The form body is URL-encoded UTF-8, so the city value appears as percent-escaped bytes.
        assertEquals("/" + TaxiApi.estFeePath + " city=%E5%8C%97%E4%BA%AC", pathAndBody(backend.takeRequest()));
        assertEquals("[\"PEK\"]", api.airportList(form).toBlocking().first());
        assertEquals("/" + TaxiApi.airportListPath + " city=%E5%8C%97%E4%BA%AC", pathAndBody(backend.takeRequest()));

        OrderListRequest orders = new OrderListRequest();
        orders.tpCustomerPhone = "13800000000";
        orders.pageSize = 50;
        // The order matches specialCarPaths, so index i pairs each call with its expected path;
        // Retrofit's Rx observables send nothing until toBlocking().first() subscribes below.
        Observable<?>[] calls = {api.cancelOrderTimely(new CancelOrderTimelyRequest()),
                api.getDriverByOrderId(new GetDriverByOrderIdRequest()), api.getStatusByOrderId(new GetStatusByOrderIdRequest()),
                api.orderList(orders), api.newOrderList(orders), api.placeOrder(new PlaceOrderMiutripRequest()),
                api.getCityCar(new GetCityCarRequest()), api.getDiEstimatePrice(new GetDiEstimatePriceRequest()),
                api.diReCreateOrderId(new DiReCreateOrderIdRequest())};
        for (int i = 0; i < calls.length; i++) {
            assertEquals("ok", ((BaseResponse) calls[i].toBlocking().first()).resultMessage);
            String sent = pathAndBody(backend.takeRequest());
            assertTrue(sent, sent.startsWith("/" + specialCarPaths[i] + " ") && sent.contains("name=\"Json\""));
            // Index 3 is orderList; its JSON shows the snake_case names and that the unset
            // order_pay_status and page_index go out as 0.
            if (i == 3) {
                assertTrue(sent, sent.contains("{\"tp_customer_phone\":\"13800000000\",\"order_pay_status\":0,\"page_index\":0,\"page_size\":50}"));
            }
        }
        // These repeat calls check typed parsing: tmc_order_id becomes tmcOrderId, and the
        // estimate map is keyed by "1" with price 25.5.
        assertEquals("T9", api.orderList(orders).toBlocking().first().data.get(0).tmcOrderId);
        assertEquals("T9", api.placeOrder(new PlaceOrderMiutripRequest()).toBlocking().first().data.tmcOrderId);
        // A delta of 0 is enough because 25.5 is exact as a float.
        assertEquals(25.5f, api.getDiEstimatePrice(new GetDiEstimatePriceRequest()).toBlocking().first().data.get("1").price, 0);
    }

    static String pathAndBody(RecordedRequest request) {
        // readUtf8 consumes the recorded body buffer, so each request's body can be read only
        // once.
        return request.getPath() + " " + request.getBody().readUtf8();
    }
}
