package com.syneren.module.deputy.home;

import com.syneren.asset.bean.Deputy;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.deputy.bean.request.DeputyHomeDeputyListRequest;

import api.client.ApiProvider;
import app.deputy.api.DeputyApi;
import com.syneren.lib.net.response.base.ApiResponse;

import j.a.k_2;

public class DeputyListViewModel extends BasePageListViewModel<DeputyHomeDeputyListRequest, Deputy> {

    @Override
    public k_2<ApiResponse<PageDataResponse<Deputy>>> fetchPage(PageDataRequest<DeputyHomeDeputyListRequest> request) {
        // Only one page is requested per call. Paging state is carried inside the PageDataRequest
        // wrapper.
        return ApiProvider.createService(DeputyApi.class).listContactStationDeputies(request);
    }
}
