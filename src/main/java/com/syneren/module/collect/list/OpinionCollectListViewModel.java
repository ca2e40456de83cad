/*
 * Backs the survey list with two server calls: fetchPage pulls pages of OnlineSurvey through
 * CollectApi.getPageData using the paging request wrapped around a StatusRequest, while
 * checkSuggestionEnabled asks hasSuggestionBox and publishes the answer for the fragment's toolbar
 * menu.
 */
package com.syneren.module.collect.list;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.collect.CollectApi;
import com.syneren.module.collect.bean.OnlineSurvey;
import com.syneren.module.collect.bean.request.StatusRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

public class OpinionCollectListViewModel extends BasePageListViewModel<StatusRequest, OnlineSurvey> {
    /**
     * Package-private so OpinionCollectListFragment can observe it; it holds no value until
     * hasSuggestionBox succeeds.
     */
    MutableLiveData<Boolean> suggestionEnabled = new MutableLiveData<>();

    @Override
    public Observable<ApiResponse<PageDataResponse<OnlineSurvey>>> fetchPage(PageDataRequest<StatusRequest> requestParam) {
        return ApiProvider.createService(CollectApi.class).getPageData(requestParam);
    }

    public void checkSuggestionEnabled() {
        request(ApiProvider.createService(CollectApi.class).hasSuggestionBox(), new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data, String msg) {
                // postValue can be called from any thread, and observers receive the value on the
                // main thread.
                suggestionEnabled.postValue(data);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
