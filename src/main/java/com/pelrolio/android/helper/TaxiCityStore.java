package com.pelrolio.android.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrolio.android.business.taxi.TaxiCityModel;

import java.util.ArrayList;

/**
 * Keeps the taxi city list and the pickup and destination address history in SharedPreferences.
 */
public class TaxiCityStore {

    private static final int HISTORY_SIZE = 10;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public TaxiCityStore(Context context) {
        // The application context, so the store holds on to no activity.
        preferences = context.getApplicationContext().getSharedPreferences("taxi_city", Context.MODE_PRIVATE);
    }

    /* 缓存的城市列表, 没有时为空列表 */
    public ArrayList<TaxiCityModel> getCachedCities() {
        String json = preferences.getString("cities", null);
        if (json == null) {
            return new ArrayList<>();
        }
        // The saved JSON is read back as a list; an empty saved list comes back empty.
        return gson.fromJson(json, new TypeToken<ArrayList<TaxiCityModel>>() {}.getType());
    }

    public void saveCities(ArrayList<TaxiCityModel> cities) {
        preferences.edit().putString("cities", gson.toJson(cities)).apply();
    }

    /* 起点或终点的历史地址, 最近的在前 */
    public ArrayList<PoiItem> getHistoryPois(boolean isFrom) {
        String json = preferences.getString(isFrom ? "history_from" : "history_to", null);
        if (json == null) {
            return new ArrayList<>();
        }
        return gson.fromJson(json, new TypeToken<ArrayList<PoiItem>>() {}.getType());
    }

    /**
     * Puts the chosen address first in that side's history; an older entry with the same title is
     * dropped and at most HISTORY_SIZE are kept.
     */
    public void addHistoryPoi(PoiItem poiItem, boolean isFrom) {
        ArrayList<PoiItem> history = getHistoryPois(isFrom);
        // Walks backwards so removing an entry does not skip the one after it.
        for (int i = history.size() - 1; i >= 0; i--) {
            // Entries match by toString, not by location, so two places with the same title count
            // as one.
            if (history.get(i).toString().equals(poiItem.toString())) {
                history.remove(i);
            }
        }
        // Example: with 10 entries and a new title, the new one goes first and the eleventh, the
        // oldest, is dropped.
        history.add(0, poiItem);
        while (history.size() > HISTORY_SIZE) {
            history.remove(history.size() - 1);
        }
        // apply() writes to disk later, but a read in this process sees the new list at once.
        preferences.edit().putString(isFrom ? "history_from" : "history_to", gson.toJson(history)).apply();
    }
}
