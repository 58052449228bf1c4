// Stand-in for the AMap location SDK's AMapLocationClient (location is a device, not present here).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Locates at the position in the JSON file ({"lat":..,"lng":..}) named by the system property
 * amap.location; without the property the location fails with error code 12. Like a device, it
 * answers a second later on the main looper, unless the client was stopped first.
 */
public class AMapLocationClient {

    public static final String LOCATION_PROPERTY = "amap.location";
    private static final long FIX_DELAY_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        String path = System.getProperty(LOCATION_PROPERTY);
        final AMapLocation location;
        if (path == null) {
            location = new AMapLocation(0, 0, 12);
        } else {
            try {
                JSONObject position = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
                location = new AMapLocation(position.getDouble("lat"), position.getDouble("lng"), 0);
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("position file " + path + " unreadable", e);
            }
        }
        // One fix per startLocation here; AMap's default options keep locating at an interval
        // until stopped.
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                if (started) {
                    listener.onLocationChanged(location);
                }
            }
        }, FIX_DELAY_MILLIS);
    }

    public void stopLocation() {
        started = false;
    }
}
