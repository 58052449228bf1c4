/*
 * Shows an indeterminate, spinning progress dialog whose message is set through setMessage before
 * the dialog is created.
 */
package com.pelrolio.android.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * A waiting dialog with a message.
 */
public class ProgressDialogFragment extends DialogFragment {

    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The message is read only here, so calling setMessage later does not change a dialog that is
     * already showing.
     */
    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        dialog.setMessage(message);
        return dialog;
    }
}
