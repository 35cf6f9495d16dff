/*
 * Menu screen for the user's assets with three entries, each opening its own screen: points,
 * coupons and red packets. ButterKnife binds the title bar and the click handler. The title bar
 * offers back navigation and the shared right-hand tool in light mode.
 */
package com.jalleza.fcj.ui.myInfo.myProperty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.myInfo.MyCouponActivity;
import com.jalleza.fcj.widget.NewShadowTitleBar;

public class MyAssetsMenuActivity extends BaseActivity {

    @BindView(R.id.ntb)
    NewShadowTitleBar ntb;
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity,MyAssetsMenuActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_assets_new;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Applies ImmersionBar's default status-bar handling to this activity.
        ImmersionBar
                .with(this)
                .init();
    }

    @Override
    public void initTopBar() {
        ntb.setTitleText(getResources().getString(R.string.my_assets));
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ntb.setRightCommonTool(this,NewShadowTitleBar.LIGHT_MODE);
    }

    /**
     * One handler serves all three entries and picks the target by view id; any other id does
     * nothing, because the switch has no default.
     */
    @OnClick({R.id.sl_scores,R.id.sl_coupon,R.id.sl_red})
    public void onClick(View view){
        switch (view.getId()){
            //积分
            case R.id.sl_scores:
                ActivityUtils.startActivity(MyScoresActivity.class);
                break;
            //优惠券
            case R.id.sl_coupon:
                // Coupons open through the target's own start helper, while the other two open
                // through ActivityUtils with no extras.
                MyCouponActivity.start(this);
                break;
            //红包
            case R.id.sl_red:
                ActivityUtils.startActivity(MyGiftActivity.class);
                break;
        }
    }
}
