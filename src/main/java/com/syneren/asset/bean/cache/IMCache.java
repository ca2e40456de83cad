/*
 * Persists one boolean under HasIMModule in a disk cache named after this class. The getter yields
 * false until a value has been stored.
 */
package com.syneren.asset.bean.cache;

import com.syneren.asset.bean.utils.CacheDiskProtractedUtils;

public class IMCache implements ICache {
    public static final String KEY = "HasIMModule";

    public static boolean hasIMModule() {
        return (boolean) CacheDiskProtractedUtils.getCacheDiskUtils(IMCache.class.getName()).getSerializable(KEY, false);
    }

    /**
     * This one-argument overload is the writer, despite sharing its name with the reader.
     */
    public static void hasIMModule(boolean has) {
        CacheDiskProtractedUtils.getCacheDiskUtils(IMCache.class.getName()).put(KEY, has);
    }
}
