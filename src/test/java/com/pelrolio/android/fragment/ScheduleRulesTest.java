/*
 * Calls ScheduleLoader's builder methods directly with hand-made flight, train and parking models
 * and inspects the items appended to scheduleItems. Each builder appends to the same list, so
 * indexes follow call order: in countdownsAndBracketedDates the train lands at 0, the four flights
 * at 1 to 4 and the unpaid flight at 5. Times are either relative to now or fixed January 2030
 * moments from at, and countdowns are compared within five seconds to absorb the test's own
 * running time.
 */
package com.pelrolio.android.fragment;

import android.content.Context;

import com.pelrolio.android.R;
import com.pelrolio.android.business.epark.ResultModel;
import com.pelrolio.android.business.flight.FlightOrderModel;
import com.pelrolio.android.business.flight.OrderFlightModel;
import com.pelrolio.android.business.train.TrainOrderItemModel;
import com.pelrolio.android.business.train.TrainOrderTicketModel;
import com.pelrolio.android.user.model.ScheduleItemViewModel;
import com.pelrolio.android.user.model.TrainOrderItemViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/**
 * The rules ScheduleLoader's builders rest on: countdowns, bracketed dates, cabin names, the
 * parking appointment and dismissed orders.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleRulesTest {

    static final long MINUTE = 60 * 1000;
    Context context = RuntimeEnvironment.getApplication();
    ScheduleLoader loader = new ScheduleLoader(context);
    long now = System.currentTimeMillis();

    /**
     * One-leg flight order; created and adtk are written in /Date(ms)/ form, and the arrival is a
     * full date-time whose time part the loader keeps.
     */
    static FlightOrderModel flight(String id, String cabin, long created, long adtk) {
        OrderFlightModel detail = new OrderFlightModel();
        detail.airLineCode = "CA";
        detail.flightClass = cabin;
        detail.takeOffTime = "2030-01-02 08:00";
        detail.arriveTime = "2030-01-02 10:10";
        detail.dPortName = "首都国际机场";
        detail.aPortName = "虹桥机场";
        detail.adtk = "/Date(" + adtk + ")/";
        FlightOrderModel order = new FlightOrderModel();
        order.id = id;
        order.createTime = "/Date(" + created + ")/";
        order.flights = new ArrayList<>(Arrays.asList(detail));
        return order;
    }

    /**
     * One-ticket train order arriving ten hours after depart; departTime is a separate string the
     * loader appends to the date.
     */
    static TrainOrderItemModel train(String id, long created, long depart) {
        TrainOrderTicketModel ticket = new TrainOrderTicketModel();
        ticket.departDate = "/Date(" + depart + ")/";
        ticket.arriveDate = "/Date(" + (depart + 10 * 60 * MINUTE) + ")/";
        ticket.departTime = "15:30";
        TrainOrderItemModel order = new TrainOrderItemModel();
        order.id = id;
        order.createTime = "/Date(" + created + ")/";
        order.tickets = new ArrayList<>(Arrays.asList(ticket));
        return order;
    }

    /**
     * clear() zeroes seconds and milliseconds, so at(2, 0, 0) is exactly midnight at the start of
     * 2 January 2030, local time.
     */
    static long at(int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2030, Calendar.JANUARY, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    @Test
    public void countdownsAndBracketedDates() {
        // unpaid train: one hour from creation; the day of the bracketed departure, time dropped
        loader.buildUnpaidTrainItems(Arrays.asList(train("T1", now - 20 * MINUTE, at(2, 15, 30))));
        TrainOrderItemViewModel train = loader.scheduleItems.get(0).trainOrderItemModel;
        assertEquals(40 * MINUTE, train.countDown, 5000);
        assertEquals(at(2, 0, 0), train.departDate.getTime());
        assertEquals(at(3, 0, 0), train.arriveDate.getTime());
        // takeOffTime joins the Date's toString with the separate departTime string.
        assertEquals(train.departDate + " 15:30", loader.scheduleItems.get(0).takeOffTime);

        // not-travelled flights: thirty minutes from creation; the cabin code names the class
        ArrayList<FlightOrderModel> flights = new ArrayList<>();
        for (String cabin : new String[] {"Y", "f", "C", "W"}) {
            // All four share creation ten minutes ago and an ADTK of now.
            flights.add(flight("F" + cabin, cabin, now - 10 * MINUTE, now));
        }
        loader.buildFlightItems(flights);
        FlightOrderModel first = loader.scheduleItems.get(1).flightOrderModel;
        // A thirty-minute window minus ten elapsed leaves 20 minutes.
        assertEquals(20 * MINUTE, first.countDown, 5000);
        assertEquals(now - 10 * MINUTE, first.orderDate.getTime());
        assertEquals("2030-01-02 08:00", loader.scheduleItems.get(1).takeOffTime);
        // arriveTime keeps only the HH:mm part of "2030-01-02 10:10".
        assertEquals("10:10", first.arriveTime);
        // Y, lowercase f and C map to the coach, first and business names; W maps to an empty
        // string.
        String[] names = {context.getString(R.string.coach_class), context.getString(R.string.first_class_cabin),
                context.getString(R.string.business_class), ""};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], loader.scheduleItems.get(1 + i).flightOrderModel.className);
        }

        // unpaid flights: until the bracketed ADTK moment
        loader.buildUnpaidFlightItems(new ArrayList<>(Arrays.asList(flight("U1", "Y", now, now + 60 * MINUTE))));
        assertEquals(60 * MINUTE, loader.scheduleItems.get(5).flightOrderModel.countDown, 5000);
        assertEquals(8, loader.scheduleItems.get(5).orderType);
    }

    @Test
    public void parkingShowsTheAppointmentOfItsStatus() {
        // Status 12 shows the parked appointment and 11 the take-car appointment.
        int[] statuses = {12, 11};
        for (int status : statuses) {
            ResultModel parking = new ResultModel();
            parking.orderDetail = new ResultModel.OrderDetail();
            parking.orderDetail.statusCode = status;
            parking.orderDetail.parkedAppointment = "parked";
            parking.orderDetail.takeCarAppointment = "take";
            loader.buildParkingItem(parking);
        }
        // A null result adds no item, so the size stays at two.
        loader.buildParkingItem(null);
        assertEquals(statuses.length, loader.scheduleItems.size());
        for (int i = 0; i < statuses.length; i++) {
            assertEquals(i < 1 ? "parked" : "take", loader.scheduleItems.get(i).takeOffTime);
        }
        // with a take-car appointment set, the new time goes there
        loader.setParkingTime("18:00");
        assertEquals("18:00:00", loader.scheduleItems.get(0).resultModel.orderDetail.takeCarAppointment);
        // The second item keeps its take-car value, so only the first parking item receives the
        // time.
        assertEquals("take", loader.scheduleItems.get(1).resultModel.orderDetail.takeCarAppointment);
    }

    @Test
    public void dismissalCountsOnlyInItsCategory() {
        // Marks order X dismissed under category 1 only.
        context.getSharedPreferences("dismissed_orders", Context.MODE_PRIVATE).edit().putBoolean("1_X", true).commit();
        loader.buildUnpaidFlightItems(new ArrayList<>(Arrays.asList(flight("X", "Y", now, now))));
        loader.buildUnpaidTrainItems(Arrays.asList(train("X", now, now)));
        // The category-1 mark skips the unpaid flight X, while the unpaid train X, unmarked in its
        // own category, stays as the single item, of type 10.
        assertEquals(1, loader.scheduleItems.size());
        ScheduleItemViewModel item = loader.scheduleItems.get(0);
        assertEquals(10, item.orderType);
        assertEquals("X", item.trainOrderItemModel.id);
    }
}
