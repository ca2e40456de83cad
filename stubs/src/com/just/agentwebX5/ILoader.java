/* Stand-in for AgentWebX5 2.x (com.just.agentwebX5), not served by any registry: only the members this app calls. It drives the served Tencent X5 WebView (com.tencent.smtt.sdk.WebView), which falls back to the system WebView when the X5 core is absent. */
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

import java.util.Map;

/** Loads pages into the WebView, sending the builder's additional HTTP headers with each URL load. */
public class ILoader {

    private final WebView mWebView;
    private final Map<String, String> mHeaders;

    ILoader(WebView webView, Map<String, String> headers) {
        mWebView = webView;
        mHeaders = headers;
    }

    public void loadUrl(String url) {
        if (mHeaders.isEmpty()) {
            mWebView.loadUrl(url);
        } else {
            mWebView.loadUrl(url, mHeaders);
        }
    }

    public void reload() {
        mWebView.reload();
    }
}
