/*
 * Shows a fixed message in an alert dialog with a single button; setMessage has to be called
 * before the dialog is created.
 */
package com.pelrolio.android.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.pelrolio.android.R;

/**
 * A message dialog with one OK button.
 */
public class MessageDialogFragment extends DialogFragment {

    /**
     * Read only when the dialog is built, so later changes do not reach an open dialog.
     */
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A null listener on the positive button means a tap just closes the dialog.
     */
    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
