/*
 * Shows the gift card exchange success screen with a shadow title bar and two ways back. The
 * tv_back view posts an empty string on the refresh_gift LiveDataBus channel before finishing, so
 * observers of that channel can reload. The title bar's back icon finishes without posting.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetra.personal.R;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.view.fcj.FcjShadowTitleBar;

public class ExchangeSuccessActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_success);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initTopBar();
    }


    public void initTopBar() {
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the post itself matters to listeners here; the value is an empty string.
                LiveDataBus.get().with("refresh_gift", String.class).postValue("");
                finish();
            }
        });
        FcjShadowTitleBar fcjTitle = findViewById(R.id.fcj_title);
        fcjTitle.setTitleText("兑换成功");
        fcjTitle.setBarBackground(getResources().getColor(R.color.white));
        fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
