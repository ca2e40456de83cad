/*
 * Page source for the resumption list: each page request, wrapping an ActiveResumptionListRequest,
 * goes straight to getResumptionList, and the base class drives the paging.
 */
package com.syneren.module.active.list;

import com.syneren.asset.bean.event.ActiveListItem;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.active.bean.request.ActiveResumptionListRequest;

import api.client.ApiProvider;
import api.client.model.response.ApiResponse;
import app.active.api.ActiveApi;

import io.reactivex.Observable;

public class ActiveListWithResumptionViewModel extends BasePageListViewModel<ActiveResumptionListRequest, ActiveListItem> {
    @Override
    public Observable<ApiResponse<PageDataResponse<ActiveListItem>>> fetchPage(PageDataRequest<ActiveResumptionListRequest> request) {
        return ApiProvider.createService(ActiveApi.class).getResumptionList(request);
    }
}
