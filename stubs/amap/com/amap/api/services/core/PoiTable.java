// Part of the stand-in for the AMap services: the small POI table that the stand-in search and
// reverse geocoder read (the map services are not reachable here).
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the JSON array named by the system property amap.poi.file (default
 * stubs/sample/pois.json): objects with name, address, city, province, lat and lng.
 */
public class PoiTable {

    public static final String FILE_PROPERTY = "amap.poi.file";

    public static List<JSONObject> entries() {
        File file = new File(System.getProperty(FILE_PROPERTY, "stubs/sample/pois.json"));
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            List<JSONObject> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getJSONObject(i));
            }
            return list;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("POI table " + file + " unreadable", e);
        }
    }

    public static PoiItem toPoiItem(JSONObject entry) {
        PoiItem item = new PoiItem(entry.optString("name"),
                new LatLonPoint(entry.optDouble("lat"), entry.optDouble("lng")),
                entry.optString("name"), entry.optString("address"));
        item.setCityName(entry.optString("city"));
        return item;
    }

    /* 两点间的距离, 单位米 */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
