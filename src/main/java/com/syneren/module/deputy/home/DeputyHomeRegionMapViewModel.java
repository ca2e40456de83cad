/*
 * Loads the region map through DeputyApi.getRegionModel, using the base class request method and a
 * callback, and publishes the outcome in regionMapLiveData for DeputyHomeRegionMapFragment to
 * observe.
 */
package com.syneren.module.deputy.home;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.deputy.bean.DeputyHomeMap;

import app.deputy.api.DeputyApi;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

public class DeputyHomeRegionMapViewModel extends BaseViewModel {

    /**
     * Package-private so the fragment in this package can observe it directly; it holds no value
     * until the first load finishes.
     */
    MutableLiveData<DeputyHomeMap> regionMapLiveData = new MutableLiveData<>();

    public void loadRegionMap() {
        request(
                ApiProvider.createService(DeputyApi.class).getRegionModel(),
                new SimpleCallback<DeputyHomeMap>() {
                    @Override
                    public void onSuccess(DeputyHomeMap data, String message) {
                        // postValue can be called from any thread and delivers the data to
                        // observers on the main thread.
                        regionMapLiveData.postValue(data);
                    }

                    // Errors post null, so the observer's null branch is reached on failure or
                    // when the response data itself is null.
                    @Override
                    public void onError(ApiException exception) {
                        regionMapLiveData.postValue(null);
                    }
                }
        );
    }
}
