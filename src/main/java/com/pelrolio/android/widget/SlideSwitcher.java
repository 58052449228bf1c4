/*
 * Draws an on/off switch as a rounded track with a white knob, flipped by taps or set from code
 * through setSwitchTo. The view keeps its state in switchOn and enable, and each change to either
 * repaints it through invalidate. Only a change made with notify true publishes a SwitchState on
 * the default Bus, carrying the view's tag, so listeners tell switches apart by tag.
 */
package com.pelrolio.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.mcxiaoke.bus.Bus;
import com.pelrolio.android.R;

/**
 * A two-state slide switch. A tap flips it while it is enabled; each notified change posts a
 * SwitchState with the view's tag on the Bus.
 */
public class SlideSwitcher extends View {

    /**
     * The switch's new state and the tag of the switch that changed.
     */
    public static class SwitchState {
        private final Object tag;
        private final boolean switchOn;

        public SwitchState(Object tag, boolean switchOn) {
            this.tag = tag;
            this.switchOn = switchOn;
        }

        public Object getTag() {
            return tag;
        }

        public boolean isSwitchOn() {
            return switchOn;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean switchOn;
    private boolean enable = true;

    public SlideSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override public void onClick(View view) {
                // A disabled switch ignores taps, but setSwitchTo can still change it.
                if (enable) {
                    setSwitchTo(!switchOn, true);
                }
            }
        });
    }

    /**
     * With notify false, callers can set a state without an event; with notify true, it posts even
     * when on equals the current state.
     */
    public void setSwitchTo(boolean on, boolean notify) {
        switchOn = on;
        invalidate();
        if (notify) {
            // The tag is read at each post, so retagging the view changes what later events carry.
            Bus.getDefault().post(new SwitchState(getTag(), on));
        }
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        invalidate();
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 52dp by 28dp, e.g. 104x56 px at density 2; resolveSize lets an exact or smaller
        // parent spec override this.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        track.set(0, 0, w, h);
        paint.setColor(getResources().getColor(switchOn ? R.color.taxi_normal_color : R.color.gray));
        // This must follow setColor, which replaces the alpha too; a disabled track is drawn at
        // 120 of 255.
        paint.setAlpha(enable ? 255 : 120);
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        // setColor resets alpha to opaque, so the knob stays fully white even when disabled.
        paint.setColor(Color.WHITE);
        // The knob sits 3px inside the track edge, with its centre h/2 from the left when off and
        // h/2 from the right when on, e.g. x of 28 or 76 on a 104x56 view.
        float radius = h / 2 - 3;
        canvas.drawCircle(switchOn ? w - h / 2 : h / 2, h / 2, radius, paint);
    }
}
