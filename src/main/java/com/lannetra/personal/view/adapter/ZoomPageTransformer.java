/*
 * Scales and fades ViewPager pages by their offset from the center. A page at position 0 is full
 * size and fully opaque. A page a whole width or more away sits at MIN_SCALE with MIN_ALPHA.
 * Between these, scale and alpha change linearly with |position|. The no-argument constructor
 * keeps MIN_ALPHA at 1, so only the float constructor adds fading.
 */
package com.lannetra.personal.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/*
 * 说明：viewPager 缩小Page
 * */
public class ZoomPageTransformer implements ViewPager.PageTransformer {
    private static final float MAX_SCALE = 1.0f;
    private static final float MIN_SCALE = 0.85f;
    private float MIN_ALPHA = 1;

    public ZoomPageTransformer() {
    }

    public ZoomPageTransformer(float alpha) {
        MIN_ALPHA = alpha;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position < -1) {    // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            view.setAlpha(MIN_ALPHA);
        } else if (position < 1) { // [-1,1)
            // Linear in distance from center; for example, position -0.5 gives 0.85 + 0.5 * 0.15 =
            // 0.925.
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            if (position > 0) {
                // Shifts the page by scaleFactor pixels toward the center; at exactly 0 the
                // translation is left as it was.
                view.setTranslationX(-scaleFactor);
            } else if (position < 0) {
                view.setTranslationX(scaleFactor);
            }
            view.setScaleY(scaleFactor);
            view.setScaleX(scaleFactor);
            // For example, with an alpha of 0.5 at position 0.5 this gives 0.5 + 0.5 * 0.5 = 0.75.
            view.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position)));
        } else {    // [1,+Infinity]
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            view.setAlpha(MIN_ALPHA);
        }
    }
}
