/*
 * Inspects each HTTP response in the OkHttp chain and may trigger a logout or an app-config
 * refresh based on the JSON in its body. Only bodies whose media type passes isReadableContent are
 * read. After reading, the response is returned with a new body holding the same text. Responses
 * with no body or an unreadable type go back untouched, and an exception outside the inner JSON
 * block also returns the original response.
 */
package app.network;

import com.blankj.utilcode.util.Utils;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.collection.asset.helper.AppConfigHelper;
import com.syneren.collection.asset.helper.LogoutHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 响应拦截器
 *
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return processResponse(response);
    }

    // 处理响应数据
    private Response processResponse(Response response) {
        try {
            ResponseBody responseBody = response.newBuilder().build().body();
            if (responseBody == null) {
                return response;
            }

            MediaType mediaType = responseBody.contentType();
            if (mediaType == null || !isReadableContent(mediaType)) {
                return response;
            }

            // Reading the body consumes its one-shot stream, which is why a fresh body is built
            // from responseStr before returning.
            String responseStr = responseBody.string();

            try {
                // If the body is not valid JSON, or "code" or "configVersion" is missing, this
                // throws into the inner catch, which skips the later checks. The body is still
                // rebuilt.
                JSONObject jsonObject = new JSONObject(responseStr);
                int code = jsonObject.getInt("code");
                // After a logout for code 202, execution still goes on to the configVersion check
                // below.
                if (code == 202) {
                    String message = jsonObject.getString("message");
                    LogoutHelper.logout(Utils.getApp(), message);
                }
                int configVersion = jsonObject.getInt("configVersion");

                // A configVersion of 0 skips the comparison. Otherwise a refresh runs only if a
                // cached config exists and its version differs, e.g. cached 3 and response 4
                // refresh, while 3 and 3 do nothing.
                if(configVersion != 0){
                    if (LoginCache.getAppConfig() != null) {
                        if (configVersion != LoginCache.getAppConfig().version) {
                            AppConfigHelper.refreshAppConfig(Utils.getApp());
                        }
                    }
                }
                
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The original media type is reused, so later readers see the same content type and
            // text as before.
            ResponseBody newResponseBody = ResponseBody.create(mediaType, responseStr);

            return response.newBuilder().body(newResponseBody).build();

        } catch (Exception e) {
            e.printStackTrace();
            return response;
        }
    }

    // 判断是否是可读内容
    private boolean isReadableContent(MediaType mediaType) {
        // A top-level type of "text" accepts any subtype, e.g. text/plain or text/csv.
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }

        // Otherwise the subtype must match one of four strings exactly: application/json passes,
        // but application/vnd.api+json does not, since its subtype is "vnd.api+json".
        if (mediaType.subtype() != null) {
            return mediaType.subtype().equals("json") ||
                    mediaType.subtype().equals("xml") ||
                    mediaType.subtype().equals("html") ||
                    mediaType.subtype().equals("webviewhtml");
        }

        return false;
    }
}
