/*
 * Keeps one raw JSON string under a single key in a disk cache named after this class. get returns
 * what set stored, or null before any set or after remove.
 */
package com.syneren.asset.bean.cache;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.syneren.asset.bean.utils.CacheDiskProtractedUtils;

public class ProposalJsonCache implements ICache {
    private static final String KEY = "ProposalJsonCache";

    private static CacheDiskUtils cache() {
        return CacheDiskProtractedUtils.getCacheDiskUtils(ProposalJsonCache.class.getName());
    }

    public static String get() {
        return cache().getString(KEY);
    }

    /**
     * Clears the entire cache for this class, not just the one key.
     */
    public static void remove() {
        cache().clear();
    }

    public static void set(String json) {
        cache().put(KEY, json);
    }

}
