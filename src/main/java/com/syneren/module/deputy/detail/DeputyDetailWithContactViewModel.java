/*
 * Loads one deputy's detail for DeputyDetailWithContactFragment. loadDetail sends the request
 * through BaseViewModel.request and publishes a successful result on contactLiveData, which the
 * fragment observes.
 */
package com.syneren.module.deputy.detail;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.deputy.bean.DeputyDetailWithContact;
import com.syneren.module.deputy.bean.request.PersonDetailRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.deputy.api.DeputyApi;

public class DeputyDetailWithContactViewModel extends BaseViewModel {
    /**
     * Package-private so the fragment in the same package can observe it.
     */
    MutableLiveData<DeputyDetailWithContact> contactLiveData = new MutableLiveData<>();


    /**
     * Each call sends a new request; a success posts the result, replacing any earlier value.
     */
    public void loadDetail(String deputyId, int personalType) {
        // 请求数据
        final PersonDetailRequest body = new PersonDetailRequest(deputyId, personalType);
        request(ApiProvider.createService(DeputyApi.class).getPersonDetail(body), new SimpleCallback<DeputyDetailWithContact>() {
            @Override
            public void onSuccess(DeputyDetailWithContact deputyDetailBean, String msg) {
                // postValue delivers the value to observers on the main thread, whatever thread
                // this callback runs on.
                contactLiveData.postValue(deputyDetailBean);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
