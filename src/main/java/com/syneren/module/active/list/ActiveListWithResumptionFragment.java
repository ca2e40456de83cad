/*
 * A variant of ActiveListFragment that lists items for one resumption and deputy term. It takes
 * its three string arguments through ARouter, uses its own page-list view model, and seeds that
 * model's request in initData.
 */
package com.syneren.module.active.list;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.active.bean.request.ActiveResumptionListRequest;

import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

public class ActiveListWithResumptionFragment extends ActiveListFragment {

    @Autowired(name = "Title")
    String title;

    @Autowired(name = "resumptionId")
    String resumptionId;
    @Autowired(name = "deputyTermId")
    String deputyTermId;
    ActiveListWithResumptionViewModel viewModel3;

    /**
     * Puts values under the same keys the autowired fields read.
     */
    public static Bundle createArguments(String title, String resumptionId, String deputyTermId) {
        Bundle args = new Bundle();
        args.putString("resumptionId", resumptionId);
        args.putString("deputyTermId", deputyTermId);
        args.putString("Title", title);
        return args;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // Stored in viewModel3 so initData can post the request; the unchecked cast returns
        // whatever type the caller asks for.
        viewModel3 = obtainViewModel(ActiveListWithResumptionViewModel.class);
        return (T) viewModel3;
    }

    @Override
    public void initData() {
        ActiveResumptionListRequest request = new ActiveResumptionListRequest();
        // Empty or null IDs are replaced with a fixed constant, so the request never carries an
        // empty ID.
        request.resumptionID = TextUtils.isEmpty(resumptionId) ? "00000000-0000-0000-0000-000000000000" : resumptionId;
        request.deputyTermID = TextUtils.isEmpty(deputyTermId) ? "00000000-0000-0000-0000-000000000000" : deputyTermId;
        // Needs getViewModel to have run already, since viewModel3 is assigned only there.
        viewModel3.requestParam.postValue(request);
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.TOOLBAR);
        return builder;
    }
}
