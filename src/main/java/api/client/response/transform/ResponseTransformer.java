package api.client.response.transform;

import api.client.error.ApiException;
import api.client.holder.TaggedValue;
import api.client.model.response.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Unwraps the response envelope: a success code gives the data with its message, any other code
 * an ApiException.fromResponse; request failures become ApiException.from(e).
 */
public class ResponseTransformer<T> implements ObservableTransformer<ApiResponse<T>, TaggedValue<T>> {

    @Override
    public ObservableSource<TaggedValue<T>> apply(Observable<ApiResponse<T>> upstream) {
        // The error mapping sits before flatMap, so it converts only request failures; errors made
        // by fromResponse come after it and pass unchanged.
        return upstream
                .onErrorResumeNext((Throwable e) -> Observable.error(ApiException.from(e)))
                .flatMap(response -> response.isSuccess()
                        ? Observable.just(new TaggedValue<>(response.data, response.message))
                        : Observable.error(ApiException.fromResponse(response.code, response.message)));
    }
}
