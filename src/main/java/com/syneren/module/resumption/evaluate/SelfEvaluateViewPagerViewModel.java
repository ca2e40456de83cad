/*
 * Loads the self-evaluation list for an id and submits the finished answers. Results are reported
 * through two LiveData fields that the pager fragment observes.
 */
package com.syneren.module.resumption.evaluate;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.BizIDRequest;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.resumption.bean.SelfEstimateSubmitRequest;
import com.syneren.module.resumption.bean.SelfEvaluation;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.res.drawable2.ResumptionApi;

import java.util.List;

public class SelfEvaluateViewPagerViewModel extends BaseViewModel {

    MutableLiveData<Boolean> submitSuccess = new MutableLiveData<>();
    /**
     * Holds the latest loaded list; each successful load replaces it, and the fragment rebuilds
     * its pages.
     */
    MutableLiveData<List<SelfEvaluation>> evaluations = new MutableLiveData<>();

    public void loadEvaluations(String liveId) {

        request(ApiProvider.createService(ResumptionApi.class).getSelfEstimateList(new BizIDRequest(liveId)),
            new SimpleCallback<List<SelfEvaluation>>() {

                @Override
                public void onSuccess(List<SelfEvaluation> data, String msg) {
                    // postValue lets the callback deliver from any thread; observers receive the
                    // list on the main thread.
                    evaluations.postValue(data);
                }

                @Override
                public void onError(ApiException ex) {

                }
            });

    }

    /**
     * Sends the whole validated list in one request through requestWithLoading, unlike
     * loadEvaluations. On success it posts true, which the fragment turns into the confirmation
     * dialog.
     */
    public void submitEvaluations(List<SelfEvaluation> selectedEvaluations) {
        SelfEstimateSubmitRequest req = new SelfEstimateSubmitRequest(selectedEvaluations);

        requestWithLoading(ApiProvider.createService(ResumptionApi.class).saveSelfEstimate(req),
            new SimpleCallback<Void>() {
                @Override
                public void onSuccess(Void data, String msg) {
                    submitSuccess.postValue(true);
                }

                @Override
                public void onError(ApiException ex) {

                }
            }, true);
    }
}
