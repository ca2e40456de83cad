/*
 * Loads pages of ActiveListItem for the activity list by passing each page request, with its
 * ActiveListFilter, to ActiveApi.getActiveList.
 */
package com.syneren.module.active.list;

import com.syneren.asset.bean.event.ActiveListFilter;
import com.syneren.asset.bean.event.ActiveListItem;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

import api.client.ApiProvider;
import app.active.api.ActiveApi;

public class ActiveListViewModel extends BasePageListViewModel<ActiveListFilter, ActiveListItem> {
    /**
     * Only maps a request to the API call and returns the Observable for the caller to subscribe
     * to; paging and error handling live outside this override.
     */
    @Override
    public Observable<ApiResponse<PageDataResponse<ActiveListItem>>>
    fetchPage(PageDataRequest<ActiveListFilter> requestParam) {
        return ApiProvider.createService(ActiveApi.class)
                .getActiveList(requestParam);
    }

}
