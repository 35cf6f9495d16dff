/*
 * Loads getUrl() in a plain WebView with JavaScript on, and destroys the WebView with the
 * activity. getUrl is called once, from initViews, so a subclass must be able to answer it at that
 * point.
 */
package com.jalleza.fcj.ui.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;

/**
 * A full-screen web page with a close button; the subclass names the page in getUrl().
 */
public abstract class BaseWebActivity extends BaseActivity {
    protected WebView mWebView;

    public abstract String getUrl();

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews(Bundle savedInstanceState) {
        mWebView = findViewById(R.id.web_base);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getUrl());
        findViewById(R.id.sl_close).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // mWebView is null if initViews never ran; it is destroyed before super.onDestroy.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
