/*
 * Supplies pages of WorkingSystem entries: fetchPage creates a DeputyApi service through
 * ApiProvider on every call, passes it the paged RegionIDRequest for listWorkingSystems, and
 * returns the Observable without subscribing to it.
 */
package com.syneren.module.deputy.home;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.deputy.bean.WorkingSystem;
import com.syneren.module.deputy.bean.request.RegionIDRequest;

import api.client.ApiProvider;
import app.deputy.api.DeputyApi;
import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

public class WorkingSystemListViewModel extends BasePageListViewModel<RegionIDRequest, WorkingSystem> {

    @Override
    public Observable<ApiResponse<PageDataResponse<WorkingSystem>>> fetchPage(PageDataRequest<RegionIDRequest> request) {
        return ApiProvider.createService(DeputyApi.class).listWorkingSystems(request);
    }
}
