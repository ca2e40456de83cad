package api.client.callback;

/**
 * A SimpleCallback for requests whose result is only posted on; accepted wherever a
 * SimpleCallback is.
 */
public abstract class ResultCallback<T> extends SimpleCallback<T> {
}
