/*
 * Loads the suggestion-box prompts and submits the answered list through CollectApi, exposing
 * results as LiveData that SubmitOpinionFragment observes. Load errors switch the page to its
 * error state, while submit errors and the success message appear as toasts.
 */
package com.syneren.module.collect.submitopinion;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.collect.CollectApi;
import com.syneren.module.collect.bean.Opinion;
import com.syneren.module.collect.bean.request.SaveSuggestionReplyRequest;

import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.ApiProvider;

import java.util.List;

public class SubmitOpinionViewModel extends BaseViewModel {

    /**
     * Receives the server list as is, including null or empty, which the fragment renders as its
     * empty state.
     */
    MutableLiveData<List<Opinion>> opinions = new MutableLiveData<>();
    MutableLiveData<Boolean> submitSucceeded = new MutableLiveData<>();

    public void submitOpinions(List<Opinion> opinionList) {
        // The whole list is sent, blank answers included.
        SaveSuggestionReplyRequest request = new SaveSuggestionReplyRequest(opinionList);

        request(ApiProvider.createService(CollectApi.class)
                .saveSuggestionReply(request), new SimpleCallback<Void>() {
                    @Override
                    public void onError(ApiException ex) {
                        getDialogLiveData().showToast(ex.message);
                    }

                    @Override
                    public void onSuccess(Void data, String message) {
                        // Shows the server's message and then signals success. postValue can be
                        // called from any thread and delivers the value on the main thread.
                        getDialogLiveData().showToast(message);
                        submitSucceeded.postValue(true);
                    }
                });
    }

    public void loadOpinions() {
        request(ApiProvider.createService(CollectApi.class)
                .getSuggestionBox(), new SimpleCallback<List<Opinion>>() {
                    @Override
                    public void onError(ApiException ex) {
                        // A failed load puts the page into its error state with the server message
                        // instead of showing a toast.
                        getStateLiveData().showError(ex.message);
                    }

                    @Override
                    public void onSuccess(List<Opinion> data, String message) {
                        opinions.postValue(data);
                    }
                });
    }
}
