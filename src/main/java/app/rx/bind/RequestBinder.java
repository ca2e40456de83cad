package app.rx.bind;

import androidx.annotation.NonNull;

import api.client.callback.SimpleCallback;
import app.lib.core.net.data.response.ApiResponse;
import app.lib.core.net.data.transform.ResponseMapper;
import api.client.error.ApiException;
import api.client.holder.TaggedValue;
import app.lib.core.net.observer.ResultObserver;
import j.a.k_2;

public class RequestBinder {

    /**
     * Subscribes the source through the mapper and forwards results to the callback; nothing is
     * returned, so the subscription cannot be cancelled here.
     */
    public static <DATA> void bind(@NonNull k_2<ApiResponse<DATA>> sourceObservable, final SimpleCallback<DATA> callback) {
        sourceObservable
                .b(j.a.z.b.b())
                .a(j.a.r.c.a.a())
                .a(new ResponseMapper())
                .a(new ResultObserver<DATA, TaggedValue<DATA>>() {
                    @Override
                    public void onStart(ApiException e) {
                        callback.onStart(e);
                        callback.onError(e);
                    }

                    @Override
                    public void onFinish(ApiException e) {
                        callback.onFinish(e);
                        callback.onError(e);
                    }

                    @Override
                    public void onSuccess(DATA response, String message) {
                        callback.onSuccess(response, message);
                    }
                });


    }


}
