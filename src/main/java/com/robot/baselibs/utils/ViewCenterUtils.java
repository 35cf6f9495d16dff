/*
 * Runs a circular reveal on a screen's content view. The start animation grows a circle from the
 * opener's tapped point, and the end animation shrinks it back to that point and then finishes the
 * activity. centerIn and radius give both animations the same centre and a circle that covers the
 * view.
 */
package com.robot.baselibs.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * The circular reveal that opens a screen from the button the user tapped and closes it back
 * into that button. The opener passes the button's centre on screen as the "x" and "y" extras.
 */
public class ViewCenterUtils {
    private static final long DURATION = 400;

    /**
     * The centre of the view on screen, {x, y}.
     */
    public static int[] getViewCenter(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new int[]{location[0] + view.getWidth() / 2, location[1] + view.getHeight() / 2};
    }

    /**
     * Reveals the content from the tapped point once it is laid out.
     */
    public static void setActivityStartAnim(Activity activity, final View content, final Intent intent) {
        // Posting defers the reveal until after layout, when the content has its size and screen
        // position.
        content.post(new Runnable() {
            @Override
            public void run() {
                // The screen may already be gone when the posted task runs, and a reveal needs an
                // attached view.
                if (!content.isAttachedToWindow()) {
                    return;
                }
                int[] center = centerIn(content, intent);
                Animator animator = ViewAnimationUtils.createCircularReveal(content, center[0], center[1], 0, radius(content));
                animator.setDuration(DURATION);
                animator.start();
            }
        });
    }

    /**
     * Shrinks the content back into the tapped point, then closes the screen.
     */
    public static void setActivityEndAnim(final Activity activity, final View content, Intent intent) {
        if (!content.isAttachedToWindow()) {
            // Without a window there is nothing to shrink, so the screen closes straight away.
            activity.finish();
            return;
        }
        int[] center = centerIn(content, intent);
        Animator animator = ViewAnimationUtils.createCircularReveal(content, center[0], center[1], radius(content), 0);
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding the content stops the fully shrunk view from being drawn again before the
                // close; the zero transitions skip the default exit animation.
                content.setVisibility(View.INVISIBLE);
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        });
        animator.start();
    }

    // The tapped point in the content's own coordinates; the content's centre when none was passed.
    private static int[] centerIn(View content, Intent intent) {
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        int x = intent.getIntExtra("x", location[0] + content.getWidth() / 2);
        int y = intent.getIntExtra("y", location[1] + content.getHeight() / 2);
        // Subtracting the content's screen position gives view-local coordinates: a tap at (540,
        // 900) on content placed at (0, 200) gives (540, 700).
        return new int[]{x - location[0], y - location[1]};
    }

    private static float radius(View content) {
        // The diagonal, so the circle covers every corner from any centre inside the view; 1080 by
        // 1920 gives about 2203.
        return (float) Math.hypot(content.getWidth(), content.getHeight());
    }
}
