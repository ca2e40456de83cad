package api.client.model.response;

/**
 * 服务端统一返回结构 {"code":..,"message":..,"data":..,"configVersion":..}
 * <p>
 * code 200 is success; any other code is a server error whose text is in message (202 also
 * makes ResponseInterceptor log the user out). configVersion is read by ResponseInterceptor.
 */
public class ApiResponse<T> {
    public static final int CODE_SUCCESS = 200;

    public int code;
    public String message;
    public T data;
    /**
     * Zero when the reply has no configVersion, as Gson leaves an absent int field at its default.
     */
    public int configVersion;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
