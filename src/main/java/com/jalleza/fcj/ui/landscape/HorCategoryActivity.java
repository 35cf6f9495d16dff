/*
 * Hosts a landscape category fragment full screen and hands off to the goods detail screen when
 * the device turns portrait. launch passes the category id as CAT_ID. initViews hides the status
 * bar, loads the fragment and, after one second, lets the sensor choose the orientation. A
 * portrait rotation, unless the fragment flagged a forced portrait, or resuming in portrait with
 * the fragment's refresh tag set, opens the current goods' detail and finishes this activity half
 * a second later.
 */
package com.jalleza.fcj.ui.landscape;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;

/**
 * 横向分类
 */
public class HorCategoryActivity extends BaseActivity {


    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    private FragmentCategoryLandscape mFragmentCategoryLandscape;

    public static void launch(Activity activity,int categoryId) {
        Intent intent = new Intent(activity, HorCategoryActivity.class);
        intent.putExtra("CAT_ID",categoryId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hor_category;
    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        BarUtils.setStatusBarVisibility(this,false);

        // -1 when the intent carries no CAT_ID.
        int categoryId = getIntent().getIntExtra("CAT_ID",-1);

        mFragmentCategoryLandscape = FragmentCategoryLandscape.newInstance(categoryId,1);

        loadRootFragment(R.id.fl_container,mFragmentCategoryLandscape);

        //横屏  人为处理
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The one-second delay lets the fragment load before the sensor can rotate the
                // screen.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        },1000);



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers returning to this activity already in portrait while the fragment asks for a
        // refresh.
        if (mFragmentCategoryLandscape.isRefreshTag() && ScreenUtils.isPortrait()) {
            switchToGoodsDetail();
        }
    }

    private void switchToGoodsDetail(){
        // The detail screen starts at once while finish waits 500 ms behind the hidden container
        // and the loading dialog; onDestroy hides that dialog.
        showLoadingDialog();
        fl_container.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
        GoodsDetailActivity.start(HorCategoryActivity.this, mFragmentCategoryLandscape.getCurrentGoodsId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoadingDialog();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (ScreenUtils.isPortrait()) {
            // The forced-portrait flag is used up once: one portrait change is ignored and the
            // flag is reset.
            if (!mFragmentCategoryLandscape.isForcePotrait()){
                switchToGoodsDetail();
            }else {
                mFragmentCategoryLandscape.setForcePotrait(false);
            }
        }
    }


}
