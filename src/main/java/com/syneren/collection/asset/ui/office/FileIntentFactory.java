package com.syneren.collection.asset.ui.office;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Builds the view intent that hands a local file to another app, with the MIME type FileOpener
 * finds for its extension. Types it does not know give null, and the caller falls back to a plain
 * intent.
 */
public class FileIntentFactory {

    /**
     * @param context  上下文
     * @param filePath 本地文件路径
     * @return 查看该文件的 Intent；扩展名未知时返回 null
     */
    public static Intent create(Context context, String filePath) {
        // A null path gives null, like an unknown extension, so the caller's plain-intent fallback
        // covers both cases.
        if (filePath == null) {
            return null;
        }
        // Nothing here checks that the file exists; only its MIME type is looked up before the
        // intent is built.
        File file = new File(filePath);
        String mimeType = FileOpener.getMimeType(file);
        if (mimeType == null) {
            return null;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(Uri.fromFile(file), mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The caller may pass an application context, which can only start activities in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
