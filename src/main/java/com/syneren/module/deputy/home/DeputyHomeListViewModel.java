/*
 * Fetches one page of contact stations for the paging base class by passing the page request,
 * which wraps a RegionIDRequest, to DeputyApi.listContactStationsByRegion.
 */
package com.syneren.module.deputy.home;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.deputy.bean.DeputyHome;
import com.syneren.module.deputy.bean.request.RegionIDRequest;

import app.deputy.api.DeputyApi;
import api.client.ApiProvider;
import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

public class DeputyHomeListViewModel extends BasePageListViewModel<RegionIDRequest, DeputyHome> {

    @Override
    public Observable<ApiResponse<PageDataResponse<DeputyHome>>> fetchPage(PageDataRequest<RegionIDRequest> pageParam) {

        // The API observable is returned unchanged, with exactly the response type that fetchPage
        // declares.
        return ApiProvider.createService(DeputyApi.class)
                .listContactStationsByRegion(pageParam);
    }
}
