/*
 * Loads a news item's detail and comment permission, posts comments, and records reading time.
 * Detail and permission results are posted to newsLiveData and commentPermissionLiveData for the
 * fragment to observe. A 60-tick timer started with the page sends one liveness request when it
 * completes. onDestory disposes the timer, so leaving the page early sends nothing.
 */
package com.syneren.module.news.detail;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.cache.NewsListItem;
import com.syneren.asset.bean.liveness.LivenessAM;
import com.syneren.asset.bean.liveness.LivenessRequest;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.news.bean.NewsCommentPermission;
import com.syneren.module.news.bean.NewsDetailRequest;
import com.syneren.module.news.bean.NewsIDRequest;
import com.syneren.module.news.bean.SubmitNewsCommentRequest;

import app.api.ApiService;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.news.api.NewsApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class NewsDetailViewModel extends BaseViewModel {
    /**
     * Both LiveData fields are package-private so that NewsDetailFragment can observe them;
     * postValue lets the network callbacks set them from any thread.
     */
    MutableLiveData<NewsListItem> newsLiveData = new MutableLiveData<>();
    MutableLiveData<NewsCommentPermission> commentPermissionLiveData = new MutableLiveData<>();

    /**
     * Failures are shown as the screen's error state.
     */
    public void loadNewsDetail(String newsId) {
        Observable observable = ApiProvider.createService(NewsApi.class).getNewsDetail(new NewsIDRequest(newsId));
        request(observable, new SimpleCallback<NewsListItem>() {
            @Override
            public void onSuccess(NewsListItem newsListItem, String successMsg) {
                newsLiveData.postValue(newsListItem);
            }

            @Override
            public void onError(ApiException e) {
                getStateLiveData().showError(e.getErrorMessage());
            }
        });
    }

    /**
     * interval(0, 1s) emits at once and then once each second; take(60) completes after the 60th
     * tick, about 59 seconds after subscribing, and only onComplete does any work.
     */
    public void startLivenessTimer(String newsId) {
        //新闻活跃度增加
        Observable.interval(0, 1, TimeUnit.SECONDS).
                take(60).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestory can cancel the timer; if it is cancelled first,
                        // onComplete never runs and no liveness is sent.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Reports a fixed 60 for this news ID through requestLiveness.
                        requestLiveness(LivenessRequest.getNewsLivenessRequest(newsId, 60));

                    }
                });
    }

    private Disposable disposable;

    @Override
    protected void onDestory() {
        dispose(disposable);
        super.onDestory();
    }

    public void loadCommentPermission(String newsId) {
        NewsDetailRequest request = new NewsDetailRequest();
        request.newsID = newsId;
        Observable observable = ApiProvider.createService(NewsApi.class).isNeedDiscuss(request);

        request(observable, new SimpleCallback<NewsCommentPermission>() {
            @Override
            public void onSuccess(NewsCommentPermission newsCommentPermission, String successMsg) {
                // The fragment shows the comment bar only when isCanAdd is true in this reply.
                commentPermissionLiveData.postValue(newsCommentPermission);
            }

            // On failure nothing is posted, so the comment bar stays hidden.
            @Override
            public void onError(ApiException e) {

            }
        });
    }

    public void submitComment(String newsId, String content) {
        SubmitNewsCommentRequest request = new SubmitNewsCommentRequest(newsId, content);
        Observable observable = ApiProvider.createService(NewsApi.class).saveDiscuss(request);
        request(observable, new SimpleCallback<Void>() {
            @Override
            public void onSuccess(Void object, String msg) {
                // The server's success message is shown as a toast; the comment list is not
                // refreshed here.
                getDialogLiveData().showToast(msg);
            }

            @Override
            public void onError(ApiException error) {

            }
        });
    }

    /**
     * Sends the liveness record to ApiService.addLiveness; neither the reply nor an error changes
     * any state.
     */
    public void requestLiveness(LivenessRequest r) {
        Observable observable = ApiProvider.createService(ApiService.class).addLiveness(r);

        request(observable, new SimpleCallback<LivenessAM>() {
            @Override
            public void onSuccess(LivenessAM newsCommentPermission, String successMsg) {

            }

            @Override
            public void onError(ApiException e) {

            }
        });

    }

}
