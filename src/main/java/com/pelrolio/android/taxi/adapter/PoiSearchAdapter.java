/*
 * Keeps a list of POIs filled through clear, add and addAll. None of these notify the
 * RecyclerView, so the caller must call a notify method after changing the list. Each row takes
 * its title from the POI's text, or from the current-location label, and its second line from the
 * snippet. A tap reports that POI.
 */
package com.pelrolio.android.taxi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.pelrolio.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The address list of the search overlay: each row shows a POI's name and address, the current
 * location (ad code "location") marked as such. A tap hands the POI to the SearchListener.
 */
public class PoiSearchAdapter extends RecyclerView.Adapter<PoiSearchAdapter.PoiHolder> {

    public interface SearchListener {
        void onPoiSelected(PoiItem poiItem);
    }

    private final Context context;
    /**
     * Rows follow insertion order, so whatever is added first is shown first.
     */
    private final ArrayList<PoiItem> items = new ArrayList<>();
    private SearchListener searchListener;

    public PoiSearchAdapter(Context context) {
        this.context = context;
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void clear() {
        items.clear();
    }

    /* 尚未定位时当前位置为 null, 不加入列表 */
    public void add(PoiItem poiItem) {
        if (poiItem != null) {
            items.add(poiItem);
        }
    }

    public void addAll(List<PoiItem> poiItems) {
        // Unlike add, this does not filter out null entries in the list.
        items.addAll(poiItems);
    }

    @Override public PoiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PoiHolder(LayoutInflater.from(context).inflate(R.layout.taxi_poi_item, parent, false));
    }

    @Override public void onBindViewHolder(PoiHolder holder, int position) {
        final PoiItem poiItem = items.get(position);
        // A POI whose ad code is "location" shows the localized current-location label instead of
        // its own text.
        if ("location".equals(poiItem.getAdCode())) {
            holder.title.setText(context.getString(R.string.taxi_current_location));
        } else {
            // The POI's toString is the title, the same text TaxiCityStore compares when it drops
            // duplicate history entries.
            holder.title.setText(poiItem.toString());
        }
        holder.address.setText(poiItem.getSnippet());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                searchListener.onPoiSelected(poiItem);
            }
        });
    }

    @Override public int getItemCount() {
        return items.size();
    }

    static class PoiHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView address;

        PoiHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.poi_title);
            address = (TextView) itemView.findViewById(R.id.poi_address);
        }
    }
}
