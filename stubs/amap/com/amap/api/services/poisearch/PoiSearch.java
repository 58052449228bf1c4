// Stand-in for the AMap services' PoiSearch (the map services are not reachable here).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiTable;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Keyword search in the POI table: the entries of the query's city whose name contains the
 * keyword, one page of them. The answer, code 1000, arrives later on the main looper.
 */
public class PoiSearch {

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        /**
         * type is ignored here; AMap uses it as a category filter.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> matches = new ArrayList<>();
        if (query.keyword.length() > 0) {
            for (JSONObject entry : PoiTable.entries()) {
                if (entry.optString("city").contains(query.city) && entry.optString("name").contains(query.keyword)) {
                    matches.add(PoiTable.toPoiItem(entry));
                }
            }
        }
        int from = Math.min(query.pageNum * query.pageSize, matches.size());
        int to = Math.min(from + query.pageSize, matches.size());
        final PoiResult result = new PoiResult(query, new ArrayList<>(matches.subList(from, to)));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                listener.onPoiSearched(result, 1000);
            }
        });
    }
}
