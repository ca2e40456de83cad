/*
 * Persists the server host in a disk cache and builds request URLs from it. set stores the host
 * and at once repoints ApiProvider at the rebuilt root URL. getRoot reads the host back with any
 * scheme removed, and falls back to the production host when nothing is stored. The scheme comes
 * only from the static isSSL flag, which defaults to false.
 */
package com.syneren.collection.asset.bean.cache;

import android.text.TextUtils;

import com.syneren.asset.bean.cache.ICache;
import com.syneren.asset.bean.utils.CacheDiskProtractedUtils;

import api.client.ApiProvider;

import java.util.HashMap;
import java.util.Map;

public class URLCache implements ICache {
    public final static String VERIFICATION = "verification.example";
    public final static String TEST = "test.example";
    public final static String HHB = "172.20.0.188:8082";

    public final static String CLIENT_PRODUCTION = "production.example:7082";

    public final static String PRODUCTION_2_0 = "production2.example:7082";
    /**
     * Raw map from display labels to host constants, filled once in the static block.
     */
    public static Map sMap = new HashMap();

    static {
        sMap.put("本地测试1.0", TEST);
        sMap.put("阿里云验证1.0", VERIFICATION);
        sMap.put("阿里云生产2.0", PRODUCTION_2_0);
    }

    public static boolean isSSL;
    private static final String DOMAIN = "BaseUrl";

    public static String addScheme(String url) {
        String rootUrl = "";
        if (isSSL) {
            rootUrl += "https://";
        } else {
            rootUrl += "http://";
        }
        rootUrl += url;
        return rootUrl;
    }

    public static String get() {
        return CacheDiskProtractedUtils.getCacheDiskUtils(URLCache.class.getName()).getString(DOMAIN, "");
    }

    public static void set(String root) {
        CacheDiskProtractedUtils.getCacheDiskUtils(URLCache.class.getName()).put(DOMAIN, root);
        ApiProvider.switchBaseUrl(getRootUrl());
    }

    public static String getRoot() {
        String root = get().replaceAll("^[a-zA-z]+:[//]*", "");
        if (TextUtils.isEmpty(root))
            return CLIENT_PRODUCTION;
        return root;
    }

    public static String getRootUrl() {
        String rootUrl = "";
        if (isSSL) {
            rootUrl += "https://";
        } else {
            rootUrl += "http://";
        }

        return rootUrl + getRoot();
    }

    public static String getUrl(String url) {
        String rootUrl = getRootUrl();
        return "" + rootUrl + url;
    }

}
