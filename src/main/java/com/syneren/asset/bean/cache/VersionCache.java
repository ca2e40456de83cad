/*
 * Keeps the version name in SharedPreferences through SPUtils, in the file named after IMCache's
 * class rather than this one; reading an unset value returns SPUtils' empty-string default.
 */
package com.syneren.asset.bean.cache;

import com.blankj.utilcode.util.SPUtils;

public class VersionCache {
    public static final String KEY = "VersionName";

    public static String getVersionName() {
        return SPUtils.getInstance(IMCache.class.getName()).getString(KEY);
    }

    public static void setVersionName(String versionName) {
        SPUtils.getInstance(IMCache.class.getName()).put(KEY, versionName);
    }
}
