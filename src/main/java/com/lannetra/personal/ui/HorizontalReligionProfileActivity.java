/*
 * Shows the url passed to launch in a full-screen web view, with a close button and back
 * navigation through the page's history. launch stores the url under EXTRA_URL, and initComponents
 * reads it back under the same key to load it.
 */
package com.lannetra.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityHorizontalReligionProfileBinding;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;

/**
 * Landscape page of one religion item: shows the item's web page (the "url" extra) inside the app.
 */
public class HorizontalReligionProfileActivity extends RobotBaseActivity<ActivityHorizontalReligionProfileBinding, RobotBaseViewModel> {

    private static final String EXTRA_URL = "url";

    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, HorizontalReligionProfileActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal_religion_profile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initComponents() {
        // The close icon ends the screen at once, whatever web history there is.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Links open in this view rather than in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the pages visited inside the web view. It leaves the screen
        // only when there is no earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
