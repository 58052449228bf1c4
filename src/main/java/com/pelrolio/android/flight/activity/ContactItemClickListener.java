/*
 * Turns a contact's selection on or off when its row is tapped, and keeps the selection state in
 * the FlightContactorActivity adapter.
 */
package com.pelrolio.android.flight.activity;

import android.view.View;

import com.pelrolio.android.business.account.ContactModel;

class ContactItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final FlightContactorActivity activity;

    ContactItemClickListener(FlightContactorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes the adapter, so it must match the adapter's item order. A
        // selected contact is deselected; any other contact is added to selectedContacts.
        ContactModel contact = activity.adapter.getItem(position);
        if (activity.adapter.isSelected(contact)) {
            activity.adapter.deselect(contact);
        } else {
            activity.adapter.selectedContacts.add(contact);
        }
        // Redraws the rows so their selection marks show the new state.
        activity.adapter.notifyDataSetChanged();
    }
}
