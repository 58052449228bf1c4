/*
 * Keeps parallel lists of car levels and row texts, plus the index of the checked row. setData
 * replaces all three. Each row's click updates the index, redraws every row and reports the level
 * at that index.
 */
package com.pelrolio.android.taxi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.pelrolio.android.R;
import com.pelrolio.android.business.taxi.CityCarLevel;

import java.util.ArrayList;

/**
 * The car levels of the car type dialog, one checkable row each with its name and price text.
 * A tap checks that row and hands its level to the CarTypeListener.
 */
public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.CarTypeHolder> {

    public interface CarTypeListener {
        void onCarTypeSelected(CityCarLevel level);
    }

    private final Context context;
    /**
     * Rows are counted from names, but a click reads levels at the same position, so levels must
     * be at least as long as names.
     */
    private ArrayList<CityCarLevel> levels = new ArrayList<>();
    private ArrayList<String> names = new ArrayList<>();
    /**
     * Only one row is checked at a time, because onBindViewHolder checks just the row whose
     * position equals this index.
     */
    private int selectedIndex;
    private CarTypeListener carTypeListener;

    public CarTypeAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<CityCarLevel> levels, ArrayList<String> names, int selectedIndex) {
        this.levels = levels;
        this.names = names;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void setCarTypeListener(CarTypeListener carTypeListener) {
        this.carTypeListener = carTypeListener;
    }

    @Override public CarTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarTypeHolder(LayoutInflater.from(context).inflate(R.layout.taxi_car_type_item, parent, false));
    }

    @Override public void onBindViewHolder(final CarTypeHolder holder, int position) {
        holder.radio.setText(names.get(position));
        holder.radio.setChecked(position == selectedIndex);
        holder.radio.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // getAdapterPosition gives the holder's current position rather than the one
                // captured at bind time, so a recycled holder reports the right level.
                selectedIndex = holder.getAdapterPosition();
                // Redraws every row so the previously checked one is unchecked.
                notifyDataSetChanged();
                carTypeListener.onCarTypeSelected(levels.get(selectedIndex));
            }
        });
    }

    @Override public int getItemCount() {
        return names.size();
    }

    static class CarTypeHolder extends RecyclerView.ViewHolder {
        final RadioButton radio;

        CarTypeHolder(View itemView) {
            super(itemView);
            radio = (RadioButton) itemView.findViewById(R.id.car_type_name);
        }
    }
}
