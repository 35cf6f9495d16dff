/** Stand-in for AgentWeb 4.x (not served): gives AgentWeb the layout to put in its parent and the WebView in it. */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWebView();
}
