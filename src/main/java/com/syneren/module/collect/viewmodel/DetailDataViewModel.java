/*
 * Base for detail screens: a subclass supplies the API call in createDetailCall, and loadDetail
 * wraps the business id in an IDRequest, runs the call and routes the result to two overridable
 * hooks.
 */
package com.syneren.module.collect.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.collect.bean.OnlineSurveyDetail;
import com.syneren.module.collect.bean.request.IDRequest;

import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

public abstract class DetailDataViewModel<T> extends BaseViewModel {
    public MutableLiveData<OnlineSurveyDetail<T>> detailData = new MutableLiveData<>();

    /**
     * Called on each loadDetail with a fresh IDRequest built from the given bizID.
     */
    public abstract Observable<ApiResponse<OnlineSurveyDetail<T>>> createDetailCall(IDRequest request);

    public void loadDetail(String bizID) {
        request(createDetailCall(new IDRequest(bizID)), new SimpleCallback<OnlineSurveyDetail<T>>() {
            @Override
            public void onError(ApiException ex) {
                onDetailError(ex);
            }

            @Override
            public void onSuccess(OnlineSurveyDetail<T> data, String message) {
                onDetailLoaded(data, message);
            }
        });
    }

    /**
     * Default failure handling puts the page into its error state; override this to react
     * differently.
     */
    public void onDetailError(ApiException ex) {
        getStateLiveData().showError(ex.message);
    }

    /**
     * Default success handling posts the detail to detailData for observers and ignores the server
     * message.
     */
    public void onDetailLoaded(OnlineSurveyDetail<T> data, String message) {
        detailData.postValue(data);
    }
}
