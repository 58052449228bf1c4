// Stand-in for the AMap location SDK's AMapLocation (location is a device, not present here).
package com.amap.api.location;

/**
 * A located position; error code 0 means the position is valid.
 */
public class AMapLocation {

    private final double latitude;
    private final double longitude;
    private final int errorCode;

    public AMapLocation(double latitude, double longitude, int errorCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.errorCode = errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
