/*
 * Supplies pages of deputies by calling the contacts API's favorite contact list with the
 * ConnectionWorkDeputyRequest carried in each page request. The resulting observable goes through
 * the inherited mapToPageResponse, which turns it into the page response type the base list
 * expects.
 */
package com.syneren.module.contacts.connect;

import com.syneren.asset.bean.Deputy;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.contacts.bean.request.ConnectionWorkDeputyRequest;

import app.res2.ContactsApi;
import api.client.ApiProvider;
import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

public class ConnectWorkDeputyViewModel extends BasePageListViewModel<ConnectionWorkDeputyRequest, Deputy> {


    @Override
    public Observable<ApiResponse<PageDataResponse<Deputy>>> fetchPage(PageDataRequest<ConnectionWorkDeputyRequest> request) {
        // Only request.data, the ConnectionWorkDeputyRequest, is passed to the API call; the other
        // PageDataRequest fields do not enter it.
        return mapToPageResponse(ApiProvider.createService(ContactsApi.class)
                .getImFavoriteContactList(
                        request.data
                ));
    }
}
