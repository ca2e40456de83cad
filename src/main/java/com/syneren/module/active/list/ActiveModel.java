/*
 * A paged list model of ActiveListItem filtered by ActiveListFilter, with each page fetched
 * through getActiveList. loadMenuAndFilter also starts two separate requests for the role's menu
 * entries and for the other-region flag. These post their results to menuItems and filterEnabled.
 */
package com.syneren.module.active.list;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.event.ActiveListFilter;
import com.syneren.asset.bean.event.ActiveListItem;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.active.bean.ActiveMenuItem;
import com.syneren.module.active.bean.request.AppFuncTypeRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.model.response.ApiResponse;
import app.active.api.ActiveApi;

import io.reactivex.Observable;

import java.util.List;

public class ActiveModel extends BasePageListViewModel<ActiveListFilter, ActiveListItem> {

    /**
     * Set only by a successful getActiveRoleMenu reply.
     */
    MutableLiveData<List<ActiveMenuItem>> menuItems = new MutableLiveData<>();
    MutableLiveData<Boolean> filterEnabled = new MutableLiveData<>();

    public void loadMenuAndFilter(ActiveListFilter activeListFilter) {
        ActiveApi apiService = ApiProvider.createService(ActiveApi.class);
        // Both requests run independently with no order between them; either LiveData may update
        // first, or not at all.
        request(apiService.getActiveRoleMenu(activeListFilter), new SimpleCallback<List<ActiveMenuItem>>() {
            @Override
            public void onSuccess(List<ActiveMenuItem> activeMenuItems, String msg) {
                menuItems.postValue(activeMenuItems);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
        // The flag request uses only the filter's appFuncType, not the whole filter.
        request(ApiProvider.createService(ActiveApi.class).showOtherRegionData(new AppFuncTypeRequest(activeListFilter.appFuncType)), new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean booleanValue, String msg) {
                filterEnabled.postValue(booleanValue);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    @Override
    public Observable<ApiResponse<PageDataResponse<ActiveListItem>>> fetchPage(PageDataRequest<ActiveListFilter> request) {
        return ApiProvider.createService(ActiveApi.class).getActiveList(request);
    }

}
