/*
 * Shows a TextView as a centred, clickable button drawn on a rounded GradientDrawable, whose fill
 * the caller changes through setColor.
 */
package com.pelrolio.android.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A flat button with rounded corners whose fill colour is set by setColor.
 */
public class PaperButton extends TextView {

    private final GradientDrawable background = new GradientDrawable();

    public PaperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Corner radius is 4dp in pixels, e.g. 8px at density 2.
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(background);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    public void setColor(int color) {
        // The drawable is the view's background, so recolouring it and invalidating repaints the
        // button without swapping backgrounds.
        background.setColor(color);
        invalidate();
    }
}
