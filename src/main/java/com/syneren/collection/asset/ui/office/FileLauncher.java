package com.syneren.collection.asset.ui.office;

import android.content.Context;
import android.widget.Toast;

import app.core.lib.R;

import java.io.File;

/**
 * Hands a downloaded or local file to another installed app; used when the embedded X5 reader is
 * not available.
 */
public class FileLauncher {

    public static void open(Context context, File file) {
        // Without a context not even a toast can be shown, so the call does nothing.
        if (context == null) {
            return;
        }
        // isFile is false both for a missing path and for a directory, and both get the same
        // message.
        if (file == null || !file.isFile()) {
            Toast.makeText(context, R.string.file_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            FileOpener.openWithOtherApp(context, file.getAbsolutePath());
        } catch (RuntimeException e) {
            // No app can take the file (ActivityNotFoundException) or the system refuses the
            // file address: the user is told instead of the page crashing.
            Toast.makeText(context, R.string.file_no_app_to_open, Toast.LENGTH_SHORT).show();
        }
    }
}
