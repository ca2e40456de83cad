/*
 * Holds the category list for the search entry screen. loadCategories fetches it through the
 * inherited request helper and publishes the result to LiveData, which SearchMainFragment
 * observes.
 */
package com.syneren.module.search.main;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.search.bean.AppSearchCategory;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.resource2.SearchApi;

import java.util.List;

public class SearchMainViewModel extends BaseViewModel {

    /**
     * Package-private so SearchMainFragment can observe it directly.
     */
    MutableLiveData<List<AppSearchCategory>> searchCategories = new MutableLiveData<>();

    public void loadCategories() {

        request(ApiProvider.createService(SearchApi.class).getCategoryList(), new SimpleCallback<List<AppSearchCategory>>() {
            @Override
            public void onSuccess(List<AppSearchCategory> o, String message) {
                // postValue may be called from any thread, and observers receive the value on the
                // main thread. Only the latest value is kept if several are posted before
                // delivery.
                searchCategories.postValue(o);
            }

            // Errors publish nothing, so the LiveData keeps its earlier value, if any, and the
            // grid is unchanged.
            @Override
            public void onError(ApiException e) {

            }
        });
    }

}
