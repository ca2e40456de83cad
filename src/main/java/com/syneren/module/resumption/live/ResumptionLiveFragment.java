/*
 * Shows the liveness score web page in a web view fragment, titled from its arguments or a fixed
 * default.
 */
package com.syneren.module.resumption.live;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.collection.asset.bean.cache.URLCache;
import com.syneren.collection.asset.ui.web.WebViewFragment;

public class ResumptionLiveFragment extends WebViewFragment {

    @Autowired(name = "Title")
    String title4;


    public static ResumptionLiveFragment newInstance(String title) {
        // A null or empty title takes the same default that getTitle uses, so the Bundle always
        // carries a non-empty title.
        if (TextUtils.isEmpty(title)) {
            title = "我的活跃度";
        }
        ResumptionLiveFragment fragment = new ResumptionLiveFragment();
        Bundle args = WebViewFragment.createArguments(title, URLCache.getUrl("/api/LivenessManage/LivenessHtmlView/ShowScore"));
        // Also stored under "Title" so the ARouter injector fills title4 from it.
        args.putString("Title", title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected String getTitle() {

        // title4 is null when no "Title" argument was injected.
        if(title4 == null){
            return "我的活跃度";
        }

        return title4;
    }
}
