/*
 * Plays a goods video from the "url" intent extra, with buttons to close, toggle sound and switch
 * between portrait and landscape. The isOn flag records the sound state so the sound button can
 * choose between setVolumeOff and setVolumeOn. The player is resumed, paused and destroyed in step
 * with the activity lifecycle. A blur layer shows on entry until the switch button has been
 * pressed once, which is remembered in shared preferences. Network callbacks from the base
 * activity show toasts.
 */
package com.lannetra.personal.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityHorGoodsVideoBinding;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.view.VideoView;

public class HorGoodsVideoActivity extends RobotBaseActivity<ActivityHorGoodsVideoBinding, RobotBaseViewModel> {

    private VideoView videoView;
    /**
     * Sound starts on; only setVolumeOff and setVolumeOn change this flag.
     */
    private boolean isOn = true;
    /**
     * Lets hasNetWork tell a reconnection apart from a network that was never lost.
     */
    private boolean hasNetWork = true;

    @Override
    protected void initComponents() {
        // The view is looked up by id rather than through the binding, and initVideoPlayer, the
        // lifecycle methods and release all need it set here first.
        videoView = findViewById(R.id.video);
        videoView.setScreen(true);
        String url = getIntent().getStringExtra("url");
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        initVideoPlayer(url);
        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing this key keeps the blur layer hidden on later launches, since the check
                // below reads it with a default of true.
                SPUtils.getInstance().put("is_today_first_switch", false);
                binding.llBlur.setVisibility(View.GONE);
                if (ScreenUtils.isLandscape()) {
                    ScreenUtils.setPortrait(HorGoodsVideoActivity.this);
                } else {
                    ScreenUtils.setLandscape(HorGoodsVideoActivity.this);
                }
            }
        });
        // This is true on a first run, and stays true until the switch button has been pressed
        // once.
        if (SPUtils.getInstance().getBoolean("is_today_first_switch", true)) {
            binding.llBlur.setVisibility(View.VISIBLE);
            SPUtils.getInstance().put("is_today_first_date_switch", System.currentTimeMillis());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Picks the switch icon from the orientation in force after the change.
        if (ScreenUtils.isLandscape()) {
            binding.ivSwitch.setImageResource(R.mipmap.ic_switch_screen);
        } else {
            binding.ivSwitch.setImageResource(R.mipmap.ic_port_switch);
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 关闭声音
     */
    public void setVolumeOff() {
        isOn = false;
        binding.ivSound.setImageResource(R.drawable.iv_sound_off);
        // The tag mirrors isOn as a string on the view itself.
        binding.ivSound.setTag("off");
        videoView.setVolume(0f, 0f);
    }

    /**
     * 开启声音
     */
    public void setVolumeOn() {
        isOn = true;
        videoView.setVolume(1f, 1f);
        binding.ivSound.setImageResource(R.drawable.iv_sound_on);
        binding.ivSound.setTag("on");
    }

    private void startVideo() {
    }

    private void initVideoPlayer(String url) {
        // The sound toggle listener is attached here along with the path, so the toggle only works
        // once initVideoPlayer has run.
        videoView.setVideoPath(url);
        binding.ivSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOn) {// 原来是开，现在要关
                    setVolumeOff();
                } else {
                    setVolumeOn();
                }
            }
        });
    }


    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_hor_goods_video;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is destroyed after the base class teardown has run.
        release();
    }

    @Override
    public void notNetWork() {
        super.notNetWork();
        hasNetWork = false;
        ToastUtils.showShort("当前网络不可用，请检查你的网络设置");
    }

    @Override
    public void hasNetWork() {
        super.hasNetWork();
        // For example, notNetWork sets the flag to false, so the next call here shows the
        // reconnect toast once and then sets it back to true.
        if (!hasNetWork) {
            ToastUtils.showShort("网络已重新连接");
        }
        hasNetWork = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    public void release() {
        videoView.destroy();
    }

}
