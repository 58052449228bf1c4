// Stand-in for the AMap services' RegeocodeQuery (the map services are not reachable here).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * A reverse-geocode request: a point and a search radius in metres (the stand-in has one
 * coordinate system).
 */
public class RegeocodeQuery {

    private final LatLonPoint point;
    private final float radius;

    /**
     * latLonType is dropped; AMap keeps it.
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }
}
