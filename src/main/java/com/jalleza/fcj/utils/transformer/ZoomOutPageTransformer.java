/*
 * Scales and fades ViewPager pages by their offset from the centre. A centred page is full size
 * and opaque, and a page shrinks and fades linearly until it is 0.2 pages away. From there to any
 * farther position it stays at MIN_SCALE and MIN_ALPHA.
 */
package com.jalleza.fcj.utils.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.8f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        // A page more than one page to the left gets the minimum values directly, which match the
        // clamped limit below.
        if (position < -1) {
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) {
            if (position < 0) {
                // Clamping to -0.2 makes the extremes match MIN_ALPHA (1 + 2 × -0.2 = 0.6) and
                // MIN_SCALE (0.8). For example, -0.1 gives alpha 0.8 and scale 0.9.
                if (position < -0.2f) {
                    position = -0.2f;
                }

                page.setAlpha(1 + 2 * position);

                float scale = 1 + position;
                page.setScaleY(scale);
                page.setScaleX(scale);
            } else {
                // This mirrors the left side, so 0.1 gives alpha 0.8 and scale 0.9.
                if (position > 0.2) {
                    position = 0.2f;
                }

                page.setAlpha(1 - 2 * position);

                float scale = 1 - position;
                page.setScaleY(scale);
                page.setScaleX(scale);
            }

        } else {
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
