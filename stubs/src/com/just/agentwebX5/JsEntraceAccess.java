/* Stand-in for AgentWebX5 2.x (com.just.agentwebX5), not served by any registry: only the members this app calls. It drives the served Tencent X5 WebView (com.tencent.smtt.sdk.WebView), which falls back to the system WebView when the X5 core is absent. */
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

/** Runs JavaScript in the current page. */
public class JsEntraceAccess {

    private final WebView mWebView;

    JsEntraceAccess(WebView webView) {
        mWebView = webView;
    }

    /** js may carry the "javascript:" prefix or not. */
    public void callJs(String js) {
        if (js == null) {
            return;
        }
        mWebView.loadUrl(js.startsWith("javascript:") ? js : "javascript:" + js);
    }
}
