/*
 * Shows a row of white dots for a banner, with a red marker that slides to the selected page.
 * bindBanner builds the dots, registers a page-change listener on the banner and places the
 * marker. Each selection then animates the marker from the last recorded position to the new one.
 */
package com.jalleza.fcj.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jalleza.fcj.R;
import com.youth.banner.Banner;

public class FcjBannerIndicator extends LinearLayout {

    private Context context;
    private LinearLayout layout_indicator;
    private View red_indi;

    /**
     * This constructor does not run initView, so layout_indicator and red_indi stay null.
     * bindBanner needs those views.
     */
    public FcjBannerIndicator(Context context) {
        super(context);
        this.context = context;

    }

    public FcjBannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public FcjBannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_banner_indicator, this);
        layout_indicator = inflate.findViewById(R.id.layout_indicator);
        red_indi = inflate.findViewById(R.id.red_indi);
    }

    private int size;
    /**
     * This is the dot pitch: a 6dp dot plus its 8dp right margin.
     */
    private int distance = SizeUtils.dp2px(14);
    private int startX;

    /**
     * Each call appends size more dots without removing the dots added earlier.
     */
    public void bindBanner(Banner banner, int size) {
        for (int i = 0; i < size; i++) {
            View view = new View(context);
            view.setBackground(context.getResources().getDrawable(R.drawable.bg_white_indicator));
            LayoutParams lp = new LayoutParams(SizeUtils.dp2px(6),
                    SizeUtils.dp2px(6));
            lp.setMargins(0, 0, SizeUtils.dp2px(8), 0);
            layout_indicator.addView(view, lp);
        }
        this.size = size;
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                setCurrentPos(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The dot row spans distance × (size - 1), and the marker starts half the leftover screen
        // width in, minus 12dp. For example, on a 1080px screen at density 3 with 3 dots: (1080 -
        // 42 × 2) / 2 - 36 = 462.
        startX = (ScreenUtils.getScreenWidth() - distance * (this.size - 1)) / 2 - SizeUtils.dp2px(12);
        red_indi.setX(startX);
        red_indi.setVisibility(VISIBLE);

    }

    /**
     * This starts at 0, so the first animation begins at startX.
     */
    private int curPos;

    private void setCurrentPos(final int curPos) {
        // The start of the animation comes from the stored position, so this.curPos must be
        // updated only after the call.
        transX(startX + this.curPos * distance, startX + curPos * distance);
        this.curPos = curPos;
    }

    private void transX(float fromX, float toX) {
        // The AnimatorSet holds only this one animator and runs it for 200ms.
        ObjectAnimator xanimator = ObjectAnimator.ofFloat(red_indi, "translationX", fromX, toX);
        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(xanimator);
        animSetXY.setDuration(200);
        animSetXY.start();
    }


}
