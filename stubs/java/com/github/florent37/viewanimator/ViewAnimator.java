/**
 * Stand-in for ViewAnimator 1.x (com.github.florent37:viewanimator, not served): animates a view's
 * width and height (its layout size) through the given values, all together over one duration, then
 * tells onStop; with waitForHeight it starts only once the view has been laid out.
 */
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    private final View view;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 3000;
    private boolean waitForHeight;
    private AnimationListener.Stop stopListener;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    public ViewAnimator waitForHeight() {
        waitForHeight = true;
        return this;
    }

    /** Width in pixels, through each value in turn. */
    public ViewAnimator width(float... width) {
        animators.add(size(true, width));
        return this;
    }

    public ViewAnimator height(float... height) {
        animators.add(size(false, height));
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public void start() {
        final AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        // With waitForHeight, a view whose height is still 0 gets the set posted once to its
        // message queue, and a view that already has a height starts at once. The library instead
        // starts the set from the view's next pre-draw pass.
        if (waitForHeight && view.getHeight() == 0) {
            view.post(set::start);
        } else {
            set.start();
        }
    }

    private ValueAnimator size(final boolean width, float... values) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                return;
            }
            int value = (int) (float) (Float) animation.getAnimatedValue();
            if (width) {
                params.width = value;
            } else {
                params.height = value;
            }
            view.setLayoutParams(params);
        });
        return animator;
    }
}
