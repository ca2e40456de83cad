/*
 * Fetches a proposal's detail and submits upvote toggles, and publishes each successful result
 * through LiveData that ProposalDetailFragment observes. Each call creates its service from
 * ApiProvider and runs it through the base request helper.
 */
package com.syneren.module.proposal.detail;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.liveness.LivenessAM;
import com.syneren.asset.bean.liveness.LivenessRequest;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.proposal.bean.ProposalDetail;
import com.syneren.module.proposal.bean.ProposalIDRequest;

import app.api.ApiService;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.resource.drawable.ProposalApi;

public class ProposalDetailViewModel extends BaseViewModel {
  /**
   * Both fields are package-private so the fragment in the same package can observe them directly.
   */
  MutableLiveData<ProposalDetail> detailLiveData = new MutableLiveData<>();
  MutableLiveData<LivenessAM> livenessLiveData = new MutableLiveData<>();

  public void loadDetail(ProposalIDRequest request) {
    final ProposalApi service = ApiProvider.createService(ProposalApi.class);
    request(service.getProposalProcess(request), new SimpleCallback<ProposalDetail>() {
      @Override
      public void onSuccess(ProposalDetail result, String msg) {
        // postValue can be called from any thread and delivers the value on the main thread, so
        // the callback's thread does not matter.
        detailLiveData.postValue(result);
      }

      // On failure nothing is posted, so the observers do not fire and the screen keeps its
      // current state.
      @Override
      public void onError(ApiException e) {
      }
    });
  }

  public void submitUpvote(final LivenessRequest request) {
    final ApiService service = ApiProvider.createService(ApiService.class);
    request(service.addLiveness(request), new SimpleCallback<LivenessAM>() {
      @Override
      public void onSuccess(LivenessAM result, String msg) {
        // The toast text depends on the request: "已取消点赞！" when isDeleteUpvote is true, otherwise
        // "点赞成功！". Only after that is the server's LivenessAM posted.
        getDialogLiveData().showToast(request.isDeleteUpvote ? "已取消点赞！" : "点赞成功！");
        livenessLiveData.postValue(result);
      }

      @Override
      public void onError(ApiException e) {
      }
    });
  }
}
