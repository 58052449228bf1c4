/*
 * Runs one activity under Robolectric as a device would. Before the screen starts, it launches a
 * BackendStub serving files from stubs/sample/backend, points the location and POI properties at
 * sample files, signs in the sample account and writes the phone_config preferences. It then
 * builds the intent from system properties, sets the activity up, and pumps both real time and the
 * main looper so replies from background threads land. Last, it prints the visible texts of the
 * screen and of any dialogs still showing, and writes a PNG screenshot. stopBackend shuts the
 * server after the test, even when start throws.
 */
package com.pelrolio.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrolio.android.business.account.UserInfoResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs a screen (default: the manifest's launcher) as a device would, with the
 * stand-ins of stubs/ on their sample data and the sample account signed in, then prints the
 * screen's visible texts and writes its screenshot to target/start-<screen>.png.
 * -Dstart.activity=<class name>, -Dstart.extras=name=value,name:type=value,... (type: float, or a
 * class whose value is JSON; a JSON array gives an ArrayList).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * This path is relative, so the run has to start in the directory that holds stubs/.
     */
    private static final String SAMPLE = "stubs/sample/";
    private BackendStub backend;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        backend = TestSupport.startBackend(new File(SAMPLE + "backend"));
        // setDefault keeps any -D value given on the command line; the sample file is used only
        // when none was given.
        setDefault("amap.poi.file", SAMPLE + "pois.json");
        setDefault("amap.location", SAMPLE + "location.json");
        // Signing in before the activity is built means the account is already stored at its first
        // lifecycle call.
        TestSupport.signIn(context, new Gson().fromJson(read("account.json"), UserInfoResponse.class));
        JsonObject phone = JsonParser.parseString(read("phone_config.json")).getAsJsonObject();
        // commit writes synchronously, so the values are in place before the screen reads them; a
        // key missing from phone_config.json makes get return null and throws here.
        context.getSharedPreferences("phone_config", Context.MODE_PRIVATE).edit()
                .putString("remarkHints", phone.get("remarkHints").getAsString())
                .putString("servicePhone", phone.get("servicePhone").getAsString())
                .putInt("corpId", phone.get("corpId").getAsInt()).commit();

        String name = System.getProperty("start.activity", "");
        // An empty property selects the launcher activity of the app's own package.
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(context, Class.forName(name));
        // Extras are added to whichever intent was chosen, so the launcher screen can receive them
        // too.
        putExtras(intent, System.getProperty("start.extras", ""));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start, resume and becoming visible, so layout
        // has run before the loop below.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Let the stand-ins answer: the server on its own thread, the location after its delay.
        for (int i = 0; i < 30; i++) {
            // Each outer pass sleeps 100 ms of wall time in 10 ms steps, running queued
            // main-thread work after each step, then advances the looper clock 100 ms; 30 passes
            // give about 3 s of each.
            for (int j = 0; j < 10; j++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }

        System.out.println("== " + screen.getName());
        printTexts(activity.getWindow().getDecorView(), "");
        // Dialogs have their own windows, so they are walked apart from the activity.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs can include dialogs dismissed since they were shown, so only those
            // still showing are printed.
            if (dialog.isShowing()) {
                System.out.println("== dialog");
                printTexts(dialog.getWindow().getDecorView(), "");
            }
        }
        View decor = activity.getWindow().getDecorView();
        // The decor has its laid-out size by now; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The file is named by simple class name, so a second run of the same screen overwrites
        // it.
        File png = new File("target/start-" + screen.getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(png);
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("== screenshot " + png.getAbsolutePath());
    }

    @After
    public void stopBackend() throws IOException {
        // The field is null when startBackend threw before it was assigned.
        if (backend != null) {
            backend.shutdown();
        }
    }

    private static void setDefault(String key, String value) {
        if (System.getProperty(key) == null) {
            System.setProperty(key, value);
        }
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(SAMPLE + name).toPath()), StandardCharsets.UTF_8);
    }

    private static void printTexts(View view, String indent) {
        // isShown is false if this view or any ancestor is not VISIBLE, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString();
            // An empty field prints its hint in parentheses, e.g. hint Name prints (Name); an
            // empty view with no hint prints nothing.
            if (text.isEmpty() && textView.getHint() != null) {
                text = "(" + textView.getHint() + ")";
            }
            if (!text.isEmpty()) {
                // Multi-line text stays on one output line, with its lines joined by " / ".
                System.out.println(indent + text.replace("\n", " / "));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // indent is passed on unchanged, so the output is a flat list in depth-first child
                // order.
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    /* name=value or name:type=value, split at commas outside {}, [] and quotes */
    private static void putExtras(Intent intent, String extras) throws ClassNotFoundException {
        // Empty text gives no parts and so no extras. Every part needs an '=', because without one
        // indexOf returns -1 and substring throws.
        for (String extra : splitTop(extras)) {
            int eq = extra.indexOf('=');
            String key = extra.substring(0, eq).trim();
            String value = extra.substring(eq + 1).trim();
            String type = "string";
            // The key splits at its first ':', e.g. "order:com.x.Order={...}" gives key order,
            // type com.x.Order and value {...}.
            if (key.contains(":")) {
                type = key.substring(key.indexOf(':') + 1);
                key = key.substring(0, key.indexOf(':'));
            }
            if (type.equals("string")) {
                intent.putExtra(key, value);
            } else if (type.equals("float")) {
                intent.putExtra(key, Float.parseFloat(value));
            } else {
                // Any type other than exactly string or float is loaded as a class name, so a
                // misspelt type throws ClassNotFoundException.
                Class<?> cls = Class.forName(type);
                JsonElement json = JsonParser.parseString(value);
                if (json.isJsonArray()) {
                    ArrayList<Object> list = new ArrayList<>();
                    for (JsonElement element : json.getAsJsonArray()) {
                        list.add(new Gson().fromJson(element, cls));
                    }
                    // ArrayList is Serializable, so the list goes in as a Serializable extra whose
                    // elements are each parsed to cls.
                    intent.putExtra(key, list);
                } else {
                    Object object = new Gson().fromJson(json, cls);
                    // Parcelable is preferred; otherwise the object is cast to Serializable, which
                    // throws ClassCastException when the class is neither.
                    if (object instanceof Parcelable) {
                        intent.putExtra(key, (Parcelable) object);
                    } else {
                        intent.putExtra(key, (Serializable) object);
                    }
                }
            }
        }
    }

    /**
     * Splits at commas that are at nesting depth zero and outside double quotes, e.g.
     * a=1,b:X={"p":[1,2]} gives a=1 and b:X={"p":[1,2]}; braces and brackets share one depth
     * counter.
     */
    private static List<String> splitTop(String text) {
        List<String> parts = new ArrayList<>();
        int depth = 0;
        boolean quoted = false;
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (!quoted && (c == '{' || c == '[')) {
                depth++;
            } else if (!quoted && (c == '}' || c == ']')) {
                depth--;
            } else if (!quoted && depth == 0 && c == ',') {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        // A trailing comma leaves no empty last part, though an empty part between two commas is
        // kept.
        if (start < text.length()) {
            parts.add(text.substring(start));
        }
        return parts;
    }
}
