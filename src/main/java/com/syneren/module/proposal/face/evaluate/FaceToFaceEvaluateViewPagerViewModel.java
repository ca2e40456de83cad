/*
 * Holds the network calls behind the evaluation pager. loadEvaluates fetches the evaluations for
 * one business id, and submitEvaluates saves the edited list, each through the base class request
 * helpers. Results reach the fragment only through the three LiveData fields, which it observes.
 * postValue is used, so the callbacks may run off the main thread, and LiveData keeps the latest
 * value for observers that register later.
 */
package com.syneren.module.proposal.face.evaluate;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.BizIDRequest;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.proposal.bean.FaceEvaluateSubmitRequest;
import com.syneren.module.proposal.bean.FaceToFaceEvaluate;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.resource.drawable.ProposalApi;

import java.util.List;

public class FaceToFaceEvaluateViewPagerViewModel extends BaseViewModel {
    MutableLiveData<List<FaceToFaceEvaluate>> evaluatesLiveData = new MutableLiveData<>();
    MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> submitSuccessLiveData = new MutableLiveData<>();

    public void loadEvaluates(String bizID) {
        ProposalApi api = ApiProvider.createService(ProposalApi.class);
        // Only a failed load reaches errorLiveData, carrying the server's error message.
        request(api.getFaceToFaceList(new BizIDRequest(bizID)), new SimpleCallback<List<FaceToFaceEvaluate>>() {
            @Override
            public void onSuccess(List<FaceToFaceEvaluate> data, String msg) {
                evaluatesLiveData.postValue(data);
            }

            @Override
            public void onError(ApiException e) {
                errorLiveData.postValue(e.getErrorMessage());
            }
        });
    }

    public void submitEvaluates(List<FaceToFaceEvaluate> evaluates) {
        ProposalApi api = ApiProvider.createService(ProposalApi.class);
        FaceEvaluateSubmitRequest submitRequest = new FaceEvaluateSubmitRequest(evaluates);

        // A submit failure shows as the base request's toast, and the page stays open.
        requestWithLoading(api.saveFaceEvaluate(submitRequest), new SimpleCallback<Void>() {
            @Override
            public void onSuccess(Void data, String msg) {
                // The posted value is always true; the observer reacts to the event and ignores
                // the flag.
                submitSuccessLiveData.postValue(true);
            }

            @Override
            public void onError(ApiException e) {

            }
        }, true);
    }
}
