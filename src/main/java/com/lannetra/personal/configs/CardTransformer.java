/*
 * Scales ViewPager pages by their offset from the centre, so the current card shows at full size
 * and side cards at 0.9; the pager calls transformPage for each page as it scrolls.
 */
package com.lannetra.personal.configs;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CardTransformer implements ViewPager.PageTransformer {
    // 控制卡片缩放的范围
    private static final float MIN_SCALE = 0.90f;
    private static final float MAX_SCALE = 1.0f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= MAX_SCALE) {
            // 根据距离中心的距离调整卡片的缩放
            float scaleFactor = (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE;
            page.setScaleX(scaleFactor);
            // The shift is in pixels, under 2, and always toward the centre.
            if (position > 0) {
                // 如果卡片在右侧，则将卡片左偏移
                page.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                // 如果卡片在左侧，则将卡片右偏移
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor);
        } else {
            // 卡片离中心越远，缩放越小
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
