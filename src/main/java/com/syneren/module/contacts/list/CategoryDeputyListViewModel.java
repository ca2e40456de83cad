/*
 * Supplies the page fetch for the category deputy list by calling ContactsApi.getDeputyPage. The
 * paged request wraps the DeputyPageRequest that CategoryDeputyListFragment posts.
 */
package com.syneren.module.contacts.list;

import app.res2.ContactsApi;
import api.client.ApiProvider;
import api.client.model.response.ApiResponse;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.contacts.bean.Contacts;
import com.syneren.module.contacts.bean.request.DeputyPageRequest;

import io.reactivex.Observable;

public class CategoryDeputyListViewModel extends BasePageListViewModel<DeputyPageRequest, Contacts> {
    @Override
    public Observable<ApiResponse<PageDataResponse<Contacts>>> fetchPage(PageDataRequest<DeputyPageRequest> requestParam) {
        return ApiProvider.createService(ContactsApi.class)
                .getDeputyPage(requestParam);
    }
}
