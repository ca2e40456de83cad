/*
 * Maps a function type to a web page URL. A whole list of these is cached as one JSON string in a
 * disk cache named after this class, through set, get and remove.
 */
package com.syneren.asset.bean.config;

import com.syneren.asset.bean.cache.ICache;
import com.syneren.asset.bean.utils.CacheDiskProtractedUtils;
import com.syneren.asset.bean.utils.GsonUtils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HtmlUrlConfig implements ICache {
    public int appFuncType;
    public String url;

    private static final String KEY = "HtmlUrlConfig";

    public static void set(List<HtmlUrlConfig> config) {
        CacheDiskProtractedUtils.getCacheDiskUtils(HtmlUrlConfig.class.getName()).put(KEY, GsonUtils.toJson(config));
    }

    public static List<HtmlUrlConfig> get() {
        // The TypeToken carries the generic List<HtmlUrlConfig> type, which a class literal cannot
        // express, so the elements come back as HtmlUrlConfig objects.
        return GsonUtils.fromJson(CacheDiskProtractedUtils.getCacheDiskUtils(HtmlUrlConfig.class.getName()).getString(KEY), new TypeToken<List<HtmlUrlConfig>>(){}.getType());
    }

    public static void remove() {
        CacheDiskProtractedUtils.getCacheDiskUtils(HtmlUrlConfig.class.getName()).remove(KEY);
    }
}
