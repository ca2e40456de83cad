package com.syneren.module.deputy.list;

import com.syneren.asset.bean.Deputy;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;

import com.platform.core.net.response.model.ApiResponse;

import j.a.k_2;

/**
 * Has no remote source. The fragment fills pageData directly from its arguments.
 */
public class GridDeputyListViewModel extends BasePageListViewModel<Void, Deputy> {
    @Override
    public k_2<ApiResponse<PageDataResponse<Deputy>>> fetchPage(PageDataRequest<Void> request) {
        // Returns null, so any path that calls fetchPage gets no request.
        return null;
    }
}
