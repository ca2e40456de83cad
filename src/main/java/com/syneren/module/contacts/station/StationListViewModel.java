/*
 * Loads one page of contact stations. fetchPage passes the whole PageDataRequest, not only its
 * Config data, to the ContactsApi station call. mapToPageResponse from the paged-list base then
 * adapts the reply into the page response the list expects.
 */
package com.syneren.module.contacts.station;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.contacts.bean.ContactsStation;

import api.client.holder.Config;
import api.client.model.response.ApiResponse;
import api.client.ApiProvider;

import app.res2.ContactsApi;

import io.reactivex.Observable;

public class StationListViewModel extends BasePageListViewModel<Config, ContactsStation> {
    @Override
    public Observable<ApiResponse<PageDataResponse<ContactsStation>>> fetchPage(PageDataRequest<Config> param) {
        return mapToPageResponse(ApiProvider.createService(ContactsApi.class).getContactStation(param));
    }
}
