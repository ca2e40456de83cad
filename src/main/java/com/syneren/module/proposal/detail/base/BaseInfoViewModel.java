/*
 * Loads a proposal's base info by its id and posts each successful result to infoLiveData for
 * BaseInfoFragment.
 */
package com.syneren.module.proposal.detail.base;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.proposal.bean.ProposalBaseInfo;
import com.syneren.module.proposal.bean.ProposalIDRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.resource.drawable.ProposalApi;

public class BaseInfoViewModel extends BaseViewModel {
  MutableLiveData<ProposalBaseInfo> infoLiveData = new MutableLiveData<>();

  public void loadInfo(ProposalIDRequest request) {
    final ProposalApi service = ApiProvider.createService(ProposalApi.class);
    // The request goes through the base class helper. On success the result is posted, which is
    // safe from any thread.
    request(service.getProposalDetailForBase(request), new SimpleCallback<ProposalBaseInfo>() {
      @Override
      public void onSuccess(ProposalBaseInfo result, String msg) {
        infoLiveData.postValue(result);
      }

      // On an error nothing is posted, so the fragment's observer does not run and its status
      // layout is not switched.
      @Override
      public void onError(ApiException e) {
      }
    });
  }
}
