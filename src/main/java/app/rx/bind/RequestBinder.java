/*
 * Subscribes an API response stream and routes its outcome to a SimpleCallback. Work is subscribed
 * on the io scheduler, results are observed on the Android main thread, and ResponseTransformer is
 * composed in before an observer forwards the success, failure and completion hooks to the
 * callback.
 */
package app.rx.bind;

import androidx.annotation.NonNull;

import api.client.callback.SimpleCallback;
import api.client.model.response.ApiResponse;
import api.client.response.transform.ResponseTransformer;
import api.client.error.ApiException;
import api.client.holder.TaggedValue;
import api.client.observer.RequestObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RequestBinder {

    public static <DATA> void bind(@NonNull Observable<ApiResponse<DATA>> sourceObservable, final SimpleCallback<DATA> callback) {
        // Order matters here: operators added by compose sit downstream of observeOn, and
        // subscribeOn moves the subscription to io wherever it sits in the chain.
        sourceObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ResponseTransformer())
                .subscribe(new RequestObserver<DATA, TaggedValue<DATA>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        callback.onStart(e);
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete(ApiException e) {
                        callback.onFinish(e);
                        callback.onError(e);
                    }

                    @Override
                    public void onSuccess(DATA response, String message) {
                        // Passes the data and the message through to the callback unchanged.
                        callback.onSuccess(response, message);
                    }
                });


    }


}
