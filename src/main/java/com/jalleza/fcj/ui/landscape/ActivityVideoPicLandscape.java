/*
 * Opens a screen that hosts FragmentVideoPicLandscape and passes it the video and picture data as
 * string extras, together with a shop flag, jump type and position. Both launch overloads build
 * the same extras, and initViews reads them back with defaults and puts the fragment in
 * fl_container. When the screen is destroyed, it returns the orientation to sensor control.
 */
package com.jalleza.fcj.ui.landscape;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;

public class ActivityVideoPicLandscape extends BaseActivity {

    /**
     * The shop flag is always false on this path.
     */
    public static void launch(Activity activity, String videoBean, String picBean, int jumpType, int position, boolean isLand) {
        Intent intent = new Intent(activity, ActivityVideoPicLandscape.class);
        intent.putExtra("GOODS_VIDEO_BEAN", videoBean);
        intent.putExtra("GOODS_PIC_BEAN", picBean);
        intent.putExtra("GOODS_PIC_BEAN_SHOP", false);
        intent.putExtra("GOODS_JUMP_TYPE", jumpType);
        intent.putExtra("GOODS_POS", position);
        intent.putExtra("isLand", isLand);
        activity.startActivity(intent);
    }

    /**
     * The caller chooses the shop flag here.
     */
    public static void launch(Activity activity, String videoBean, String picBean, boolean isShop, int jumpType, int position) {
        Intent intent = new Intent(activity, ActivityVideoPicLandscape.class);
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
        // Missing extras fall back to false or 0; the two string extras come back null if absent.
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
        // Sensor orientation lets device rotation decide the orientation again after this screen's
        // own setting.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }
}
