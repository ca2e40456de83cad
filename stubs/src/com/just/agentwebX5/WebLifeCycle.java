/* Stand-in for AgentWebX5 2.x (com.just.agentwebX5), not served by any registry: only the members this app calls. It drives the served Tencent X5 WebView (com.tencent.smtt.sdk.WebView), which falls back to the system WebView when the X5 core is absent. */
package com.just.agentwebX5;

import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;

/** Follows the host's life cycle; onDestroy may be called more than once. */
public class WebLifeCycle {

    private final WebView mWebView;
    private boolean mDestroyed;

    WebLifeCycle(WebView webView) {
        mWebView = webView;
    }

    public void onPause() {
        if (!mDestroyed) {
            mWebView.onPause();
        }
    }

    public void onResume() {
        if (!mDestroyed) {
            mWebView.onResume();
        }
    }

    public void onDestroy() {
        if (mDestroyed) {
            return;
        }
        mDestroyed = true;
        mWebView.stopLoading();
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.destroy();
    }
}
