/*
 * Gives the paging base class one page of active plans at a time: fetchPage passes the page
 * request, which wraps a ContactStationIDRequest, straight to DeputyApi.listActivePlans and
 * returns the resulting observable.
 */
package com.syneren.module.deputy.home;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.deputy.bean.ActivePlan;
import com.syneren.module.deputy.bean.request.ContactStationIDRequest;

import app.deputy.api.DeputyApi;
import api.client.ApiProvider;
import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

public class ActivePlanListViewModel extends BasePageListViewModel<ContactStationIDRequest, ActivePlan> {

    @Override
    public Observable<ApiResponse<PageDataResponse<ActivePlan>>> fetchPage(PageDataRequest<ContactStationIDRequest> pageParam) {

        // The observable is returned as it is, with the same response type that fetchPage
        // declares.
        return ApiProvider.createService(DeputyApi.class)
                .listActivePlans(pageParam);
    }
}
