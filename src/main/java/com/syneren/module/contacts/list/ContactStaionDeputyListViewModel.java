/*
 * Supplies the page fetch for the contact station list by calling
 * ContactsApi.getContactStationDeputy. The paged request wraps the ContactStationDeputyRequest
 * that ContactStaionDeputyListFragment posts.
 */
package com.syneren.module.contacts.list;

import app.res2.ContactsApi;
import api.client.ApiProvider;
import api.client.model.response.ApiResponse;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.contacts.bean.Contacts;
import com.syneren.module.contacts.bean.request.ContactStationDeputyRequest;

import io.reactivex.Observable;

public class ContactStaionDeputyListViewModel extends BasePageListViewModel<ContactStationDeputyRequest, Contacts> {
    @Override
    public Observable<ApiResponse<PageDataResponse<Contacts>>> fetchPage(PageDataRequest<ContactStationDeputyRequest> requestParam) {
        return ApiProvider.createService(ContactsApi.class)
                .getContactStationDeputy(requestParam);
    }
}
