package api.client.error;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 请求错误。A server error (reply whose code is not success) carries the server code and message
 * and isResponseError() is true; any other failure (no network, timeout, HTTP status, bad JSON)
 * carries one of the local codes below, or the HTTP status.
 */
public class ApiException extends Exception {
    /** No network / connection failed. */
    public static final int NETWORK_ERROR = 1000;
    /**
     * Local codes start at 1000, above every HTTP status (100 to 599), which from() also stores in
     * code.
     */
    public static final int TIMEOUT_ERROR = 1001;
    public static final int PARSE_ERROR = 1002;
    public static final int UNKNOWN_ERROR = 1003;

    public int code;
    public String message;
    private boolean responseError;

    public ApiException(Throwable cause, int code) {
        // Message and cause both come from the wrapped throwable; a null cause leaves both null.
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = code;
        this.message = cause == null ? null : cause.getMessage();
    }

    /** A reply from the server whose code is not success. */
    public static ApiException fromResponse(int code, String message) {
        // This Throwable only carries the server message; it is not a real failure cause.
        ApiException ex = new ApiException(new Throwable(message), code);
        ex.responseError = true;
        return ex;
    }

    /** Wraps any failure of a request; an ApiException is returned as is. */
    public static ApiException from(Throwable e) {
        // Returned unchanged, so a fromResponse error wrapped again keeps isResponseError true.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        ApiException ex;
        // Order matters: SocketTimeoutException is an IOException, so it is tested before the
        // IOException branch, or timeouts would read as network failures.
        if (e instanceof HttpException) {
            ex = new ApiException(e, ((HttpException) e).code());
            ex.message = "服务器错误(" + ex.code + ")";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, TIMEOUT_ERROR);
            ex.message = "网络连接超时";
        } else if (e instanceof IOException) {
            ex = new ApiException(e, NETWORK_ERROR);
            ex.message = "网络连接失败";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            ex = new ApiException(e, PARSE_ERROR);
            ex.message = "数据解析错误";
        } else {
            ex = new ApiException(e, UNKNOWN_ERROR);
            ex.message = "未知错误";
        }
        return ex;
    }

    public boolean isResponseError() {
        return responseError;
    }

    public String getErrorMessage() {
        return message;
    }

    @Override
    public String getMessage() {
        // Falls back to the cause's message when message has been set to null.
        return message != null ? message : super.getMessage();
    }
}
