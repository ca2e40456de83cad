/*
 * Returns app-specific external directories for crash logs, downloads and pictures through the
 * application context. Each may be null when shared storage is unavailable.
 */
package com.syneren.collection.asset.helper;

import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class StorageDirHelper {

    public static File getCrashDir() {
        // Uses a custom "crash" subdirectory rather than a standard Environment constant.
        return Utils.getApp().getExternalFilesDir("crash");
    }

    public static File getDownloadDir() {
        return Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    public static File getPicturesDir() {
        return Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

}
