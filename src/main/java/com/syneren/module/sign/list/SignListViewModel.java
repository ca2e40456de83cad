/*
 * Supplies pages for SignListFragment: each fetchPage call creates the SignApi service through
 * ApiProvider and returns the attendance list request for the given page parameter, whose filter
 * is a SignListRequest.
 */
package com.syneren.module.sign.list;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.sign.bean.SignListItem;
import com.syneren.module.sign.bean.SignListRequest;

import api.client.ApiProvider;
import api.client.model.response.ApiResponse;
import app.resource3.SignApi;

import io.reactivex.Observable;

public class SignListViewModel extends BasePageListViewModel<SignListRequest, SignListItem> {
    @Override
    public Observable<ApiResponse<PageDataResponse<SignListItem>>> fetchPage(PageDataRequest<SignListRequest> pageParam) {
        return ApiProvider.createService(SignApi.class).getAttendanceList(pageParam);
    }
}
