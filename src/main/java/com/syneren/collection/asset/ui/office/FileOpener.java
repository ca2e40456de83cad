/*
 * Hands a local file path to other installed apps through view intents. openWithOtherApp rejects a
 * path without a "." using a toast. Otherwise it shows a chooser for the intent FileIntentFactory
 * builds, and falls back to openFile when that intent is null. openFile sends a direct view intent
 * whose MIME type getMimeType looks up from the extension.
 */
package com.syneren.collection.asset.ui.office;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.smtt.sdk.MimeTypeMap;

import app.core.lib.R;

import java.io.File;

public class FileOpener {

    /**
     * 调用第三方app 打开文件
     *
     * @param context 上下文
     * @param filePath 文件路径
     */
    public static void openFile(Context context, String filePath) {

        File file = new File(filePath);

        Intent intent = new Intent();
        intent.setDataAndType(Uri.fromFile(file), getMimeType(file));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets a Context that is not an activity, such as the application, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    public static void openWithOtherApp(Context context, String filePath) {
        // isEmpty covers both null from a null path and "" from a path with no dot.
        if (TextUtils.isEmpty(getExtension(filePath))) {
            Toast.makeText(context, context.getResources().getString(R.string.file_not_recognized),
                    Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = FileIntentFactory.create(context, filePath);

            if (intent != null) {
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.choose_one_activity_to_open)));
            } else {
                FileOpener.openFile(context, filePath);
            }
        }
    }

    /**
     * 获取文件扩展名（含 "."）
     */
    public static String getExtension(String filename) {

        if (filename == null) {
            return null;
        }

        // The last dot anywhere in the string counts, so "a.b/c" yields ".b/c" and "report.pdf"
        // yields ".pdf".
        int index = filename.lastIndexOf(".");
        if (index >= 0) {
            return filename.substring(index);
        } else {
            return "";
        }
    }

    /**
     * 根据扩展名获取 MIME 类型，无扩展名时返回 application/octet-stream
     *
     * @param file 文件
     * @return MIME 类型
     */
    public static String getMimeType(File file) {

        String fName = file.getName();

        String extensionName = getExtension(fName);// 获取文件的后缀名

        if (extensionName.length() > 0) {
            // substring(1) drops the dot, so ".pdf" is looked up as "pdf".
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionName.substring(1));
        }

        return "application/octet-stream";
    }

}
