/*
 * Checks that OrderCardHolder, built around a card view placed in a Robolectric activity, starts
 * with its target flagged visible, and that after hideTarget and a drained main looper the card is
 * GONE and the flag cleared.
 */
package com.pelrolio.android.fragment;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * OrderCardHolder hides its card through HideViewRunnable.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderCardHolderTest {

    @Test
    public void hideTargetHidesTheCard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View card = new View(activity);
        activity.setContentView(card);
        OrderCardHolder holder = new OrderCardHolder(card);
        assertTrue(holder.targetVisible);

        holder.hideTarget();
        // Idling the main looper runs any work hideTarget posted; without it the visibility check
        // could still see the card shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, card.getVisibility());
        assertFalse(holder.targetVisible);
    }
}
