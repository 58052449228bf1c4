/*
 * Shared fixture for the flight screen tests. Before each test it starts the test backend on a
 * fresh temporary folder and signs in a user with uid u1 and corpID 8, and it shuts the backend
 * down afterwards. Subclasses write canned replies with reply, read posted bodies in arrival order
 * with nextBody, and run the main looper with idle, click and waitForText so that async results
 * reach the views. texts flattens what is visible so that tests can match on screen text.
 */
package com.pelrolio.android.flight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrolio.android.TestSupport;
import com.pelrolio.android.business.account.UserInfoResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.BackendStub;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The flight screens' tests: a signed-in account, the server stand-in on a fresh data folder, and
 * waiting for what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FlightTestBase {

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    File data;
    BackendStub backend;

    /**
     * Subclass tests assert the uid and corpID set here in the request bodies.
     */
    @Before
    public void setUpBackend() throws Exception {
        data = folder.newFolder();
        backend = TestSupport.startBackend(data);
        UserInfoResponse user = new UserInfoResponse();
        user.uid = "u1";
        user.corpID = 8;
        TestSupport.signIn(RuntimeEnvironment.getApplication(), user);
    }

    @After
    public void tearDownBackend() throws Exception {
        backend.shutdown();
    }

    void reply(String path, String json) throws Exception {
        TestSupport.writeReply(data, path, json);
    }

    /** The JSON part of the next request the stand-in received. */
    String nextBody() throws Exception {
        return backend.takeRequest().getBody().readUtf8();
    }

    /**
     * Runs the tasks queued on the main looper, so posted UI updates land before the views are
     * read.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after the click so work the click handler posted has run.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Walks the views depth-first and appends each TextView's text plus a newline. A view that is
     * not visible returns "" along with its whole subtree, so hidden text never matches.
     */
    static String texts(View view) {
        StringBuilder text = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** Runs the main looper until the screen shows text, at most five seconds. */
    static void waitForText(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            if (texts(activity.getWindow().getDecorView()).contains(text)) {
                return;
            }
            Thread.sleep(10);
        }
        fail("not shown: " + text + " in " + texts(activity.getWindow().getDecorView()));
    }
}
