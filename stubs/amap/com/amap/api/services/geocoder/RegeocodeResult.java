// Stand-in for the AMap services' RegeocodeResult (the map services are not reachable here).
package com.amap.api.services.geocoder;

/**
 * A reverse-geocode answer: the query and the address, null when nothing lies within the radius.
 */
public class RegeocodeResult {

    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
