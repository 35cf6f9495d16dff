/*
 * Opens the intent's URL in an AgentWeb view inside the container, shows the intent's title, and
 * exposes FcjInterface to the page as "fcj". FcjInterface calls showUpload when a picture starts
 * uploading, and the "web_upload" observer hides the loading view again when message 3 or 4
 * arrives. Picker results reach FcjInterface through onActivityResult. Back steps through the
 * page's history before it closes the screen.
 */
package com.jalleza.fcj.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.robot.baselibs.util.LiveDataBus;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.jalleza.fcj.widget.webview.WebLayout;

/**
 * A web page opened from a banner or a menu entry (partner, invitation) with the "fcj" bridge of
 * FcjInterface: the page may set the title, share, open screens and upload a picture, whose
 * progress comes back on "web_upload" (3 done, 4 failed, 5 progress).
 */
public class BannerDetailActivity extends BaseActivity {
    private NormalTitleBar ntb;
    private AgentWeb mAgentWeb;
    private FcjInterface mFcjInterface;

    /**
     * initViews and initTopBar read url and title back under the same two extra keys.
     */
    public static void launch(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, BannerDetailActivity.class);
        intent.putExtra("WEB_URL", url);
        intent.putExtra("WEB_TITLE", title);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pure_web;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ntb = findViewById(R.id.ntb);
        LinearLayout container = findViewById(R.id.container);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))
                .setWebLayout(new WebLayout(this))
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("WEB_URL"));
        // Built only after the AgentWeb exists, because the interface is given it. It is then
        // registered as "fcj" for the page's scripts.
        mFcjInterface = new FcjInterface(mAgentWeb, this, ntb);
        mAgentWeb.getJsInterfaceHolder().addJavaObject("fcj", mFcjInterface);
        // Only codes 3 and 4 end the loading view. Any other code, including progress 5, leaves it
        // as it is.
        LiveDataBus.get().with("web_upload", Message.class).observe(this, msg -> {
            if (msg.what == 3) {
                hiddenLoadingView();
            } else if (msg.what == 4) {
                hiddenLoadingView();
                ToastUtils.showShort("上传失败");
            }
        });
    }

    @Override
    public void initTopBar() {
        ntb.setTitleText(getIntent().getStringExtra("WEB_TITLE"));
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        // The back arrow takes the same path as the system back key.
        ntb.setOnLeftImageListener(v -> onBackPressedSupport());
    }

    /**
     * Called by FcjInterface when a chosen picture starts uploading.
     */
    public void showUpload() {
        showLoadingView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mFcjInterface is null only until initViews has run; a result before then is dropped.
        if (mFcjInterface != null) {
            mFcjInterface.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Each press steps back one page, e.g. after following two links it takes two presses
        // before the third one closes the screen.
        if (mAgentWeb != null && mAgentWeb.getWebView().canGoBack()) {
            mAgentWeb.getWebView().goBack();
        } else {
            finish();
        }
    }
}
