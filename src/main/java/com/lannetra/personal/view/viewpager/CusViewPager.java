/*
 * ViewPager whose one-argument setCurrentItem always jumps without scroll animation, while the
 * two-argument form still honors smoothScroll.
 */
package com.lannetra.personal.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CusViewPager extends ViewPager {
    public CusViewPager(@NonNull Context context) {
        super(context);
    }

    public CusViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //切换页面时，禁止动画
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Passes smoothScroll through unchanged, so callers who want animation must pass true
        // here.
        super.setCurrentItem(item, smoothScroll);
    }
}
