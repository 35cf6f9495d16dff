/*
 * ViewPager calls transformPage for each page with its position relative to the current page (0 is
 * current, 1 the next), and the method turns that into scale, offset and visibility.
 */
package com.lannetra.personal.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Shows the pages of a ViewPager as a stack of cards: each page after the current one is drawn
 * behind it, a step smaller and a step lower per position; pages more than maxShowPage - 1 steps
 * behind are hidden. Pages at or before the current one move as usual. Use it with reverse
 * drawing order, so the current page is drawn on top.
 */
public class OverlayTransformer2 implements ViewPager.PageTransformer {

    private final int maxShowPage;
    private final float scaleOffset;
    private final float transOffset;

    /**
     * A negative scaleOffset means 0.08 per step; a negative transOffset means 10dp per step.
     */
    public OverlayTransformer2(int maxShowPage, float scaleOffset, float transOffset) {
        this.maxShowPage = maxShowPage;
        this.scaleOffset = scaleOffset < 0 ? 0.08f : scaleOffset;
        this.transOffset = transOffset;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Pages are reused and keep their transform, so the current and earlier pages are reset to
        // plain.
        if (position <= 0) {
            page.setTranslationX(0f);
            page.setTranslationY(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setAlpha(1f);
            return;
        }
        // Worked out at draw time because the dp default needs the page's resources: density 3
        // gives 30 px per step.
        float step = transOffset < 0 ? 10 * page.getResources().getDisplayMetrics().density : transOffset;
        // With the 0.08 default, position 2 gives scale 0.84; max keeps the scale from going
        // negative for pages far back.
        float scale = Math.max(0f, 1f - scaleOffset * position);
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Cancels the pager's own sideways offset, so the page sits behind the current one.
        page.setTranslationX(-page.getWidth() * position);
        page.setTranslationY(step * position);
        // maxShowPage 3 hides positions above 2, such as 2.5, while the page at exactly 2 still
        // shows.
        page.setAlpha(position > maxShowPage - 1 ? 0f : 1f);
    }
}
