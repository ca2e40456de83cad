/*
 * Paged-list view model whose pages hold FunctionItem entries and whose page requests carry no
 * parameters (Void). Paging comes from BasePageListViewModel, and fetchPage is the override that
 * base class declares for obtaining one page.
 */
package com.syneren.module.news.report;

import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

public class NanjingReportNewsListViewModel extends BasePageListViewModel<Void, FunctionItem> {

    @Override
    public Observable<ApiResponse<PageDataResponse<FunctionItem>>> fetchPage(PageDataRequest<Void> request) {
        return null;
    }
}
