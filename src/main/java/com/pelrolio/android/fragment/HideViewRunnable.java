/*
 * Hides OrderCardHolder's targetView and sets targetVisible to false, so the flag matches the
 * view's state after the runnable runs.
 */
package com.pelrolio.android.fragment;

import android.view.View;

class HideViewRunnable implements Runnable {
        final OrderCardHolder owner;

        HideViewRunnable(OrderCardHolder owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            owner.targetView.setVisibility(View.GONE);
            owner.targetVisible = false;
        }
    }
