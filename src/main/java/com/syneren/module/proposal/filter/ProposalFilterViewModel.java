/*
 * Loads filter options from the proposal API and publishes each result on its own LiveData: terms,
 * meetings for a given term id, and statuses. The fragment observes all three; on success the list
 * is posted as received, including null, and on error nothing is posted, so observers keep the
 * last value.
 */
package com.syneren.module.proposal.filter;

import androidx.lifecycle.MutableLiveData;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

import app.resource.drawable.ProposalApi;

import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.proposal.bean.MeetingTermIDRequest;

import java.util.List;

public class ProposalFilterViewModel extends BaseViewModel {

    /**
     * Fields are package-private so the fragment in the same package can observe them.
     */
    MutableLiveData<List<TextValueBean>> termsLiveData = new MutableLiveData<>();

    MutableLiveData<List<TextValueBean>> meetingsLiveData = new MutableLiveData<>();

    MutableLiveData<List<TextValueBean>> statusesLiveData = new MutableLiveData<>();

    public void loadTerms() {
        request(ApiProvider.getService(ProposalApi.class).getTermList(), new SimpleCallback<List<TextValueBean>>() {
            @Override
            public void onSuccess(List<TextValueBean> data, String msg) {
                // postValue can be called off the main thread; if several values are posted before
                // it runs, observers get only the latest.
                termsLiveData.postValue(data);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    public void loadMeetingTerms(String termId) {
        // The term id is wrapped in a MeetingTermIDRequest body for the meeting list call.
        request(ApiProvider.getService(ProposalApi.class)
                .getTermMeetingList(new MeetingTermIDRequest(termId)), new SimpleCallback<List<TextValueBean>>() {
            @Override
            public void onSuccess(List<TextValueBean> data, String msg) {
                meetingsLiveData.postValue(data);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    public void loadStatuses() {
        request(ApiProvider.getService(ProposalApi.class)
                .getProposalStatusList(), new SimpleCallback<List<TextValueBean>>() {
            @Override
            public void onSuccess(List<TextValueBean> data, String msg) {
                statusesLiveData.postValue(data);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
