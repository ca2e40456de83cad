/*
 * Fetches the deputy detail through DeputyApi and publishes it on infoLiveData, which
 * DeputyInfoFragment observes.
 */
package com.syneren.module.deputy.info;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.deputy.bean.DeputyInfo;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.deputy.api.DeputyApi;

public class DeputyInfoViewModel extends BaseViewModel {
    public MutableLiveData<DeputyInfo> infoLiveData =new MutableLiveData<>();

    public void loadInfo(){
        request(ApiProvider.createService(DeputyApi.class).getDeputyDetail(), new SimpleCallback<DeputyInfo>() {
            @Override
            public void onSuccess(DeputyInfo response, String msg) {
                // postValue lets the callback run on any thread; observers receive the value on
                // the main thread. On error nothing is posted, so the screen keeps its previous
                // content.
                infoLiveData.postValue(response);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
