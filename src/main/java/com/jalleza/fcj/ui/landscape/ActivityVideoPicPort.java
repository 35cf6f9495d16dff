/*
 * Portrait-named counterpart of the landscape video and picture screen. It uses the same layout,
 * the same extras and the same FragmentVideoPicLandscape. Both launch overloads put the data into
 * string, boolean and int extras. initViews reads them with defaults and loads the fragment into
 * fl_container, and destroy resets the orientation to sensor.
 */
package com.jalleza.fcj.ui.landscape;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;

public class ActivityVideoPicPort extends BaseActivity {

    /**
     * The shop flag is always false on this path.
     */
    public static void launch(Activity activity, String videoBean, String picBean, int jumpType, int position) {
        Intent intent = new Intent(activity, ActivityVideoPicPort.class);
        intent.putExtra("GOODS_VIDEO_BEAN", videoBean);
        intent.putExtra("GOODS_PIC_BEAN", picBean);
        intent.putExtra("GOODS_PIC_BEAN_SHOP", false);
        intent.putExtra("GOODS_JUMP_TYPE", jumpType);
        intent.putExtra("GOODS_POS", position);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, String videoBean, String picBean, boolean isShop, int jumpType, int position) {
        Intent intent = new Intent(activity, ActivityVideoPicPort.class);
        intent.putExtra("GOODS_VIDEO_BEAN", videoBean);
        intent.putExtra("GOODS_PIC_BEAN", picBean);
        intent.putExtra("GOODS_PIC_BEAN_SHOP", isShop);
        intent.putExtra("GOODS_JUMP_TYPE", jumpType);
        intent.putExtra("GOODS_POS", position);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_pic_landscape;
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Missing extras fall back to false or 0; absent string extras are null.
        Intent intent = getIntent();
        String videoBean = intent.getStringExtra("GOODS_VIDEO_BEAN");
        String picBean = intent.getStringExtra("GOODS_PIC_BEAN");
        boolean isPicShop = intent.getBooleanExtra("GOODS_PIC_BEAN_SHOP", false);
        int jumpType = intent.getIntExtra("GOODS_JUMP_TYPE", 0);
        int position = intent.getIntExtra("GOODS_POS", 0);
        FragmentVideoPicLandscape instance = FragmentVideoPicLandscape.newInstance(videoBean, picBean, isPicShop, jumpType, position);
        loadRootFragment(R.id.fl_container, instance);
    }

    @Override
    public void recyclerOnDestroy() {
        // Hands orientation back to the device sensor when the screen is destroyed.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }
}
