/*
 * After a contact save request, this shows a snackbar on the window's content view. On success it
 * also hides and empties the contact list and calls onSaveSuccess(). On failure it shows the
 * returned message or the save_failed string.
 */
package com.pelrolio.android.flight.activity;

import android.view.View;

import com.pelrolio.android.R;
import com.pelrolio.android.util.StringUtils;
import com.pelrolio.android.flight.presenter.FlightListRepository;
import com.pelrolio.android.helper.SnackbarUtils;

class SaveContactResultCallback implements FlightListRepository.RequestCallback {

    final FlightContactorActivity activity;

    SaveContactResultCallback(FlightContactorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String message) {
        if (success) {
            SnackbarUtils.showSnackbar(activity.getWindow().getDecorView().findViewById(android.R.id.content), R.string.save_success);
            // The list is hidden and the adapter cleared before onSaveSuccess(), so that method
            // starts from an empty adapter.
            activity.mListViewFlightContactor.setVisibility(View.GONE);
            activity.adapter.clear();
            activity.onSaveSuccess();
        } else {
            // An empty message falls back to the save_failed string resource, so the failure
            // snackbar still has text.
            if (StringUtils.isEmpty(message)) {
                message = activity.getString(R.string.save_failed);
            }
            SnackbarUtils.showSnackbar(activity.getWindow().getDecorView().findViewById(android.R.id.content), message);
        }
    }
}
