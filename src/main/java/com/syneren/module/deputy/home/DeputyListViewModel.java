/*
 * Supplies pages of Deputy items: fetchPage creates a DeputyApi service through ApiProvider on
 * every call, hands it the paged DeputyHomeDeputyListRequest for listContactStationDeputies, and
 * returns the Observable without subscribing to it.
 */
package com.syneren.module.deputy.home;

import com.syneren.asset.bean.Deputy;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.deputy.bean.request.DeputyHomeDeputyListRequest;

import api.client.ApiProvider;
import app.deputy.api.DeputyApi;
import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

public class DeputyListViewModel extends BasePageListViewModel<DeputyHomeDeputyListRequest, Deputy> {

    @Override
    public Observable<ApiResponse<PageDataResponse<Deputy>>> fetchPage(PageDataRequest<DeputyHomeDeputyListRequest> request) {
        return ApiProvider.createService(DeputyApi.class).listContactStationDeputies(request);
    }
}
