/*
 * Counts a number up on screen. setShowNum parses and stores the target but starts nothing, so
 * call it before startRun. startRun shows zero and posts runStep once a frame. On its step-th
 * frame, runStep shows target × step / runCount and posts itself again until step reaches
 * runCount.
 */
package com.robot.baselibs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * TextView whose number counts up from zero to the value given to setShowNum, in runCount steps of
 * one frame each, shown with the given number of decimals.
 */
public class DcTextViewRunNumber extends TextView {
    private static final long FRAME_MILLIS = 16;

    /**
     * Null when the last text given was not a number; startRun then returns without counting.
     */
    private BigDecimal target;
    private int decimals;
    private int runCount = 30;
    private int step;

    private final Runnable runStep = new Runnable() {
        @Override
        public void run() {
            step++;
            // Rounds down to decimals places. With target 12.5, runCount 30 and decimals 1, step 1
            // shows 0.4 and step 30 shows exactly 12.5, so the last frame lands on the target.
            setText(target.multiply(BigDecimal.valueOf(step)).divide(BigDecimal.valueOf(runCount), decimals, RoundingMode.DOWN).toPlainString());
            if (step < runCount) {
                postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public DcTextViewRunNumber(Context context) {
        super(context);
    }

    public DcTextViewRunNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DcTextViewRunNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Text that is not a number (or null) is shown as it is, and startRun then leaves it alone.
     */
    public void setShowNum(String num, int decimals) {
        this.decimals = decimals;
        // Stops a count in progress, which would otherwise go on from its old step with the new
        // target and decimals.
        removeCallbacks(runStep);
        try {
            target = new BigDecimal(num.trim());
        } catch (RuntimeException e) {
            target = null;
            setText(num);
        }
    }

    public void setRunCount(int runCount) {
        // Kept at least 1, so the division in runStep never divides by zero.
        this.runCount = Math.max(1, runCount);
    }

    public void startRun() {
        removeCallbacks(runStep);
        if (target == null) {
            return;
        }
        step = 0;
        setText(BigDecimal.ZERO.setScale(decimals, RoundingMode.DOWN).toPlainString());
        postDelayed(runStep, FRAME_MILLIS);
    }
}
