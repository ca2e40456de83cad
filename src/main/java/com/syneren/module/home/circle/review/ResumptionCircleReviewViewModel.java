/*
 * Holds the data behind the review screen. loadDetail fetches one record by bizId and posts it to
 * detail. submitReview sends a pass or reject decision and, on success, posts true to
 * submitSuccess. Both calls go through BaseViewModel.request with a SimpleCallback whose onError
 * is empty, so a failed call posts nothing.
 */
package com.syneren.module.home.circle.review;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.home.bean.ResumptionCircleReviewDetail;
import com.syneren.module.home.bean.request.ResumptionCircleReviewRequest;

import app.drawable2.DutyCircleApi;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

public class ResumptionCircleReviewViewModel extends BaseViewModel {
    MutableLiveData<Boolean> submitSuccess = new MutableLiveData<>();
    MutableLiveData<ResumptionCircleReviewDetail> detail = new MutableLiveData<>();

    public void loadDetail(String bizId) {
        request(ApiProvider.createService(DutyCircleApi.class).getPerformDutiesDetail(new ResumptionCircleReviewRequest(bizId)), new SimpleCallback<ResumptionCircleReviewDetail>() {
            @Override
            public void onSuccess(ResumptionCircleReviewDetail data, String msg) {
                // postValue lets this callback run on any thread, and observers receive the value
                // on the main thread.
                detail.postValue(data);
            }

            @Override
            public void onError(ApiException e) {}
        });
    }

    public void submitReview(String bizId, boolean pass, String remark) {
        request(ApiProvider.createService(DutyCircleApi.class).setReviewStatus(new ResumptionCircleReviewRequest(bizId, pass, remark)), new SimpleCallback<Void>() {
            @Override
            public void onSuccess(Void data, String msg) {
                // The server's message is shown as a toast before the fragment is told to close.
                getDialogLiveData().showToast(msg);
                submitSuccess.postValue(true);
            }

            @Override
            public void onError(ApiException e) {}
        });
    }
}
