/*
 * The screen loads the contacts, shows them, lets the user edit them and reloads them. onCreate
 * binds the views, reads the user's uid and calls loadContacts, which shows the loading view and
 * asks FlightListRepository for the contacts with a ContactQueryCallback. The add and edit dialogs
 * come from createEditDialog, and their OK button goes to SaveContactDialogCallback; saveContact
 * hands a contact to the repository, and onSaveSuccess reloads the list. Selection lives in
 * ContactAdapter.selectedContacts, matched by uId, and onBackPressed returns exactly that list.
 */
package com.pelrolio.android.flight.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelrolio.android.BaseActivity;
import com.pelrolio.android.R;
import com.pelrolio.android.business.account.ContactModel;
import com.pelrolio.android.flight.presenter.FlightListRepository;
import com.pelrolio.android.storage.AccountManager;
import com.pelrolio.android.util.StringUtils;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * The account's contacts: a tap selects, a long press edits, the action button adds one. Leaving
 * returns the selected contacts under "contacts".
 */
public class FlightContactorActivity extends BaseActivity {

    /**
     * Both view fields are set by ButterKnife.bind in onCreate and cleared by the binder's unbind.
     */
    ListView mListViewFlightContactor;
    View mLoadingView;

    /**
     * Holds both the rows and the selection; created in onCreate before the list view is given it.
     */
    ContactAdapter adapter;
    FlightListRepository repository;
    /**
     * Replaced by every call to action; only the latest dialog is kept here.
     */
    MaterialDialog editDialog;
    /**
     * nameEdit and phoneEdit point at the views of the most recently built dialog, so isInputValid
     * always checks that dialog and never an older one.
     */
    EditText nameEdit;
    EditText phoneEdit;
    /**
     * Read once in onCreate and used for every query and save.
     */
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_contactor_layout);
        // Must come after setContentView so the binder finds the views; the adapter setup below
        // needs mListViewFlightContactor to be set.
        ButterKnife.bind(this);
        initToolbar();
        getSupportActionBar().setTitle(R.string.flight_contactor);
        // getUserInfo must return a user here, or onCreate throws.
        uid = AccountManager.getInstance().getUserInfo(getApplicationContext()).uid;
        adapter = new ContactAdapter(this);
        mListViewFlightContactor.setAdapter(adapter);
        mListViewFlightContactor.setOnItemClickListener(new ContactItemClickListener(this));
        mListViewFlightContactor.setOnItemLongClickListener(new ContactItemLongClickListener(this));
        repository = new FlightListRepository();
        // Assigned before the first query below starts.
        repository.rootView = getRootView();
        loadContacts();
    }

    /**
     * Each call shows the loading view again and starts a fresh query for uid; the list is made
     * visible again only through hideLoading.
     */
    void loadContacts() {
        mLoadingView.setVisibility(View.VISIBLE);
        repository.queryContacts(uid, new ContactQueryCallback(this));
    }

    /* 载入完成后显示列表 */
    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
        mListViewFlightContactor.setVisibility(View.VISIBLE);
    }

    /**
     * Passing null builds an empty dialog with the add title; passing a contact fills both fields
     * and uses the edit title. Each call inflates a new view and repoints nameEdit and phoneEdit
     * at it.
     */
    MaterialDialog createEditDialog(ContactModel contact) {
        View view = getLayoutInflater().inflate(R.layout.flight_contact_dialog, null);
        nameEdit = (EditText) view.findViewById(R.id.contact_name_edit);
        phoneEdit = (EditText) view.findViewById(R.id.contact_phone_edit);
        if (contact != null) {
            nameEdit.setText(contact.userName);
            phoneEdit.setText(contact.mobilephone);
        }
        // The callback receives the contact being edited, or null when adding, plus a new empty
        // ContactModel.
        final SaveContactDialogCallback callback = new SaveContactDialogCallback(this, contact, new ContactModel());
        // 输入有误时对话框保持打开
        return new MaterialDialog.Builder(this)
                .title(contact == null ? R.string.flight_contact_add : R.string.flight_contact_edit)
                .customView(view, true)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .autoDismiss(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // With autoDismiss off, the dialog stays open unless the callback
                        // dismisses it.
                        callback.onClick(dialog);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Cancel must close the dialog itself, because autoDismiss is off.
                        dialog.dismiss();
                    }
                })
                .build();
    }

    /**
     * Checks the name first, so a bad phone is flagged only once the name passes. A name of "  "
     * trims to "", gets its error and returns false. The phone is passed to isPhoneNumber
     * untrimmed.
     */
    boolean isInputValid() {
        if (StringUtils.isEmpty(nameEdit.getText().toString().trim())) {
            nameEdit.setError(getString(R.string.flight_input_name));
            return false;
        }
        if (!StringUtils.isPhoneNumber(phoneEdit.getText().toString())) {
            phoneEdit.setError(getString(R.string.flight_input_phone));
            return false;
        }
        return true;
    }

    /**
     * Sends the contact together with the user's uid; the result comes back through
     * SaveContactResultCallback.
     */
    void saveContact(ContactModel contact) {
        repository.saveContact(uid, contact, new SaveContactResultCallback(this));
    }

    /**
     * Reloads the whole list rather than patching the adapter; selections survive because they are
     * matched by uId.
     */
    void onSaveSuccess() {
        loadContacts();
    }

    /**
     * Builds and shows a new, empty add dialog on each press.
     */
    void action() {
        editDialog = createEditDialog(null);
        editDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Always RESULT_OK, even with nothing selected, in which case the list is empty. The
        // ArrayList goes in through the Serializable overload, so ContactModel must be
        // Serializable.
        setResult(RESULT_OK, new Intent().putExtra("contacts", adapter.selectedContacts));
        super.onBackPressed();
    }

    /**
     * The contact rows; a selected contact is kept by its uId, so it stays selected after a reload.
     */
    static class ContactAdapter extends ArrayAdapter<ContactModel> {

        /**
         * Holds the model objects as they were when picked, not the reloaded ones; membership is
         * decided by uId alone.
         */
        final ArrayList<ContactModel> selectedContacts = new ArrayList<ContactModel>();

        ContactAdapter(Context context) {
            super(context, R.layout.flight_contact_item);
        }

        /**
         * Linear search that compares uId with equals; with selected uIds ["a", "b"], a contact
         * with uId "b" gives 1 and one with "c" gives -1.
         */
        int indexOfSelected(ContactModel contact) {
            for (int i = 0; i < selectedContacts.size(); i++) {
                if (selectedContacts.get(i).uId.equals(contact.uId)) {
                    return i;
                }
            }
            return -1;
        }

        boolean isSelected(ContactModel contact) {
            return indexOfSelected(contact) >= 0;
        }

        /**
         * The caller must check isSelected first: an unselected contact gives -1, and remove(-1)
         * throws IndexOutOfBoundsException.
         */
        void deselect(ContactModel contact) {
            selectedContacts.remove(indexOfSelected(contact));
        }

        /**
         * Copies the adapter's rows in display order into a new list; changing the copy does not
         * change the adapter.
         */
        ArrayList<ContactModel> getItems() {
            ArrayList<ContactModel> items = new ArrayList<ContactModel>();
            for (int i = 0; i < getCount(); i++) {
                items.add(getItem(i));
            }
            return items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when the list offers one, so every widget below must be set on
            // each call or a recycled row would show old values.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.flight_contact_item, parent, false);
            ContactModel contact = getItem(position);
            ((TextView) view.findViewById(R.id.contact_name)).setText(contact.userName);
            ((TextView) view.findViewById(R.id.contact_phone)).setText(contact.mobilephone);
            ((CheckBox) view.findViewById(R.id.contact_check)).setChecked(isSelected(contact));
            // The checkbox state comes from the selection lookup, so a recycled row shows the
            // current contact's state.
            return view;
        }
    }
}
