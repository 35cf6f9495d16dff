/*
 * Shows the intent's URL in an AgentWeb view placed in the bound container, with the intent's
 * title on the title bar. The views are bound by ButterKnife, so mLinearLayout and ntb must be
 * bound before initViews and initTopBar read them. Unlike BannerDetailActivity, it registers no
 * JavaScript object and sets no web layout.
 */
package com.jalleza.fcj.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.widget.NormalTitleBar;

/**
 * A plain web page (user agreement and the like) under a title bar, without the app's JS bridge.
 * Back goes back in the page before it leaves.
 */
public class PureWebActivity extends BaseActivity {
    /**
     * Package-visible rather than private, because ButterKnife's generated binding writes these
     * fields directly.
     */
    @BindView(R.id.container)
    LinearLayout mLinearLayout;
    @BindView(R.id.ntb)
    NormalTitleBar ntb;

    private AgentWeb mAgentWeb;

    /**
     * Uses the same extras as BannerDetailActivity.launch: WEB_URL for the page and WEB_TITLE for
     * the title bar.
     */
    public static void launch(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, PureWebActivity.class);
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
        // The page starts loading as soon as go() runs inside initViews.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("WEB_URL"));
    }

    @Override
    public void initTopBar() {
        ntb.setTitleText(getIntent().getStringExtra("WEB_TITLE"));
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(v -> onBackPressedSupport());
    }

    @Override
    public void onBackPressedSupport() {
        // mAgentWeb is null before initViews; until then back closes the screen at once.
        if (mAgentWeb != null && mAgentWeb.getWebView().canGoBack()) {
            mAgentWeb.getWebView().goBack();
        } else {
            finish();
        }
    }
}
