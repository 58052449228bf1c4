// Stand-in for the AMap services' GeocodeResult (the map services are not reachable here).
package com.amap.api.services.geocoder;

/**
 * Result of a forward geocode; the app asks for none, so it carries nothing.
 */
public class GeocodeResult {
}
