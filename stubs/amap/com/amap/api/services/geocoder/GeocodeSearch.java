// Stand-in for the AMap services' GeocodeSearch (the map services are not reachable here).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiTable;

import org.json.JSONObject;

/**
 * Reverse geocoding against the POI table: the nearest entry within the query's radius gives the
 * address, city and province. The answer, code 1000, arrives later on the main looper.
 */
public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        JSONObject nearest = null;
        double best = query.getRadius();
        for (JSONObject entry : PoiTable.entries()) {
            double d = PoiTable.distance(query.getPoint(),
                    new LatLonPoint(entry.optDouble("lat"), entry.optDouble("lng")));
            if (d <= best) {
                best = d;
                nearest = entry;
            }
        }
        final RegeocodeAddress address = nearest == null ? null : new RegeocodeAddress(
                nearest.optString("address"), nearest.optString("city"), nearest.optString("province"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                listener.onRegeocodeSearched(new RegeocodeResult(query, address), 1000);
            }
        });
    }
}
