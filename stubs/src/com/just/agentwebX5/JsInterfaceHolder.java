/* Stand-in for AgentWebX5 2.x (com.just.agentwebX5), not served by any registry: only the members this app calls. It drives the served Tencent X5 WebView (com.tencent.smtt.sdk.WebView), which falls back to the system WebView when the X5 core is absent. */
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

/** Exposes Java objects to the page's JavaScript. */
public class JsInterfaceHolder {

    private final WebView mWebView;

    JsInterfaceHolder(WebView webView) {
        mWebView = webView;
    }

    public JsInterfaceHolder addJavaObject(String name, Object object) {
        mWebView.addJavascriptInterface(object, name);
        return this;
    }
}
