/*
 * Shows the privacy policy from an HTML file packaged in the app's assets, in a WebView under a
 * title bar whose back icon closes the screen. launch opens it from another BaseActivity with no
 * extras.
 */
package com.jalleza.fcj.ui.myInfo;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.widget.NormalTitleBar;

/**
 *   Explain of privacy
 *
 */

public class PrivacyPolicyActivity extends BaseActivity {

    @BindView(R.id.ntb)
    NormalTitleBar mBar;

    @BindView(R.id.web)
    WebView mWebView;

    /**
     * act start
     * @param context
     */
    public static void launch(BaseActivity context) {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mWebView.loadUrl("file:///android_asset/PrivacyPolicy.htm");
    }

    @Override
    public void initTopBar() {
        mBar.setTitleText(getResources().getString(R.string.about_us_privacy_explain));
        mBar.setLeftImageSrc(R.drawable.ic_black_back);
        // Back only finishes this activity, with no result returned.
        mBar.setOnLeftImageListener(view -> finish());
        mBar.setRightCommonTool(this, NormalTitleBar.LIGHT_MODE);
    }

    /**
     * Left empty, so no extra cleanup happens here.
     */
    @Override
    public void recyclerOnDestroy() {

    }
}
