/*
 * Loads and saves deputy evaluations for the pager fragment and reports results through three
 * LiveData fields that the fragment observes. A successful load posts the list to
 * evaluatesLiveData, and a failed one posts the server's message to errorMessage. Submitting wraps
 * all evaluations in one request and posts true to submitSuccess on success.
 */
package com.syneren.module.proposal.deputy.evaluate;

import androidx.lifecycle.ExternalLiveData;
import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.BizIDRequest;
import com.syneren.collection.lib.ui.BaseViewModel;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.resource.drawable.ProposalApi;
import com.syneren.module.proposal.bean.DeputyEvaluate;
import com.syneren.module.proposal.bean.DeputyEvaluateSubmitRequest;

import java.util.List;

public class DeputyEvaluateViewPagerViewModel extends BaseViewModel {
    /**
     * Posted only by a successful submit; the fragment opens its confirm dialog on each value it
     * receives.
     */
    ExternalLiveData<Boolean> submitSuccess = new ExternalLiveData<>();
    MutableLiveData<List<DeputyEvaluate>> evaluatesLiveData = new MutableLiveData<>();
    MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public void loadEvaluates(String bizId) {
        request(ApiProvider.createService(ProposalApi.class).getEvaluationList(new BizIDRequest(bizId)),
                new SimpleCallback<List<DeputyEvaluate>>() {
                    @Override
                    public void onSuccess(List<DeputyEvaluate> deputyEvaluates, String responseMessage) {
                        // postValue hands the value to the main thread, so this callback may run
                        // on any thread.
                        evaluatesLiveData.postValue(deputyEvaluates);
                    }

                    @Override
                    public void onError(ApiException error) {
                        // Only load failures are posted here, because the pager closes the
                        // activity on every message it receives.
                        errorMessage.postValue(error.getErrorMessage());
                    }
                });
    }

    public void submitEvaluates(List<DeputyEvaluate> evaluates) {
        DeputyEvaluateSubmitRequest request = new DeputyEvaluateSubmitRequest(evaluates);
        // Shown with a loading indicator. A submit error shows as the base request's toast, and
        // the user stays on the page.
        requestWithLoading(ApiProvider.createService(ProposalApi.class).saveDeputyEvaluate(request),
                new SimpleCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid, String responseMessage) {
                        submitSuccess.postValue(true);
                    }

                    @Override
                    public void onError(ApiException error) {

                    }
                }, true);
    }
}
