/*
 * Shows long snackbars and builds OK/cancel dialogs. The last snackbar shown and the view it was
 * anchored to are kept in static fields, so dismissSnackbar can close it later, but only when
 * called from a view in the same window.
 */
package com.pelrolio.android.helper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelrolio.android.R;

/**
 * Short messages at the bottom of a screen, and the two-button message dialog.
 */
public class SnackbarUtils {

    /**
     * Only one snackbar is tracked, and each new one replaces the previous reference.
     */
    private static Snackbar current;
    private static View currentAnchor;

    public interface DialogClickCallback {
        void onClick(MaterialDialog dialog);
    }

    public static void show(View view, String message) {
        showSnackbar(view, message);
    }

    public static void showSnackbar(View view, int resId) {
        showSnackbar(view, view.getContext().getString(resId));
    }

    public static void showSnackbar(View view, String message) {
        current = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        currentAnchor = view;
        current.show();
    }

    /* 关闭该界面上正在显示的提示 */
    public static void dismissSnackbar(View view) {
        // Comparing root views lets any view on the same screen close the snackbar, while a call
        // from another screen is ignored. current and currentAnchor are set together, so a
        // non-null current means the anchor is also set.
        if (current != null && view != null && currentAnchor.getRootView() == view.getRootView()) {
            current.dismiss();
            current = null;
            currentAnchor = null;
        }
    }

    /**
     * A dialog builder with the message and OK / cancel buttons; OK calls the callback.
     */
    public static MaterialDialog.Builder createDialog(Context context, String message,
            final DialogClickCallback callback) {
        // The cancel button has no callback of its own; only OK reaches the caller.
        return new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        callback.onClick(dialog);
                    }
                });
    }
}
