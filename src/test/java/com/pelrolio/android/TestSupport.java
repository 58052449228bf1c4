package com.pelrolio.android;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.pelrolio.android.business.account.UserInfoResponse;
import com.pelrolio.android.helper.ApiConfig;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendStub;
import rx.Observable;
import rx.functions.Action1;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared test setup: the server stand-in, the signed-in account and waiting for Rx results.
 */
public final class TestSupport {

    /**
     * Static helpers only; no instances.
     */
    private TestSupport() {
    }

    /** Starts the stand-in on dataDir and points ApiConfig's base URL at it. */
    public static BackendStub startBackend(File dataDir) throws IOException {
        // dataDir holds one reply file per request path, laid out as writeReply writes them.
        BackendStub backend = new BackendStub(dataDir);
        backend.start();
        ApiConfig.getInstance().baseUrl = backend.baseUrl();
        return backend;
    }

    /** The reply the stand-in gives to POST path, e.g. "Flight_1_1/GetOrderList/api". */
    public static void writeReply(File dataDir, String path, String json) throws IOException {
        // "Flight_1_1/GetOrderList/api" becomes dataDir/Flight_1_1/GetOrderList/api.json. Writing
        // a path again replaces its reply.
        File file = new File(dataDir, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Signs in by storing the account where AccountManager reads it. */
    public static void signIn(Context context, UserInfoResponse user) {
        // Stored as the Gson JSON of the account. commit writes at once, so the account is there
        // before the next screen or request reads it.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("userInfo", new Gson().toJson(user)).commit();
    }

    /** What the observable gives first: its item, or the Throwable it fails with. */
    public static Object outcome(Observable<?> observable) throws InterruptedException {
        // An AtomicReference because the item or error may arrive on another thread.
        final AtomicReference<Object> result = new AtomicReference<>();
        observable.subscribe(new Action1<Object>() {
            @Override
            public void call(Object item) {
                result.set(item);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                // Items and errors share one slot, so callers cast the result to tell them apart.
                // A null item cannot be told from no result and ends in the timeout.
                result.set(error);
            }
        });
        return await(result);
    }

    /** Runs the main looper until result is set, at most five seconds. */
    public static <T> T await(AtomicReference<T> result) throws InterruptedException {
        // 500 rounds of 10ms make the five seconds. The looper is idled before each check so
        // main-thread deliveries land first.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (result.get() != null) {
                return result.get();
            }
            Thread.sleep(10);
        }
        fail("no result within five seconds");
        // Never reached, since fail throws; the return only satisfies the compiler.
        return null;
    }
}
