/*
 * Scroller that eases out with a quintic curve by default, and can be switched to finish scrolls
 * at once with zero duration.
 */
package com.robot.baselibs.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class MsScroller extends Scroller {

    static final private Interpolator sInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            // Computes 1 + (t - 1)^5: t = 0 gives 0, t = 0.5 gives 0.96875 and t = 1 gives 1, so
            // most of the movement happens early.
            return (float) (1.0f + (t-=1.0f)*t*t*t*t);
        }
    };

    /**
     * When true, startScroll ignores the requested duration; the field can also be set directly
     * because it is public.
     */
    public boolean noDuration;

    public void setNoDuration(boolean noDuration) {
        this.noDuration = noDuration;
    }

    public MsScroller(Context context) {
        this(context, sInterpolator);
    }

    public MsScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        if (noDuration) {
            super.startScroll(startX, startY, dx, dy, 0);
        } else {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
