package com.syneren.collection.asset.helper;

import android.os.Environment;

import com.blankj.utilcode.util.o0;

import java.io.File;

public class StorageDirHelper {

    /**
     * Every directory here lies under the app-specific external files area, and each may be null
     * if that storage is unavailable.
     */
    public static File getCrashDir() {
        return o0.a().getExternalFilesDir("crash");
    }

    public static File getDownloadDir() {
        return o0.a().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    public static File getPicturesDir() {
        return o0.a().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

}
