/*
 * Stores one push identifier string in a disk cache obtained by this class's name, under one fixed
 * key: set overwrites the entry, get reads it and remove deletes it.
 */
package com.syneren.asset.bean.cache;

import com.syneren.asset.bean.utils.CacheDiskProtractedUtils;

public class PushConfig implements ICache {

    private static final String KEY = "PushID";

    public static void set(String string) {
        CacheDiskProtractedUtils.getCacheDiskUtils(PushConfig.class.getName()).put(KEY, string);
    }

    public static String get() {
        return CacheDiskProtractedUtils.getCacheDiskUtils(PushConfig.class.getName()).getString(KEY);
    }

    public static void remove() {
        CacheDiskProtractedUtils.getCacheDiskUtils(PushConfig.class.getName()).remove(KEY);
    }
}
