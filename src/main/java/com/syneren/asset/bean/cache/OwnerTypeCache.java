/*
 * Persists one boolean under IsShowInGroupRank in a disk cache named after this class; the reader
 * gives false until setShowInGroupRank has stored a value.
 */
package com.syneren.asset.bean.cache;

import com.syneren.asset.bean.utils.CacheDiskProtractedUtils;

public class OwnerTypeCache implements ICache {
    public static final String KEY = "IsShowInGroupRank";

    public static boolean isShowInGroupRank() {
        return (boolean) CacheDiskProtractedUtils.getCacheDiskUtils(OwnerTypeCache.class.getName()).getSerializable(KEY, false);
    }

    public static void setShowInGroupRank(boolean isShowInGroupRank) {
        CacheDiskProtractedUtils.getCacheDiskUtils(OwnerTypeCache.class.getName()).put(KEY, isShowInGroupRank);
    }
}
