/*
 * Opens an edit dialog for the contact the user long-presses.
 */
package com.pelrolio.android.flight.activity;

import android.view.View;

import com.pelrolio.android.business.account.ContactModel;

class ContactItemLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {

    final FlightContactorActivity activity;

    ContactItemLongClickListener(FlightContactorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        ContactModel contact = activity.adapter.getItem(position);
        // The dialog is stored on the activity so that the save dialog callback can later dismiss
        // it through activity.editDialog.
        activity.editDialog = activity.createEditDialog(contact); // 长按编辑联系人
        activity.editDialog.show();
        // Returning true consumes the long press, so the row's click toggle does not also fire.
        return true;
    }
}
