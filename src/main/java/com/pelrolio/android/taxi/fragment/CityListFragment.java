/*
 * Builds the row names from the cities given to setCities when the view is created, and maps a
 * tapped row's position back to the city at that index.
 */
package com.pelrolio.android.taxi.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelrolio.android.R;
import com.pelrolio.android.business.taxi.TaxiCityModel;

import java.util.ArrayList;

/**
 * The taxi cities by name; a tap hands the city to the OnCitySelectListener.
 */
public class CityListFragment extends Fragment {

    public interface OnCitySelectListener {
        void onCitySelect(TaxiCityModel item);
    }

    /**
     * Must be set before the view is created; a later setCities call does not change a list
     * already shown.
     */
    private ArrayList<TaxiCityModel> cities = new ArrayList<>();
    private OnCitySelectListener onCitySelectListener;

    public void setCities(ArrayList<TaxiCityModel> cities) {
        this.cities = cities;
    }

    public void setOnCitySelectListener(OnCitySelectListener onCitySelectListener) {
        this.onCitySelectListener = onCitySelectListener;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.taxi_city_list, container, false);
        ArrayList<String> names = new ArrayList<>();
        // Names are added in the order of cities, so a row's position indexes the same city.
        for (TaxiCityModel city : cities) {
            names.add(city.name);
        }
        listView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.taxi_select_item, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is called without a null check, so it must be set before the first
                // tap.
                onCitySelectListener.onCitySelect(cities.get(position));
            }
        });
        return listView;
    }
}
