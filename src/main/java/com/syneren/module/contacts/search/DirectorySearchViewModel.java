/*
 * Loads one page of deputy search results. fetchPage sends only param.data, the KeywordRequest, to
 * the ContactsApi search call, not the page wrapper around it. mapToPageResponse from the
 * paged-list base then adapts the reply into the page response the list expects.
 */
package com.syneren.module.contacts.search;

import com.syneren.asset.bean.Deputy;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.contacts.bean.request.KeywordRequest;

import api.client.model.response.ApiResponse;
import api.client.ApiProvider;

import app.res2.ContactsApi;

import io.reactivex.Observable;

public class DirectorySearchViewModel extends BasePageListViewModel<KeywordRequest, Deputy> {
    @Override
    public Observable<ApiResponse<PageDataResponse<Deputy>>> fetchPage(PageDataRequest<KeywordRequest> param) {
        return mapToPageResponse(ApiProvider.createService(ContactsApi.class).doSearch(param.data));
    }
}
