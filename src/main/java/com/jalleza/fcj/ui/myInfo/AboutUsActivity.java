package com.jalleza.fcj.ui.myInfo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.web.PureWebActivity;
import com.jalleza.fcj.widget.NormalTitleBar;

/**
 * About us: the app's name and version, with links to the privacy policy and the user agreement.
 */
public class AboutUsActivity extends BaseActivity {

    public static void launch(BaseActivity context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        TextView version = findViewById(R.id.tv_about_version);
        version.setText(getString(R.string.about_us_version, AppUtils.getAppVersionName()));
        findViewById(R.id.tv_about_privacy).setOnClickListener(v -> PrivacyPolicyActivity.launch(this));
        findViewById(R.id.tv_about_agreement).setOnClickListener(v ->
                PureWebActivity.launch(this, "file:///android_asset/fcj_licence.html", getString(R.string.about_us_agreement)));
    }

    @Override
    public void initTopBar() {
        NormalTitleBar ntb = findViewById(R.id.ntb);
        ntb.setTitleText(getString(R.string.about_us));
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(v -> finish());
    }
}
