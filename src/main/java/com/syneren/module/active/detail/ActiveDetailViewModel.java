/*
 * Sends the activity requests (detail, review, apply, delete, like) and reports each result
 * through a LiveData field that a view observes. Each public method builds a request bean, creates
 * a service through ApiProvider and passes the call to the inherited request helper with a
 * SimpleCallback. On success the callback posts to the matching LiveData with postValue, so it may
 * run off the main thread. Three methods also show the server message as a toast. Every onError is
 * empty, so a failed call posts nothing and shows nothing.
 */
package com.syneren.module.active.detail;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.liveness.LivenessAM;
import com.syneren.asset.bean.liveness.LivenessRequest;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.active.bean.ActiveDetail;
import com.syneren.module.active.bean.request.ActiveDetailRequest;
import com.syneren.module.active.bean.request.ActiveIDRequest;
import com.syneren.module.active.bean.request.ActivityReviewRequest;
import com.syneren.module.active.bean.request.SubmitApplyRequest;

import app.active.api.ActiveApi;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.api.ApiService;

public class ActiveDetailViewModel extends BaseViewModel {
    /**
     * Set to true by both reviewActive and deleteActive, so an observer cannot tell which of the
     * two calls finished.
     */
    MutableLiveData<Boolean> reviewFinished = new MutableLiveData<>();

    /**
     * Holds the LivenessAM returned by addLiveness after a like or an unlike.
     */
    MutableLiveData<LivenessAM> likeResult = new MutableLiveData<>();

    MutableLiveData<ActiveDetail> activeDetail = new MutableLiveData<>();

    MutableLiveData<Boolean> applyFinished = new MutableLiveData<>();

    /**
     * isLeader goes into the request unchanged; the response is posted as is, with no toast.
     */
    public void loadDetail(String id, boolean isLeader) {
        ActiveDetailRequest request = new ActiveDetailRequest(id, isLeader);
        ActiveApi api = ApiProvider.createService(ActiveApi.class);
        request(api.getActiveDetail(request), new SimpleCallback<ActiveDetail>() {
            @Override
            public void onSuccess(ActiveDetail data, String msg) {
                activeDetail.postValue(data);
            }

            @Override
            public void onError(ApiException exception) {

            }
        });
    }

    /**
     * isAccept is sent as the review decision; only the toast and the shared reviewFinished flag
     * follow.
     */
    public void reviewActive(String id, boolean isAccept) {
        ActiveApi api = ApiProvider.createService(ActiveApi.class);
        ActivityReviewRequest request = new ActivityReviewRequest(id, isAccept);
        request(api.setActivityReview(request), new SimpleCallback<Void>() {
            @Override
            public void onSuccess(Void data, String msg) {
                getDialogLiveData().showToast(msg);
                reviewFinished.postValue(true);
            }

            @Override
            public void onError(ApiException exception) {

            }
        });
    }

    /**
     * The Integer returned by the server is ignored; only the message and the finished flag are
     * used.
     */
    public void submitApply(String id, int timeId, String remark) {
        ActiveApi service = ApiProvider.createService(ActiveApi.class);
        SubmitApplyRequest request = new SubmitApplyRequest(id, timeId, remark);
        request(service.submitApply(request), new SimpleCallback<Integer>() {
            @Override
            public void onSuccess(Integer data, String msg) {
                getDialogLiveData().showToast(msg);
                applyFinished.postValue(true);
            }

            @Override
            public void onError(ApiException exception) {

            }
        });
    }

    public void deleteActive(String id) {
        ActiveApi service = ApiProvider.createService(ActiveApi.class);
        ActiveIDRequest request = new ActiveIDRequest(id);
        request(service.deleteActive(request), new SimpleCallback<Void>() {
            @Override
            public void onSuccess(Void data, String msg) {
                getDialogLiveData().showToast(msg);
                // The deleted id is broadcast before reviewFinished is set, so a list listening on
                // this event can drop the entry.
                EventBusHelper.deleteActiveFromListEvent().post(id);
                reviewFinished.postValue(true);
            }

            @Override
            public void onError(ApiException exception) {

            }
        });
    }

    /**
     * Uses ApiService rather than ActiveApi. The toast text comes from request.isDeleteUpvote, not
     * from the server message.
     */
    public void likeActive(LivenessRequest request) {
        ApiService service =
                ApiProvider.createService(ApiService.class);

        request(service.addLiveness(request), new SimpleCallback<LivenessAM>() {
            @Override
            public void onSuccess(LivenessAM data, String msg) {
                getDialogLiveData().showToast(request.isDeleteUpvote ? "已取消点赞！" : "点赞成功！");
                likeResult.postValue(data);
            }

            @Override
            public void onError(ApiException exception) {

            }
        });
    }
}
