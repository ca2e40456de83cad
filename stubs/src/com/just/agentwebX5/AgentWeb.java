/* Stand-in for AgentWebX5 2.x (com.just.agentwebX5), not served by any registry: only the members this app calls. It drives the served Tencent X5 WebView (com.tencent.smtt.sdk.WebView), which falls back to the system WebView when the X5 core is absent. */
package com.just.agentwebX5;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A WebView placed into a parent view, with a thin progress bar on top (the default indicator).
 * Built with AgentWeb.with(fragment).setAgentWebParent(..).useDefaultIndicator()...createAgentWeb().ready().
 */
public class AgentWeb {

    private final WebView mWebView;
    private final WebCreator mWebCreator;
    private final ILoader mLoader;
    private final JsEntraceAccess mJsEntraceAccess;
    private final JsInterfaceHolder mJsInterfaceHolder;
    private final WebLifeCycle mWebLifeCycle;
    private final WebViewClient mWebViewClient;
    private final ProgressBar mIndicator;

    private AgentWeb(AgentBuilderFragment builder) {
        Activity activity = builder.mFragment.requireActivity();
        mWebView = new WebView(activity);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.mEnableIndicator) {
            mIndicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            int height = Math.round(2 * activity.getResources().getDisplayMetrics().density);
            frame.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            mIndicator = null;
        }
        builder.mViewGroup.addView(frame, builder.mLayoutParams);
        mWebViewClient = builder.mWebViewClient;
        mWebCreator = new WebCreator(mWebView);
        mLoader = new ILoader(mWebView, builder.mHeaders);
        mJsEntraceAccess = new JsEntraceAccess(mWebView);
        mJsInterfaceHolder = new JsInterfaceHolder(mWebView);
        mWebLifeCycle = new WebLifeCycle(mWebView);
    }

    public static AgentBuilderFragment with(Fragment fragment) {
        return new AgentBuilderFragment(fragment);
    }

    /** Applies the settings and clients; called once through PreAgentWeb.ready(). */
    private void ready() {
        // Only JavaScript and DOM storage are turned on here. The library's own default settings
        // also set other WebSettings options, such as cache mode and zoom support, which this stub
        // leaves at the WebView defaults.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(mWebViewClient != null ? mWebViewClient : new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mIndicator != null) {
                    mIndicator.setProgress(newProgress);
                    mIndicator.setVisibility(newProgress >= 100 ? android.view.View.GONE : android.view.View.VISIBLE);
                }
            }
        });
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public JsEntraceAccess getJsEntraceAccess() {
        return mJsEntraceAccess;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public ILoader getLoader() {
        return mLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /** Back key goes back in the page history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        mWebLifeCycle.onDestroy();
    }

    public static final class AgentBuilderFragment {
        private final Fragment mFragment;
        private ViewGroup mViewGroup;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mEnableIndicator;
        private WebViewClient mWebViewClient;
        private final Map<String, String> mHeaders = new LinkedHashMap<>();

        AgentBuilderFragment(Fragment fragment) {
            mFragment = fragment;
        }

        public IndicatorBuilderForFragment setAgentWebParent(ViewGroup viewGroup, ViewGroup.LayoutParams lp) {
            mViewGroup = viewGroup;
            mLayoutParams = lp;
            return new IndicatorBuilderForFragment(this);
        }
    }

    public static class IndicatorBuilderForFragment {
        private final AgentBuilderFragment mBuilder;

        IndicatorBuilderForFragment(AgentBuilderFragment builder) {
            mBuilder = builder;
        }

        public CommonBuilderForFragment useDefaultIndicator() {
            mBuilder.mEnableIndicator = true;
            return new CommonBuilderForFragment(mBuilder);
        }
    }

    public static class CommonBuilderForFragment {
        private final AgentBuilderFragment mBuilder;

        CommonBuilderForFragment(AgentBuilderFragment builder) {
            mBuilder = builder;
        }

        public CommonBuilderForFragment additionalHttpHeaders(String key, String value) {
            mBuilder.mHeaders.put(key, value);
            return this;
        }

        public CommonBuilderForFragment setWebViewClient(WebViewClient webViewClient) {
            mBuilder.mWebViewClient = webViewClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (mBuilder.mViewGroup == null) {
                throw new NullPointerException("ViewGroup is null, please check your params");
            }
            return new PreAgentWeb(new AgentWeb(mBuilder));
        }
    }

    /** An AgentWeb not yet set up. Its AgentWeb is kept in the field "a", which callers read by reflection. */
    public static class PreAgentWeb {
        private final AgentWeb a;
        private boolean mReady;

        PreAgentWeb(AgentWeb agentWeb) {
            a = agentWeb;
        }

        public PreAgentWeb ready() {
            if (!mReady) {
                a.ready();
                mReady = true;
            }
            return this;
        }
    }
}
