/*
 * Banner page transformer that shrinks pages vertically to 95% of their height whenever the base
 * class hands them over as left, right or invisible pages. It ignores the position value, so every
 * such page gets the same scale, and it leaves width untouched.
 */
package com.jalleza.fcj.ui.home.home.section;

import android.view.View;

import com.stx.xhb.xbanner.transformers.BasePageTransformer;

public class CustomerScalePageTransformer extends BasePageTransformer {

    private static final float MIN_SCALE = 0.95f;

    @Override
    public void handleInvisiblePage(View view, float position) {
        view.setScaleY(MIN_SCALE);
    }

    @Override
    public void handleLeftPage(View view, float position) {
        view.setScaleY(MIN_SCALE);
    }

    @Override
    public void handleRightPage(View view, float position) {
        view.setScaleY(MIN_SCALE);
    }
}
