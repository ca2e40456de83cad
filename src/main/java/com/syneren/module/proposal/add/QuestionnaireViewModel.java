/*
 * Loads the organization list used to pick question 3's handling unit and exposes it through
 * options. postValue updates the LiveData. A failed request leaves options unchanged, so the
 * selection dialog gets whatever value it already held, which is null before the first success.
 */
package com.syneren.module.proposal.add;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.lib.ui.BaseViewModel;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.resource.drawable.ProposalApi;

import java.util.List;

public class QuestionnaireViewModel extends BaseViewModel {
    MutableLiveData<List<TextValueBean>> options = new MutableLiveData<>();

    public void loadOptions() {
        ProposalApi api = ApiProvider.createService(ProposalApi.class);
        request(api.getOrganizationList(), new SimpleCallback<List<TextValueBean>>() {
            @Override
            public void onSuccess(List<TextValueBean> data, String tipMessage) {
                options.postValue(data);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
