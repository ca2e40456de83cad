/*
 * Sends a collect reply and toggles an upvote, each as a single network call whose success is
 * posted to LiveData for the screen. replyResult carries a success flag, and upvoteResult carries
 * the returned liveness data tagged with the item id.
 */
package com.syneren.module.collect.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.liveness.LivenessAM;
import com.syneren.asset.bean.liveness.LivenessRequest;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.collect.CollectApi;
import com.syneren.module.collect.bean.request.SaveCollectReplyRequest;

import app.api.ApiService;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.ApiProvider;

public class SaveCollectReplyViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> replyResult = new MutableLiveData<>();
    public MutableLiveData<LivenessAM> upvoteResult = new MutableLiveData<>();

    public void saveReply(SaveCollectReplyRequest request) {
        requestWithLoading(ApiProvider.createService(CollectApi.class)
                .saveCollectReply(request), new SimpleCallback<Void>() {
                    @Override
                    public void onError(ApiException ex) {

                    }

                    @Override
                    public void onSuccess(Void data, String message) {
                        // On success, shows the server message and posts true; within this class
                        // replyResult is only ever posted true.
                        getDialogLiveData().showToast(message);
                        replyResult.postValue(true);
                    }
                }, true);
    }

    public void toggleUpvote(LivenessRequest request) {
        request(ApiProvider.createService(ApiService.class)
                .addLiveness(request), new SimpleCallback<LivenessAM>() {
                    @Override
                    public void onError(ApiException ex) {

                    }

                    @Override
                    public void onSuccess(LivenessAM data, String message) {
                        // The toast follows the request's isDeleteUpvote flag, using the cancel
                        // text when removing an upvote and the success text when adding one. The
                        // response is then stamped with the request's bizID so that an observer of
                        // upvoteResult knows which item changed.
                        getDialogLiveData().showToast(request.isDeleteUpvote ? "已取消点赞！" : "点赞成功！");
                        data.bizID = request.bizID;
                        upvoteResult.postValue(data);
                    }
                });
    }
}
