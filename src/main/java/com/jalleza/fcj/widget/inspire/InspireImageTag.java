/*
 * Shows one animated marker for a single cover point. The constructor inflates a layout with two
 * label slots and a Lottie view, then shows the point's summary in one slot chosen by its x
 * coordinate and starts the animation looping forever. The bean must be non-null when the view is
 * built, because setup runs entirely in the constructor.
 */
package com.jalleza.fcj.widget.inspire;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.inspiration.bean.InspirationBean;

public class InspireImageTag extends LinearLayout {

    private TextView tvLeft;
    private TextView tvRight;
    private LottieAnimationView ivTag;
    private InspirationBean.CoverCoordinateBean mCoordinateBean;

    public InspireImageTag(Context context, InspirationBean.CoverCoordinateBean bean) {
        super(context);
        mCoordinateBean = bean;
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_inspire_tag, this);
        tvLeft = findViewById(R.id.tv_left_tag);
        tvRight = findViewById(R.id.tv_right_tag);
        ivTag = findViewById(R.id.iv_tag);
        bindData();

    }

    private void bindData() {
        // Tags on the right half show their label on the left side of the marker
        if (mCoordinateBean.getX() > 50){
            tvLeft.setVisibility(VISIBLE);
            tvLeft.setText(mCoordinateBean.getSummary());
        } else {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(mCoordinateBean.getSummary());
        }
        // setAnimation with a file name loads the animation from the app assets, and INFINITE
        // makes it repeat until the view stops it.
        ivTag.setAnimation("spire_anim.json");
        ivTag.setRepeatCount(LottieDrawable.INFINITE);
        ivTag.playAnimation();
    }
}
