/*
 * Asks the server whether the list may show other regions' data for one app function type and
 * publishes the answer through the filterEnabled LiveData.
 */
package com.syneren.module.active.list;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.active.bean.request.AppFuncTypeRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.active.api.ActiveApi;

public class ActiveListWithFilterViewModel extends BaseViewModel {

    MutableLiveData<Boolean> filterEnabled = new MutableLiveData<>();

    public void loadFilterEnabled(int appFuncType) {
        ActiveApi apiService = ApiProvider.createService(ActiveApi.class);
        request(apiService.showOtherRegionData(new AppFuncTypeRequest(appFuncType)), new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean booleanValue, String msg) {
                // postValue lets the callback deliver from any thread.
                filterEnabled.postValue(booleanValue);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

}
