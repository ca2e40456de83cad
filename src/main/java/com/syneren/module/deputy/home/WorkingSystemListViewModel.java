package com.syneren.module.deputy.home;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.deputy.bean.WorkingSystem;
import com.syneren.module.deputy.bean.request.RegionIDRequest;

import api.client.ApiProvider;
import app.deputy.api.DeputyApi;
import com.syneren.lib.net.response.base.ApiResponse;

import j.a.k_2;

public class WorkingSystemListViewModel extends BasePageListViewModel<RegionIDRequest, WorkingSystem> {

    @Override
    public k_2<ApiResponse<PageDataResponse<WorkingSystem>>> fetchPage(PageDataRequest<RegionIDRequest> request) {
        // The same paged wrapper is passed straight to the working-system endpoint.
        return ApiProvider.createService(DeputyApi.class).listWorkingSystems(request);
    }
}
