package api.client.callback;

import api.client.error.ApiException;

/**
 * 请求回调. Every failure reaches onError; before it, onStart is called for a failure without a
 * server reply (network, timeout, parse) and onFinish for a server error code.
 */
public abstract class SimpleCallback<T> {

    public abstract void onSuccess(T data, String message);

    public abstract void onError(ApiException ex);

    /**
     * Both hooks are empty by default, so overriding them is optional; onError is called either
     * way.
     */
    public void onStart(ApiException ex) {
    }

    public void onFinish(ApiException ex) {
    }
}
