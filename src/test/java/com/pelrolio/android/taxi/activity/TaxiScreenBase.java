package com.pelrolio.android.taxi.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.pelrolio.android.TestSupport;
import com.pelrolio.android.business.account.UserInfoResponse;
import com.pelrolio.android.business.taxi.TaxiCityModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendStub;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The taxi screen from the launcher, against the server, POI and location stand-ins on small data
 * written here: Beijing and Shanghai, four car levels, two cost centres.
 */
public abstract class TaxiScreenBase {

    /**
     * Paths carry no leading slash; reply() uses them as file names, and requests() adds the "/"
     * that the recorded request path has.
     */
    static final String ESTIMATE = "SpecialCar_1_5/DiEstimatePrice/api";
    static final String PLACE_ORDER = "SpecialCar_1_3/PlaceOrder/api";

    /**
     * Gives each test a fresh folder, deleted after the test, so replies and position files never
     * leak between tests.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    Context context = RuntimeEnvironment.getApplication();
    File data;
    BackendStub backend;
    UserInfoResponse user = new UserInfoResponse();
    /**
     * takeRequest() removes a request from the server's queue, so requests() keeps every request
     * taken here to let repeated calls see all of them.
     */
    private final List<RecordedRequest> received = new ArrayList<>();
    /**
     * Filled by start(); tearDownStandIns() pauses, stops and destroys each of these screens.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUpStandIns() throws Exception {
        // The folder that holds the reply files written by reply(); it is passed to
        // TestSupport.startBackend below.
        data = folder.newFolder();
        reply("SpecialCar_1_5/GetCityCar/api", "{resultCode:0,data:[{city_id:1,name:'北京市'},{city_id:2,name:'上海市'}]}");
        // Three car levels, keyed a, b and c; only b and c carry a dynamic_price.
        reply(ESTIMATE, "{resultCode:0,data:{a:{code:1,name:'舒适型',price:45.5,start_price:14,normal_unit_price:2.9,dynamic_md5:'m1'},"
                + "b:{code:2,name:'豪华型',price:88,start_price:20,normal_unit_price:4.5,dynamic_price:5,dynamic_md5:'m2'},"
                + "c:{code:3,name:'快车',price:32.8,start_price:10,normal_unit_price:1.8,dynamic_price:2,dynamic_md5:'m3'}}}");
        reply("Common_1_1/GetCostCenterList/api", "{resultCode:0,result:[{CostCenterListId:11,CostCenterListName:'研发部'},"
                + "{CostCenterListId:12,CostCenterListName:'市场部'}]}");
        reply(PLACE_ORDER, "{resultCode:0,data:{tmc_order_id:'TX1'}}");
        backend = TestSupport.startBackend(data);
        // Created in the temporary folder's root rather than in data, so it sits beside the
        // replies and is not one of them.
        File pois = folder.newFile("pois.json");
        Files.write(pois.toPath(), ("[{name:'北京南站',address:'丰台区车站路12号',city:'北京市',province:'北京市',lat:39.8652,lng:116.3786},"
                + "{name:'北京西站',address:'丰台区莲花池东路118号',city:'北京市',province:'北京市',lat:39.8949,lng:116.322},"
                + "{name:'国贸大厦',address:'朝阳区建国门外大街1号',city:'北京市',province:'北京市',lat:39.9087,lng:116.4605},"
                + "{name:'上海虹桥站',address:'闵行区申贵路1500号',city:'上海市',province:'上海市',lat:31.1941,lng:121.32}]")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("amap.poi.file", pois.getPath());
        // About 47 m from 北京南站 (0.0003° of latitude is about 33 m, and 0.0004° of longitude at
        // this latitude is about 34 m). Any other entry is kilometres away, so a reverse geocode
        // with a radius above about 47 m resolves to that station's address.
        locateAt("{lat:39.8655,lng:116.379}");
        user.userName = "王明";
        user.mobile = "13800138000";
        user.uid = "u1";
        user.orderRange = 1;
        user.canUseCorpPay = 1;
        user.zcCanUseCorpPay = 1;
        TestSupport.signIn(context, user);
        // commit() writes synchronously, so the first screen a test opens already reads these
        // values.
        context.getSharedPreferences("phone_config", Context.MODE_PRIVATE).edit().putBoolean("payTipsShown", true)
                .putString("remarkHints", "项目编号,出差事由,无").putString("servicePhone", "4006001234").putInt("corpId", 8).commit();
    }

    @After
    public void tearDownStandIns() throws Exception {
        // Screens are destroyed before the server stops, so no screen is still running against a
        // closed server.
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        backend.shutdown();
        // Properties are JVM-wide; clearing them keeps the next test from inheriting this test's
        // position or POI file.
        System.clearProperty("amap.location");
        System.clearProperty("amap.poi.file");
    }

    /** The reply on path; the JSON is written with ' for " and unquoted keys. */
    void reply(String path, String json) throws Exception {
        // Example: {a:'x',b:1} becomes {a:"x",b:1} after the quote swap, and the regex then quotes
        // each word key that follows { or ,, giving {"a":"x","b":1}.
        TestSupport.writeReply(data, path, json.replace('\'', '"').replaceAll("([{,])(\\w+):", "$1\"$2\":"));
    }

    /** The device position, or none when json is null. */
    void locateAt(String json) throws Exception {
        if (json == null) {
            System.clearProperty("amap.location");
        } else {
            // Placed in the parent of data, which is the temporary folder's root, so the position
            // file never mixes with the reply files.
            File file = new File(data.getParentFile(), "location.json");
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
            System.setProperty("amap.location", file.getPath());
        }
    }

    TaxiFillOrderActivity open() {
        return open(new Intent());
    }

    TaxiFillOrderActivity open(Intent intent) {
        // Overrides any component already on the intent, so callers only add extras.
        intent.setClass(context, TaxiFillOrderActivity.class);
        TaxiFillOrderActivity activity = start(TaxiFillOrderActivity.class, intent);
        // as on a device, the city list arrives before the position
        for (int i = 0; i < 500 && activity.cityList == null; i++) {
            // run(0) sleeps 20 ms of real time but does not move the looper clock. Up to 500
            // passes, about ten seconds, wait for the city list without letting the position,
            // posted one clock-second later, arrive first.
            run(0);
        }
        run(1500);
        return activity;
    }

    /** Starts a screen; each is stopped after the test, so it leaves the Bus. */
    <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume and makes it visible before
        // the test touches it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Opens located in Beijing with Beijing as the destination city, then picks 国贸大厦 as destination. */
    TaxiFillOrderActivity openWithDestination() {
        Intent intent = new Intent();
        intent.putExtra("toTaxiCityModel", city(1, "北京市"));
        TaxiFillOrderActivity activity = open(intent);
        tap(activity.mTvToAddress);
        activity.mEditSearchView.setText("国贸");
        run(300);
        click(activity, "国贸大厦");
        run(500);
        return activity;
    }

    /** A tap on a view with a debounced click handler, then the time it needs to re-arm. */
    static void tap(View view) {
        view.performClick();
        // Advances the clock 100 ms after the click; by the method's comment, that is the time the
        // debounced handler needs to re-arm.
        run(100);
    }

    static TaxiCityModel city(int id, String name) {
        TaxiCityModel city = new TaxiCityModel();
        city.cityId = id;
        city.name = name;
        return city;
    }

    static PoiItem poi(String name, String city, double lat, double lng) {
        PoiItem poi = new PoiItem(name, new LatLonPoint(lat, lng), name, name);
        poi.setCityName(city);
        return poi;
    }

    /** Runs the main looper for ms of its clock while the server stand-in answers in real time. */
    static void run(long ms) {
        long t = 0;
        // Each pass sleeps 20 ms of real time, so the server's answers can be posted, then
        // advances the clock by at most 50 ms. The clock advance is rounded up to a multiple of 50
        // ms: run(120) takes three passes of 50 ms and moves the clock 150 ms, while run(30) takes
        // one pass of 30 ms.
        do {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Math.min(50, ms), TimeUnit.MILLISECONDS);
            t += 50;
        } while (t < ms);
    }

    /** The requests the server received on path so far. */
    List<RecordedRequest> requests(String path) throws InterruptedException {
        // Takes only as many requests as the server counted, so the five-second wait inside
        // takeRequest() is not reached for requests already received.
        while (received.size() < backend.requestCount()) {
            received.add(backend.takeRequest());
        }
        List<RecordedRequest> list = new ArrayList<>();
        for (RecordedRequest request : received) {
            // The match is exact, so a recorded path with a query string would not match.
            if (request.getPath().equals("/" + path)) {
                list.add(request);
            }
        }
        return list;
    }

    /** The JSON of the request's Json part. */
    static String json(RecordedRequest request) {
        // clone() reads a copy of the body buffer, so a later call on the same request still sees
        // the whole body. Everything outside the first { and the last } is dropped, and a body
        // with no { makes substring throw.
        String body = request.getBody().clone().readUtf8();
        return body.substring(body.indexOf('{'), body.lastIndexOf('}') + 1);
    }

    /** The activity's windows on screen, the top dialog first. */
    static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks the shown dialogs from the most recently shown, so the topmost window is tried
        // first by click().
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context owner = dialogs.get(i).getContext();
            // Unwraps context wrappers, such as a dialog's theme wrapper, until it reaches this
            // activity (itself a ContextWrapper, hence the identity check) or a context that wraps
            // nothing. Dialogs owned by other screens are therefore left out.
            while (owner instanceof ContextWrapper && owner != activity) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // Dismissed dialogs can stay in the shown list, so isShowing() filters them out.
            if (dialogs.get(i).isShowing() && owner == activity) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    /** Every text on screen, dialogs included. */
    static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        for (View root : windows(activity)) {
            collect(root, out);
        }
        return out.toString();
    }

    /** The texts shown inside one view, e.g. a list. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // isShown() is false when this view or any ancestor is hidden, so the texts of a hidden
        // subtree are skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the shown text that starts with text, the top window first, as a finger would. */
    static void click(Activity activity, String text) {
        for (View root : windows(activity)) {
            View view = find(root, text);
            // Climbs from the matching text to its first ancestor that is a list row or is
            // clickable, the way a touch on the text would reach it.
            while (view != null) {
                ViewParent parent = view.getParent();
                // A row in a list gets performItemClick, which reaches the list's item listener;
                // performClick on the row would not.
                if (parent instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) parent;
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                    return;
                }
                if (view.isClickable()) {
                    view.performClick();
                    return;
                }
                // At the root without a target, the loop moves on to the next window. Only the
                // first match in each window is tried.
                view = parent instanceof View ? (View) parent : null;
            }
        }
        fail("nothing to tap: " + text);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // Prefix match: the first text in depth-first order wins, so a short prefix can hit an
        // earlier text than the one meant.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
