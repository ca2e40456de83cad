/*
 * Runs an API call observable on the IO scheduler, switches to the main thread, applies
 * ResponseTransformer and forwards the outcome to a SimpleCallback through a RequestObserver.
 */
package app.util.request;

import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.holder.TaggedValue;
import api.client.observer.RequestObserver;
import api.client.model.response.ApiResponse;
import api.client.response.transform.ResponseTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求封装
 **/
public class RequestHelper {

    //单个 subscribe
    public static <DATA> void subscribe(
            Observable<ApiResponse<DATA>> observable, final SimpleCallback<DATA> callback) {

        // observeOn comes before compose, so the transformer's operators and the callbacks below
        // all receive items on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ResponseTransformer())
                .subscribe(new RequestObserver<DATA, TaggedValue<DATA>>() {

                    @Override
                    public void onSuccess(DATA data, final String msg) {
                        // Data and message go straight through to the caller's callback.
                        callback.onSuccess(data, msg);
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        callback.onStart(ex);
                        callback.onError(ex);
                    }

                    @Override
                    public void onComplete(ApiException ex) {
                        callback.onFinish(ex);
                        callback.onError(ex);
                    }

                });
    }

}
