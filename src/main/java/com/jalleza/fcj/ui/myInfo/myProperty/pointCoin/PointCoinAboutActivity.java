/*
 * Hosts the point rules screen: it sets dark status bar icons, places a new FragmentPointCoinAbout
 * into the fl_container view, and sets up the title bar, whose back image closes the activity. The
 * fragment fetches and shows all the content.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.pointCoin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.widget.NewShadowTitleBar;

public class PointCoinAboutActivity extends BaseActivity {

    /**
     * Launches with a plain intent and no extras, because the hosted fragment loads its own data.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PointCoinAboutActivity.class));
    }

    @BindView(R.id.ntb)
    NewShadowTitleBar ntb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_coin_about;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        loadRootFragment(R.id.fl_container, FragmentPointCoinAbout.newInstance());
    }


    @Override
    public void initTopBar() {
        ntb.setTitleText("积分说明");
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ntb.setRightCommonTool(PointCoinAboutActivity.this, NewShadowTitleBar.LIGHT_MODE);
    }

    @Override
    public void recyclerOnDestroy() {

    }

}
