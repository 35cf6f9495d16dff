/*
 * Supplies AgentWeb's IWebLayout by inflating R.layout.fragment_twk_web once in the constructor,
 * with no parent. The inflated root is cast to WebView, so any other root type throws
 * ClassCastException. Both getters return that same instance.
 */
package com.jalleza.fcj.widget.webview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.just.agentweb.IWebLayout;
import com.jalleza.fcj.R;

public class WebLayout implements IWebLayout {
    private Activity mActivity;
    private WebView mWebView = null;

    public WebLayout(Activity activity) {
        mActivity = activity;
        mWebView = (WebView) LayoutInflater.from(activity).inflate(R.layout.fragment_twk_web,null);
    }

    @Override
    public ViewGroup getLayout() {
        return mWebView;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }
}
