package com.syneren.asset.bean.cache;

import com.blankj.utilcode.util.e0;

/**
 * Holds the saved version name.
 */
public class VersionCache {
    /**
     * Public so callers can refer to the same key.
     */
    public static final String KEY = "VersionName";

    public static String getVersionName() {
        return e0.b(IMCache.class.getName()).a(KEY);
    }

    public static void setVersionName(String versionName) {
        e0.b(IMCache.class.getName()).b(KEY, versionName);
    }
}
