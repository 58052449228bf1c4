/*
 * Shows a RecyclerView row for each flight in the given list, with company and flight number,
 * route and status. Tapping a row passes that row's flight to the ItemSelectedCallback given at
 * construction.
 */
package com.pelrolio.android.flight.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrolio.android.R;
import com.pelrolio.android.business.flight.FlightDynamicModel;

import java.util.List;

/**
 * Rows of flights to pick from; a tap hands the flight to the callback.
 */
public class FlightDynamicListAdapter extends RecyclerView.Adapter<FlightDynamicListAdapter.ViewHolder> {

    public interface ItemSelectedCallback {
        void onItemSelected(FlightDynamicModel flight);
    }

    /**
     * The caller's list is kept, not copied, so later changes to it appear once the adapter is
     * notified.
     */
    private final List<FlightDynamicModel> flights;
    private final ItemSelectedCallback callback;

    public FlightDynamicListAdapter(List<FlightDynamicModel> flights, ItemSelectedCallback callback) {
        this.flights = flights;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.flight_dynamic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The flight is read at bind time and captured by the click listener below.
        final FlightDynamicModel flight = flights.get(position);
        holder.flightNo.setText(flight.flightCompany + " " + flight.flightNo);
        holder.route.setText(holder.itemView.getContext().getString(R.string.flight_route, flight.depCity, flight.arrCity));
        holder.state.setText(flight.flightState);
        // A new listener is set on every bind, so a recycled row always reports the flight it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onItemSelected(flight);
            }
        });
    }

    @Override
    public int getItemCount() {
        return flights.size();
    }

    /**
     * Each holder finds its three text views once when it is created, and binds reuse them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView flightNo;
        final TextView route;
        final TextView state;

        ViewHolder(View itemView) {
            super(itemView);
            flightNo = (TextView) itemView.findViewById(R.id.item_flight_no);
            route = (TextView) itemView.findViewById(R.id.item_route);
            state = (TextView) itemView.findViewById(R.id.item_state);
        }
    }
}
