/*
 * Builds and caches the app's Retrofit API services. One OkHttpClient with its two interceptors is
 * built on first use and then kept. switchBaseUrl builds a new Retrofit on that client for a root
 * URL and empties the service cache. createService builds Retrofit from URLCache's root URL when
 * none exists yet, then returns one cached proxy per interface until the next switch.
 * switchBaseUrl and createService are synchronized on the class, and getService and get only
 * delegate to createService.
 */
package api.client;

import android.text.TextUtils;

import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.collection.asset.bean.cache.URLCache;

import app.net.gson.GsonConverterFactory;
import app.network.ResponseInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 接口服务工厂. Starts on URLCache.getRootUrl(); switchBaseUrl rebuilds Retrofit for a new root
 * and drops the services made for the old one. Every request carries the login token in the
 * "tokenid" header (as the web pages do) and passes ResponseInterceptor.
 */
public final class ApiProvider {
    private static final String HEADER_TOKEN = "tokenid";

    private static OkHttpClient client;
    private static Retrofit retrofit;
    private static final Map<Class<?>, Object> services = new HashMap<>();

    private ApiProvider() {
    }

    public static synchronized void switchBaseUrl(String rootUrl) {
        // The client and its interceptors outlive URL switches; only Retrofit is rebuilt below.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The token is read on every request, so a new login takes effect without
                        // rebuilding the client; an empty or null token sends the request
                        // unchanged.
                        String token = LoginCache.getToken();
                        Request request = chain.request();
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header(HEADER_TOKEN, token).build();
                        }
                        return chain.proceed(request);
                    })
                    .addInterceptor(new ResponseInterceptor())
                    .build();
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(rootUrl.endsWith("/") ? rootUrl : rootUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Cached proxies belong to the previous Retrofit and its base URL, so they are dropped and
        // rebuilt on demand.
        services.clear();
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T createService(Class<T> service) {
        if (retrofit == null) {
            switchBaseUrl(URLCache.getRootUrl());
        }
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.create(service);
            services.put(service, instance);
        }
        return (T) instance;
    }

    public static <T> T getService(Class<T> service) {
        return createService(service);
    }

    public static <T> T get(Class<T> service) {
        return createService(service);
    }
}
