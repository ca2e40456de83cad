/*
 * Loads one sign-in activity's detail, submits sign-in records and drives two timers for
 * SignDetailFragment, exposing each result as LiveData. loadDetail and submitRecord send requests
 * through the API service and post the reply to detailLiveData or recordLiveData. checkSignStart
 * parses the start time and, while it lies in the future, runs a per-minute countdown that reloads
 * the detail once the start passes. startClock posts the wall-clock time each second, and
 * onDestory disposes both timers.
 */
package com.syneren.module.sign.detail;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.sign.bean.SignDetail;
import com.syneren.module.sign.bean.SignDetailRequest;
import com.syneren.module.sign.bean.SignRecordItem;
import com.syneren.module.sign.bean.SignRecordRequest;

import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.ApiProvider;

import app.resource3.SignApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class SignDetailViewModel extends BaseViewModel {
    /**
     * Set only in the countdown's onSubscribe and cleared by disposeCountdown, so at most one
     * countdown is live.
     */
    Disposable countdownDisposable;
    MutableLiveData<Boolean> signStartVisible = new MutableLiveData<>();
    // 距签到开始的剩余时间
    MutableLiveData<String> signStartTimeText = new MutableLiveData<>();
    // 当前时间
    MutableLiveData<String> currentTimeText = new MutableLiveData<>();
    MutableLiveData<SignDetail> detailLiveData = new MutableLiveData<>();
    /**
     * Carries the record returned by a successful sign-in; the fragment appends it to its list.
     */
    MutableLiveData<SignRecordItem> recordLiveData = new MutableLiveData<>();
    Disposable clockDisposable;

    private void disposeCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    public void startClock() {
        // Starts a timer only when none is running, so repeated calls keep a single one-second
        // ticker.
        if (clockDisposable == null || clockDisposable.isDisposed()) {
            clockDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Each tick formats the current time instead of counting ticks, so the
                            // text stays right even if a tick is late.
                            currentTimeText.postValue(TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm:ss"));
                        }
                    });
        }
    }

    @Override
    protected void onDestory() {
        disposeCountdown();
        // Both timers are stopped here so neither keeps posting after the view model ends.
        dispose(clockDisposable);
        super.onDestory();
    }

    public void loadDetail(String activityID) {
        SignDetailRequest request = new SignDetailRequest();
        request.activityID = activityID;

        request(ApiProvider.createService(SignApi.class)
                .getAttendanceDetail(request), new SimpleCallback<SignDetail>() {
                    @Override
                    public void onSuccess(SignDetail data, String info) {
                        // Posting again on a reload makes the fragment rebuild the whole detail
                        // view.
                        detailLiveData.postValue(data);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    public void submitRecord(SignRecordRequest recordRequest) {
        request(ApiProvider.createService(SignApi.class)
                .attendSign(recordRequest), new SimpleCallback<SignRecordItem>() {
                    @Override
                    public void onSuccess(SignRecordItem data, String info) {
                        // The toast is raised before the record is posted, and only on success.
                        getDialogLiveData().showToast("签到成功");
                        recordLiveData.postValue(data);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * 检查是否可以签到
     */
    public void checkSignStart(String activityId, String signStartTime) {
        // With an empty start time, signBeginTime stays 0, so end is negative and the countdown
        // row is hidden.
        long signBeginTime = 0;
        if (!StringUtils.isEmpty(signStartTime)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            signBeginTime = TimeUtils.string2Millis(signStartTime, format);
        }
        long end = signBeginTime - System.currentTimeMillis();
        if (end > 0) {
            startCountdown(signBeginTime, activityId, signStartTime);
            signStartVisible.postValue(true);
        } else {
            signStartVisible.postValue(false);
        }
    }

    /**
     * 开始签到倒计时
     *
     * @param signStartMillis 签到开始时间
     * @param signStartTime   签到开始时间文本格式
     */
    private void startCountdown(final long signStartMillis, String activityId, String signStartTime) {
        disposeCountdown();
        long currentTimeMillis = System.currentTimeMillis();
        // Posts the first remaining-time text at once instead of waiting for the first tick.
        if (signStartMillis - currentTimeMillis > 0) {
            signStartTimeText.postValue(TimeUtils.getFitTimeSpan(signStartMillis, currentTimeMillis, 3));
        }
        // 每分钟刷新一次倒计时
        // 首次在下一整分过一秒时触发
        int currentPassedSec = Calendar.getInstance().get(Calendar.SECOND);
        // Example: at 45 seconds past the minute the delay is 60 - 45 + 1 = 16 s, so ticks fall
        // one second into each following minute; at 0 seconds it is 61 s.
        int initialDelay = 60 - currentPassedSec + 1;
        // Ticks after initialDelay seconds and then every 60 seconds until disposed.
        Observable observable = Observable.interval(initialDelay, 60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                countdownDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                long currentMillis = System.currentTimeMillis();
                if (signStartMillis - currentMillis > 0) {
                    signStartTimeText.postValue(TimeUtils.getFitTimeSpan(signStartMillis, currentMillis, 3));
                } else {
                    // Once the start has passed, the countdown stops itself and reloads the
                    // detail, so the new isAllowSigned state reaches the fragment.
                    disposeCountdown();
                    loadDetail(activityId);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
