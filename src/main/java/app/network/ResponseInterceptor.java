package app.network;

import com.blankj.utilcode.util.o0;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.collection.asset.helper.AppConfigHelper;
import com.syneren.collection.asset.helper.LogoutHelper;

import java.io.IOException;

import l.c0;
import l.d0;
import l.u;
import l.v;

import org.json.JSONObject;

/**
 * 响应拦截器
 *
 */
public class ResponseInterceptor implements u {

    /**
     * Each response is passed through processResponse, which always returns a response and never
     * throws.
     */
    @Override
    public c0 a(u.a chain) throws IOException {
        c0 response = chain.a(chain.request());
        return processResponse(response);
    }

    // 处理响应数据
    private c0 processResponse(c0 response) {
        try {
            // processResponse returns the original response unchanged when there is no body, the
            // content is not readable, or anything fails before the body is rebuilt.
            d0 responseBody = response.h().build().a();
            if (responseBody == null) {
                return response;
            }

            v mediaType = responseBody.c();
            if (mediaType == null || !isReadableContent(mediaType)) {
                return response;
            }

            // The body text is kept in responseStr so that the body can be rebuilt from the same
            // text at the end.
            String responseStr = responseBody.e();

            // If the body is not valid JSON, this throws, and the outer catch returns the original
            // response.
            JSONObject jsonObject = new JSONObject(responseStr);
            try {
                // If "code" or "configVersion" is missing, this throws into the inner catch, which
                // skips the later checks. The body is still rebuilt.
                int code = jsonObject.getInt("code");
                // After code 202 triggers a logout, processing goes on, so the config version can
                // still be checked.
                if (code == 202) {
                    String message = jsonObject.getString("message");
                    LogoutHelper.logout(o0.a(), message);
                }
                int configVersion = jsonObject.getInt("configVersion");

                // A configVersion of 0 means no refresh. A refresh also needs a cached app config
                // to compare against.
                if(configVersion != 0){
                    if (LoginCache.getAppConfig() != null) {
                        if (configVersion != LoginCache.getAppConfig().version) {
                            AppConfigHelper.refreshAppConfig(o0.a());
                        }
                    }
                }
                
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The caller gets a body built from the text already read, with the same media type.
            d0 newResponseBody = d0.a(mediaType, responseStr);

            return response.h().body(newResponseBody).build();

        } catch (Exception e) {
            e.printStackTrace();
            return response;
        }
    }

    // 判断是否是可读内容
    private boolean isReadableContent(v mediaType) {
        // Any media type whose first part is "text" counts as readable. Otherwise, only the json,
        // xml, html and webviewhtml subtypes do.
        if (mediaType.c() != null && mediaType.c().equals("text")) {
            return true;
        }

        if (mediaType.b() != null) {
            return mediaType.b().equals("json") ||
                    mediaType.b().equals("xml") ||
                    mediaType.b().equals("html") ||
                    mediaType.b().equals("webviewhtml");
        }

        return false;
    }
}
