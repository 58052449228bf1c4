/*
 * Drives the contacts screen against the test backend, which serves two contacts from GetContacts
 * and accepts every SaveContact. The tests tap rows to toggle selection, open the edit dialog with
 * a long press or the add action, and save. They then read the posted JSON bodies and the request
 * count to see which inputs reach the server. Invalid names and phone numbers must keep the dialog
 * open and send nothing.
 */
package com.pelrolio.android.flight.activity;

import android.widget.CheckBox;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelrolio.android.R;
import com.pelrolio.android.business.account.ContactModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The contacts screen, and the contact input check.
 */
public class FlightContactorActivityTest extends FlightTestBase {

    /**
     * Both replies are written before the activity starts, because it loads contacts during setup.
     * Seeing the second contact's name means the whole list is bound, and the first request must
     * carry the signed-in uid u1 set by FlightTestBase.
     */
    FlightContactorActivity start() throws Exception {
        reply("Account_1_1/GetContacts/api", "{\"resultCode\":0,\"result\":[{\"UID\":\"c1\",\"UserName\":\"张三\","
                + "\"Mobilephone\":\"13700137000\"},{\"UID\":\"c2\",\"UserName\":\"赵六\",\"Mobilephone\":\"13500135000\"}]}");
        reply("Account_1_1/SaveContact/api", "{\"resultCode\":0}");
        FlightContactorActivity activity = Robolectric.setupActivity(FlightContactorActivity.class);
        waitForText(activity, "赵六");
        assertTrue(nextBody().contains("\"UID\":\"u1\""));
        return activity;
    }

    @Test
    public void selectsEditsAndAddsContacts() throws Exception {
        FlightContactorActivity activity = start();
        ListView list = activity.mListViewFlightContactor;
        ContactModel first = activity.adapter.getItem(0);
        // A tap toggles selection: the first tap selects the row and checks its box, and the
        // second tap clears the box. idle() lets the row view rebind before it is read.
        shadowOf(list).performItemClick(0);
        idle();
        assertTrue(activity.adapter.isSelected(first));
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.contact_check)).isChecked());
        shadowOf(list).performItemClick(0);
        idle();
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(R.id.contact_check)).isChecked());

        // A long press opens editDialog prefilled with that contact's name.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        MaterialDialog edit = activity.editDialog;
        assertTrue(edit.isShowing());
        assertEquals("张三", activity.nameEdit.getText().toString());
        activity.phoneEdit.setText("13600136000");
        // Saving closes the dialog at once. The save body must keep the edited contact's UID c1
        // alongside the new phone number.
        edit.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(edit.isShowing());
        waitForText(activity, "保存成功");
        String saved = nextBody();
        assertTrue(saved, saved.contains("\"UID\":\"c1\"") && saved.contains("\"Mobilephone\":\"13600136000\""));
        // After the save the list reloads. That makes three requests in all: the first load, the
        // save and the reload.
        assertNotNull(backend.takeRequest());
        waitForText(activity, "赵六");
        assertEquals(3, backend.requestCount());

        // The add action reuses editDialog with the add title and an empty name field.
        click(activity, R.id.contactor_action);
        assertTrue(activity.editDialog.isShowing());
        assertEquals(activity.getString(R.string.flight_contact_add), activity.editDialog.getTitleView().getText().toString());
        assertEquals("", activity.nameEdit.getText().toString());
    }

    @Test
    public void invalidInputKeepsTheDialogOpen() throws Exception {
        FlightContactorActivity activity = start();
        click(activity, R.id.contactor_action);
        MaterialDialog dialog = activity.editDialog;
        // An empty name sets an error on the name field and leaves the dialog open.
        activity.phoneEdit.setText("13600136000");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertNotNull(activity.nameEdit.getError());
        activity.nameEdit.setText("孙七");
        // A seven-digit phone number is rejected the same way.
        activity.phoneEdit.setText("1360013");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertNotNull(activity.phoneEdit.getError());
        // Only the first contacts load reached the backend, so neither rejected input was sent.
        assertEquals(1, backend.requestCount());
        activity.phoneEdit.setText("13600136000");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        String saved = nextBody();
        assertTrue(saved, saved.contains("\"UserName\":\"孙七\""));
        // A new contact is saved without a UID taken from the existing contacts (c1 or c2).
        assertFalse(saved.contains("\"UID\":\"c"));
    }
}
