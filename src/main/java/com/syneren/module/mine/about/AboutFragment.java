/*
 * Shows the support page as a web view that loads the AboutUs URL. newInstance stores the title
 * under "Title" as well, so the router injector fills title2; getTitle falls back to the default
 * label when that is absent.
 */
package com.syneren.module.mine.about;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.collection.asset.bean.cache.URLCache;
import com.syneren.collection.asset.ui.web.WebViewFragment;

/**
 * 关于我们
 */

public class AboutFragment extends WebViewFragment {
    @Autowired(name = "Title")
    String title2;

    /**
     * An empty or null title falls back to the same default label that getTitle uses.
     */
    public static AboutFragment newInstance(String title) {
        if (TextUtils.isEmpty(title)) {
            title = "技术服务支持";
        }
        AboutFragment fragment = new AboutFragment();
        Bundle bundle = WebViewFragment.createArguments(title, URLCache.getUrl("/api/HomeHtmlView/AboutUs"));
        bundle.putString("Title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return title2 == null ? "技术服务支持" : title2;
    }
}
