/*
 * Wraps an AMap location client: init creates it, start installs a listener that turns each
 * callback into success or failure and begins locating, and stopLocation halts it. init must run
 * before start or stopLocation.
 */
package com.pelrolio.android.helper;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * Wraps the location client: one listener, told of a located position or of a failure.
 */
public class LocationHelper {

    public interface LocationListener {
        void locationSuccessed(AMapLocation aMapLocation);

        void locateFailed();
    }

    private AMapLocationClient client;
    /**
     * Set by start and cleared by stopLocation, so isStarted reports whether locating was
     * requested.
     */
    private boolean started;

    public void init(Context context) {
        // Using the application context keeps the client from holding an activity.
        client = new AMapLocationClient(context.getApplicationContext());
    }

    public boolean isStarted() {
        return started;
    }

    public void start(final LocationListener listener) {
        client.setLocationListener(new AMapLocationListener() {
            @Override public void onLocationChanged(AMapLocation location) {
                // A null location or any nonzero error code is reported as a failure.
                if (location != null && location.getErrorCode() == 0) {
                    listener.locationSuccessed(location);
                } else {
                    listener.locateFailed();
                }
            }
        });
        started = true;
        client.startLocation();
    }

    public void stopLocation() {
        client.stopLocation();
        started = false;
    }
}
