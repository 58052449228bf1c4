package com.pelrolio.android.fragment;

import android.view.View;

/**
 * Holds one order card's view and whether it is showing; hideTarget hides it on the view's own
 * message queue.
 */
public class OrderCardHolder {
    View targetView;
    boolean targetVisible;

    public OrderCardHolder(View targetView) {
        this.targetView = targetView;
        // Starts from the view's visibility when the holder is built.
        targetVisible = targetView.getVisibility() == View.VISIBLE;
    }

    public void hideTarget() {
        // Runs later on the view's message queue, not at once; targetVisible is not changed here.
        targetView.post(new HideViewRunnable(this));
    }
}
