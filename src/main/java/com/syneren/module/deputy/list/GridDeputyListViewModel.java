/*
 * Serves as the grid list's view model with no request parameters (Void). fetchPage makes no
 * request and returns null; the grid's rows are set directly on pageData by
 * GridDeputyListFragment.
 */
package com.syneren.module.deputy.list;

import com.syneren.asset.bean.Deputy;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

public class GridDeputyListViewModel extends BasePageListViewModel<Void, Deputy> {
    @Override
    public Observable<ApiResponse<PageDataResponse<Deputy>>> fetchPage(PageDataRequest<Void> request) {
        return null;
    }
}
