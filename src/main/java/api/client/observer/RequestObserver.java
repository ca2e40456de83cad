package api.client.observer;

import api.client.error.ApiException;
import api.client.holder.TaggedValue;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observes a ResponseTransformer stream: data goes to onSuccess, a server error code to
 * onComplete(ApiException), any other failure to onFailure.
 */
public abstract class RequestObserver<DATA, R extends TaggedValue<DATA>> implements Observer<R> {

    public abstract void onSuccess(DATA data, String msg);

    public abstract void onFailure(ApiException ex);

    /**
     * Receives server error replies; the stream's own completion is the no-argument onComplete
     * below.
     */
    public abstract void onComplete(ApiException ex);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(R value) {
        onSuccess(value.value, value.tag);
    }

    @Override
    public void onError(Throwable e) {
        // from() keeps an ApiException as is, so server errors still answer true to
        // isResponseError here.
        ApiException ex = ApiException.from(e);
        if (ex.isResponseError()) {
            onComplete(ex);
        } else {
            onFailure(ex);
        }
    }

    @Override
    public void onComplete() {
    }
}
