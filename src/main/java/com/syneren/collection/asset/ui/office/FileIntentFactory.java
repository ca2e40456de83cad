package com.syneren.collection.asset.ui.office;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Builds the view intent that hands a local file to another app, choosing the MIME type from the
 * file's extension. Types it does not know give null, and the caller falls back to a plain intent.
 */
public class FileIntentFactory {

    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        MIME_TYPES.put("doc", "application/msword");
        MIME_TYPES.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        MIME_TYPES.put("xls", "application/vnd.ms-excel");
        MIME_TYPES.put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        MIME_TYPES.put("ppt", "application/vnd.ms-powerpoint");
        MIME_TYPES.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        MIME_TYPES.put("pdf", "application/pdf");
        MIME_TYPES.put("txt", "text/plain");
        MIME_TYPES.put("html", "text/html");
        MIME_TYPES.put("htm", "text/html");
        MIME_TYPES.put("png", "image/*");
        MIME_TYPES.put("jpg", "image/*");
        MIME_TYPES.put("jpeg", "image/*");
        MIME_TYPES.put("bmp", "image/*");
        MIME_TYPES.put("gif", "image/*");
        MIME_TYPES.put("mp4", "video/*");
        MIME_TYPES.put("wmv", "video/*");
        MIME_TYPES.put("mp3", "audio/*");
        MIME_TYPES.put("zip", "application/zip");
        MIME_TYPES.put("rar", "application/x-rar-compressed");
    }

    /**
     * @param context  上下文
     * @param filePath 本地文件路径
     * @return 查看该文件的 Intent；扩展名未知时返回 null
     */
    public static Intent create(Context context, String filePath) {
        if (filePath == null) {
            return null;
        }
        String extension = FileOpener.getExtension(filePath);
        if (extension == null || extension.length() < 2) {
            return null;
        }
        String mimeType = MIME_TYPES.get(extension.substring(1).toLowerCase(Locale.ROOT));
        if (mimeType == null) {
            return null;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(Uri.fromFile(new File(filePath)), mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The caller may pass an application context, which can only start activities in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
