package com.lannetra.personal.view.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 描述  viewpager 中间大两边小放大缩小效果
 */
public class ZoomTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.8f;
    private static final float MAX_SCALE = 1f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        // Off-screen pages keep MIN_SCALE, so the offset below still applies to them.
        float scaleFactor = MIN_SCALE;

        if (position < -1) {
            // This page is way off-screen to the left.
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);

        } else if (position <= 1) {
            // Modify the default slide transition to shrink the page as well
            scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            // At position 0.5 the scale is 0.8 + 0.5 * 0.2 = 0.9. At exactly ±1 it reaches
            // MIN_SCALE.
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

        } else {
            // This page is way off-screen to the right.
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);

        }

        //按当前缩放比例修正横向偏移
        float scale = 1 - scaleFactor;
        // For a 1000x600 page at scale 0.8: translateX = 100, translateY = 60, giving a shift of
        // 100 - 30 = 70 px toward the centre. At position 0 the shift is 0.
        float translateX = pageWidth * scale / 2;
        float translateY = pageHeight * scale / 2;

        if (position < 0) {
            page.setTranslationX(translateX - translateY / 2);
        } else {
            page.setTranslationX(-translateX + translateY / 2);
        }
    }
}
