/*
 * Drives ScheduleLoader end to end against a local backend stub that answers each API path from a
 * JSON file written under a temporary folder. setUp writes seven reply files, which answer the
 * eight requests each load sends, and marks three orders dismissed in the "dismissed_orders"
 * preferences. The loader helper records each delivered list as a sorted summary of orderType
 * values, or the error, into atomic references that the tests read through await. The tests cover
 * a full load and reload, one failing endpoint, and a load with no signed-in account.
 */
package com.pelrolio.android.fragment;

import android.content.Context;
import android.os.Looper;

import com.pelrolio.android.business.account.UserInfoResponse;
import com.pelrolio.android.user.model.ScheduleItemViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendStub;

import static com.pelrolio.android.TestSupport.await;
import static com.pelrolio.android.TestSupport.signIn;
import static com.pelrolio.android.TestSupport.startBackend;
import static com.pelrolio.android.TestSupport.writeReply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ScheduleLoader gathers the eight order sources into one list.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleLoaderTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    Context context = RuntimeEnvironment.getApplication();
    File data;
    BackendStub backend;
    /**
     * Holds a summary such as "first 99, all [1, 3]" of the last delivered list; null means no
     * list arrived, which the failing-source test relies on.
     */
    AtomicReference<String> items = new AtomicReference<>();
    /**
     * Last Throwable handed to the error listener.
     */
    AtomicReference<Throwable> error = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        data = folder.newFolder();
        // The stub answers from files under data; writeReply stores each reply at its path plus
        // .json, which is the file the failing-source test deletes to force an error.
        backend = startBackend(data);
        // Puts flight creation, ADTK and train dates at the current moment, in the /Date(ms)/ form
        // the loader reads.
        long now = System.currentTimeMillis();
        // One %s slot for the order id, so F1 and F2 share every other field.
        String flight = "{\"ID\":\"%s\",\"CreateTime\":\"/Date(" + now + ")/\",\"Flights\":[{\"AirlineCode\":\"CA\",\"DPortName\":\"首都国际机场\","
                + "\"APortName\":\"虹桥机场\",\"Class\":\"Y\",\"TakeOffTimeStr\":\"2030-01-02 08:00\",\"ArrivalTimeeStr\":\"2030-01-02 10:00\","
                + "\"ADTK\":\"/Date(" + now + ")/\"}]}";
        writeReply(data, "Flight_1_1/GetOrderList/api", "{\"resultCode\":0,\"OrderData\":{\"OrderLists\":["
                + String.format(flight, "F1") + "," + String.format(flight, "F2") + "]}}");
        // Hotel template with an id and a numeric status; the four orders get statuses 12, 6, 6
        // and 3, and of them only H1 and H2 appear in the expected list, H3 being dismissed.
        String hotel = "{\"OrderID\":\"%s\",\"Status\":%d,\"OrderDate\":\"2030-01-01 10:00:00\",\"ComeDate\":\"2030-01-03\",\"ArrivedAt\":\"14:00\"}";
        writeReply(data, "Hotel_1_1/GetOrderList/api", "{\"resultCode\":0,\"Data\":[" + String.format(hotel, "H1", 12) + ","
                + String.format(hotel, "H2", 6) + "," + String.format(hotel, "H3", 6) + "," + String.format(hotel, "H4", 3) + "]}");
        writeReply(data, "Hotel_1_1/GetPendingOrders/api", "{\"resultCode\":0,\"Data\":[" + String.format(hotel, "P1", 1) + "]}");
        String train = "{\"Id\":\"%s\",\"createTime\":\"/Date(" + now + ")/\",\"tickets\":[{\"trainNumber\":\"G1\",\"departDate\":\"/Date("
                + now + ")/\",\"departTime\":\"09:00\",\"arriveDate\":\"/Date(" + now + ")/\",\"arriveTime\":\"13:00\"}]}";
        writeReply(data, "Train_1_1/GetTrainOrders/api", "{\"result\":\"0\",\"items\":[" + String.format(train, "T1") + ","
                + String.format(train, "T2") + "]}");
        writeReply(data, "Train_1_1/GetNotTravelOrders/api", "{\"result\":\"0\",\"items\":[" + String.format(train, "T3") + "]}");
        writeReply(data, "SpecialCar_1_3/OrderList/api", "{\"resultCode\":0,\"data\":[{\"tmc_order_id\":\"C1\",\"departure_time\":\"2030-01-05 07:00\"}]}");
        writeReply(data, "Parking_1_1/FindOrderDetail/api", "{\"resultCode\":0,\"OrderDetail\":{\"StatusCode\":12,\"ParkedAppointment\":\"2030-01-06 08:00:00\"}}");
        // Keys join a category number and an order id with an underscore; commit writes
        // synchronously, so the marks exist before loadSchedules reads them.
        context.getSharedPreferences("dismissed_orders", Context.MODE_PRIVATE).edit()
                .putBoolean("1_F2", true).putBoolean("2_H3", true).putBoolean("3_T2", true).commit();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * Builds a loader whose listeners record into items and error; the types are sorted, but
     * "first" reports the element at the head of the delivered list, so the pinned item's position
     * stays visible.
     */
    ScheduleLoader loader() {
        ScheduleLoader loader = new ScheduleLoader(context);
        loader.setItemsListener(new ScheduleLoader.ItemsListener() {
            @Override
            public void onItems(ArrayList<ScheduleItemViewModel> list) {
                List<Integer> types = new ArrayList<>();
                for (ScheduleItemViewModel item : list) {
                    types.add(item.orderType);
                }
                Collections.sort(types);
                items.set("first " + list.get(0).orderType + ", all " + types);
            }
        });
        loader.setErrorListener(new ScheduleLoader.ErrorListener() {
            @Override
            public void onError(Throwable e) {
                error.set(e);
            }
        });
        return loader;
    }

    static UserInfoResponse account() {
        UserInfoResponse user = new UserInfoResponse();
        user.uid = "u1";
        user.mobile = "13800000000";
        return user;
    }

    @Test
    public void loadsEverySourceIntoOneList() throws Exception {
        signIn(context, account());
        ScheduleLoader loader = loader();
        loader.loadSchedules();
        ScheduleItemViewModel pinned = new ScheduleItemViewModel();
        pinned.orderType = 99;
        // Set after loadSchedules is called; the assertion expects it first in the delivered list
        // and counted once.
        loader.pinnedItem = pinned;
        // flights 8 and 1 (F2 dismissed only as unpaid), hotels 9 (H1, H2), trains 10 and 4, taxi 11, parking 7, pending hotel 3
        assertEquals("first 99, all [1, 1, 3, 4, 7, 8, 9, 9, 10, 11, 99]", await(items));
        // Eight requests per load, served by the seven reply files.
        assertEquals(8, backend.requestCount());

        // With no take-car appointment in the parking reply, the time goes into parkedAppointment
        // with seconds appended.
        loader.setParkingTime("09:30");
        for (ScheduleItemViewModel item : loader.scheduleItems) {
            if (item.orderType == 7) {
                assertEquals("09:30:00", item.resultModel.orderDetail.parkedAppointment);
                assertNull(item.resultModel.orderDetail.takeCarAppointment);
            }
        }

        // Clearing items makes await wait for the second delivery instead of returning the first
        // summary.
        items.set(null);
        loader.loadSchedules();
        // afresh: no pinned item, nothing from the first round twice
        assertTrue(await(items).endsWith(", all [1, 1, 3, 4, 7, 8, 9, 9, 10, 11]"));
    }

    @Test
    public void failingSourceReachesErrorListenerOnly() throws Exception {
        // Deleting the parking reply makes that one request fail with 404 while the other seven
        // still answer.
        File parking = new File(data, "Parking_1_1/FindOrderDetail/api.json");
        byte[] reply = java.nio.file.Files.readAllBytes(parking.toPath());
        parking.delete();
        signIn(context, account());
        ScheduleLoader loader = loader();
        loader.loadSchedules();
        // The error arrives as a RequestErrorThrowable carrying the HTTP status.
        assertEquals(404, ((com.pelrolio.android.rx.RequestErrorThrowable) await(error)).code);
        // About a second of sleeping and looper draining lets the remaining replies arrive, so the
        // null check below shows no partial list follows the failure.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // All eight requests were still sent; the failure suppresses the list, not the other
        // calls.
        assertEquals(8, backend.requestCount());
        assertNull(items.get());

        // the next load counts its own eight answers
        java.nio.file.Files.write(parking.toPath(), reply);
        // With the file restored, the full set of types must come back, so answers from the failed
        // round do not spoil the count.
        loader.loadSchedules();
        assertTrue(await(items).endsWith(", all [1, 1, 3, 4, 7, 8, 9, 9, 10, 11]"));
    }

    @Test
    public void withoutAccountNothingIsSent() throws Exception {
        ScheduleLoader loader = loader();
        loader.loadSchedules();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(loader.userInfo);
        assertEquals(0, backend.requestCount());
    }
}
