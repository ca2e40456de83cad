/*
 * Describes the login screen settings: platform and customer names, login picture, and whether
 * password and SMS login are on. The whole object is cached as one JSON string in a disk cache
 * named after this class. set serializes it with GsonUtils, get reads the string back and
 * deserializes it, and remove drops the entry.
 */
package com.syneren.asset.bean.config;

import com.syneren.asset.bean.cache.ICache;
import com.syneren.asset.bean.utils.CacheDiskProtractedUtils;
import com.syneren.asset.bean.utils.GsonUtils;

public class AppLoginConfig implements ICache {
    /*
    登录图片
    platformName
    customerName
    密码登录是否开启
    短信登陆是否开启
     */
    public String platformName;
    public String customerName;
    public UploadedPicConfig loginPic;
    public boolean isPasswordLoginOn;
    public boolean isSmsLoginOn;

    private static final String KEY = "AppLoginConfig";

    public static void set(AppLoginConfig config) {
        CacheDiskProtractedUtils.getCacheDiskUtils(AppLoginConfig.class.getName()).put(KEY, GsonUtils.toJson(config));
    }

    public static AppLoginConfig get() {
        // Each call builds a fresh object from the stored JSON, so changes to the returned
        // instance reach the cache only when it is passed to set again.
        return GsonUtils.fromJson(CacheDiskProtractedUtils.getCacheDiskUtils(AppLoginConfig.class.getName()).getString(KEY), AppLoginConfig.class);
    }

    public static void remove() {
        CacheDiskProtractedUtils.getCacheDiskUtils(AppLoginConfig.class.getName()).remove(KEY);
    }
}
