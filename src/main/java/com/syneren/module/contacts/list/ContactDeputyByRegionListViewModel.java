/*
 * Supplies the page fetch for the region list by calling ContactsApi.getDeputyByRegionId. The
 * paged request wraps the DeputyByRegionListRequest that ContactDeputyByRegionListFragment posts.
 */
package com.syneren.module.contacts.list;

import app.res2.ContactsApi;
import api.client.ApiProvider;
import api.client.model.response.ApiResponse;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.contacts.bean.Contacts;
import com.syneren.module.contacts.bean.request.DeputyByRegionListRequest;

import io.reactivex.Observable;

public class ContactDeputyByRegionListViewModel extends BasePageListViewModel<DeputyByRegionListRequest, Contacts> {
    @Override
    public Observable<ApiResponse<PageDataResponse<Contacts>>> fetchPage(PageDataRequest<DeputyByRegionListRequest> requestParam) {
        return ApiProvider.createService(ContactsApi.class)
                .getDeputyByRegionId(requestParam);
    }
}
