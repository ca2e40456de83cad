/*
 * Returns a disk cache rooted at a named folder under the app's internal files directory rather
 * than its cache directory.
 */
package com.syneren.asset.bean.utils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class CacheDiskProtractedUtils {
    public static CacheDiskUtils getCacheDiskUtils(String name) {
        return CacheDiskUtils.getInstance(new File(Utils.getApp().getFilesDir(), name));
    }
}
