/*
 * A WebView whose constructors all pass the context through createCompatContext first.
 */
package com.syneren.collection.asset.ui.web;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Android 5.0 / 5.1 上用新的配置 Context 创建 WebView
 */
public class VivoWebView extends WebView {

    public VivoWebView(Context context) {
        super(createCompatContext(context));
    }

    /**
     * Static, because it has to run inside the super(...) argument before the instance exists. On
     * API 21 and 22 it returns a context built from an empty Configuration; on every other level
     * it returns the context unchanged.
     */
    private static Context createCompatContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        } else {
            return context;
        }
    }

    public VivoWebView(Context context, AttributeSet attrs) {
        super(createCompatContext(context), attrs);
    }

    public VivoWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(createCompatContext(context), attrs, defStyleAttr);
    }
}
