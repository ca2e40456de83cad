/*
 * Runs the one-shot global search: search builds a SearchListRequest with the keyword and sends it
 * through the base request helper. Each successful result is published in searchResult for the
 * fragment to observe.
 */
package com.syneren.module.search.list.all;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.search.bean.AppSearchGlobalResult;
import com.syneren.module.search.bean.SearchListRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.resource2.SearchApi;

public class SearchAllListViewModle extends BaseViewModel {

    /**
     * Package-private so the fragment in the same package can observe it; it holds only the latest
     * result.
     */
    MutableLiveData<AppSearchGlobalResult> searchResult = new MutableLiveData<>();

    public void search(String keyword) {
        request(ApiProvider.createService(SearchApi.class).searchAll(new SearchListRequest("", keyword)), new SimpleCallback<AppSearchGlobalResult>() {
            @Override
            public void onSuccess(AppSearchGlobalResult entity, String message) {
                // postValue works from a background thread; if several posts land before the main
                // thread runs, only the last one is delivered.
                searchResult.postValue(entity);
            }

            @Override
            public void onError(ApiException error) {
                // errors are ignored here
            }
        });
    }
}
