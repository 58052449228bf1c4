// Stand-in for the AMap location SDK's AMapLocationListener (location is a device, not present here).
package com.amap.api.location;

/**
 * Receives the located position.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
