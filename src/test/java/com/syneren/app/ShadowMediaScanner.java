package com.syneren.app;

import static org.bytedeco.ffmpeg.global.avformat.avformat_close_input;
import static org.bytedeco.ffmpeg.global.avformat.avformat_find_stream_info;
import static org.bytedeco.ffmpeg.global.avformat.avformat_open_input;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import org.bytedeco.ffmpeg.avformat.AVFormatContext;
import org.bytedeco.javacpp.PointerPointer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * The device's media scanner, which Robolectric's MediaScannerConnection only records: a scanned
 * file is indexed in the media store (MediaStoreProvider, where one is set up) with its size, time
 * and, for a video, its length as FFmpeg reads it; then the caller hears its path and address.
 */
@Implements(MediaScannerConnection.class)
public class ShadowMediaScanner {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
        for (int i = 0; i < paths.length; i++) {
            File file = new File(paths[i]);
            // A null mimeTypes array, or a null entry in it, falls back to the type guessed from
            // the file's extension.
            String mime = mimeTypes != null && mimeTypes[i] != null ? mimeTypes[i]
                    : MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
            boolean video = mime != null && mime.startsWith("video/");
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.SIZE, file.length());
            // The store keeps seconds, while lastModified gives milliseconds: 12345 ms becomes 12.
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
            // Only a "video/" type is opened with FFmpeg; every other type gets 0 and goes to the
            // images collection.
            values.put(MediaStore.Video.VideoColumns.DURATION, video ? duration(file) : 0);
            Uri uri = index(context, video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (callback != null) {
                // Posted to the main looper, so the caller hears of the scan only after scanFile
                // has returned, as with the device's scanner.
                new Handler(Looper.getMainLooper()).post(() -> callback.onScanCompleted(file.getAbsolutePath(), uri));
            }
        }
    }

    /**
     * The file's address in the store; null, as for a failed scan, where the store refuses it
     * (Robolectric's own store takes no _data): the scanner runs apart from its caller.
     */
    private static Uri index(Context context, Uri collection, ContentValues values) {
        try {
            return context.getContentResolver().insert(collection, values);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A video's length in milliseconds, as FFmpeg reads it; 0 for a file it can't read. */
    public static long duration(File video) {
        AVFormatContext format = new AVFormatContext(null);
        // A nonzero result means FFmpeg did not open the file, so there is no context to close.
        if (avformat_open_input(format, video.getAbsolutePath(), null, null) != 0) {
            return 0;
        }
        // Reading stream info fills in the duration for formats whose header does not carry it.
        avformat_find_stream_info(format, (PointerPointer<?>) null);
        // FFmpeg counts in microseconds: 12500000 becomes 12500 ms.
        long duration = format.duration() / 1000;
        avformat_close_input(format);
        return duration;
    }
}
