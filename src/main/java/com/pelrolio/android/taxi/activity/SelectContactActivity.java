/*
 * Lists the company's passengers and returns the tapped one to the caller. The list comes from one
 * request in onCreate for the first fifty passengers of the stored corpId. Two collections stay in
 * step: contacts holds a ContactModel for each row and the adapter holds that row's text, so a
 * row's position indexes both. Failures go to showError.
 */
package com.pelrolio.android.taxi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelrolio.android.BaseActivity;
import com.pelrolio.android.R;
import com.pelrolio.android.api.RequestSender;
import com.pelrolio.android.business.account.ContactModel;
import com.pelrolio.android.business.account.PersonModel;
import com.pelrolio.android.business.account.SearchPassengersRequest;
import com.pelrolio.android.business.account.SearchPassengersResponse;
import com.pelrolio.android.storage.PhoneConfig;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * Lists the company's passengers to book a taxi for; a pick returns result code 100 with the
 * ContactModel under "data".
 */
public class SelectContactActivity extends BaseActivity {

    /**
     * Filled in the same order as the adapter's rows; the click handler depends on that match.
     */
    private final ArrayList<ContactModel> contacts = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taxi_select_list);
        initToolbar();
        getSupportActionBar().setTitle(getString(R.string.taxi_select_contact));
        ListView listView = (ListView) findViewById(R.id.select_list);
        // Starts empty, and rows are added as the reply is read.
        adapter = new ArrayAdapter<>(this, R.layout.taxi_select_item, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // The returned contact carries only the name and mobile number copied from the
                // passenger.
                data.putExtra("data", contacts.get(position));
                setResult(100, data);
                finish();
            }
        });
        loadContacts();
    }

    private void loadContacts() {
        SearchPassengersRequest request = new SearchPassengersRequest();
        request.corpId = PhoneConfig.getCorpId(getApplicationContext());
        // Page 1 with a page size of 50, and no other page is requested, so passengers after the
        // fiftieth do not appear.
        request.pageNumber = 1;
        request.pageSize = 50;
        RequestSender.send(request, SearchPassengersResponse.class).subscribe(new Action1<SearchPassengersResponse>() {
            @Override public void call(SearchPassengersResponse response) {
                for (PersonModel person : response.results) {
                    ContactModel contact = new ContactModel();
                    contact.userName = person.userName;
                    contact.mobilephone = person.mobile;
                    contacts.add(contact);
                    // ArrayAdapter.add notifies the list by default, so each row appears as it is
                    // added.
                    adapter.add(person.userName + "    " + person.mobile);
                }
            }
        }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
                showError(throwable);
            }
        });
    }
}
