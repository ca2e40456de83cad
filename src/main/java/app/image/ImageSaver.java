/*
 * Downloads an image from a URL, stores it as a JPEG in a given directory and registers it with
 * the device's media store. saveImage is the entry point and shows a progress dialog on the
 * caller's thread. It then runs downloadBitmap, writeJpeg and notifyGallery on a new worker
 * thread. Finally it posts the outcome back through a shared Handler, which dismisses the dialog
 * and shows a toast.
 */
package app.image;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 说明：图片保存工具
 */
public class ImageSaver
{
    /**
     * 方法描述：下载图片
     *
     * @param path java.lang.String
     * @return android.graphics.Bitmap
     */
    private static Bitmap downloadBitmap(String path)
    {
        // Returns null for an empty or null path and for any IOException while opening or reading
        // the URL; BitmapFactory also yields null for data it cannot decode.
        Bitmap bitmap = null;
        try
        {
            if (!TextUtils.isEmpty(path))
            {
                URL url = new URL(path);
                InputStream is = url.openStream();
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            }
            return bitmap;
        } catch (IOException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 方法描述：保存到本地并通知图库
     *
     * @param mContext android.content.Context
     * @param bitmap   android.graphics.Bitmap
     * @param name     java.lang.String
     * @return void
     */
    private static void saveBitmap(Context mContext, Bitmap bitmap, String name) throws Exception
    {
        // Any exception from writing propagates to saveImage, which then reports failure;
        // notifyGallery runs only after the file has been written and closed.
        File file = writeJpeg(bitmap, name);
        notifyGallery(mContext, file.getAbsolutePath());
    }

    /**
     * 方法描述：保存图片到本地
     *
     * @param mContext       android.content.Context
     * @param imageServerUrl java.lang.String
     * @param saveDir        java.lang.String
     * @return void
     */
    public static void saveImage(Context mContext, String imageServerUrl, String saveDir)
    {
        // Each call keeps its own URL, target directory, dialog and application context, so
        // overlapping saves do not share state.
        final Context runContext = mContext.getApplicationContext();
        final String runUrl = imageServerUrl;
        final String runDir = saveDir;

        // The dialog uses the caller's own context rather than the application context, because a
        // dialog must be attached to a window; it is shown as indeterminate.
        final ProgressDialog runDialog = ProgressDialog.show(mContext, "保存图片", "图片正在保存中，请稍等...", true);

        // The download is network I/O, so it runs off the calling thread.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // Keeps the failure message unless both the download and saveBitmap succeed.
                String runStatus = "图片保存失败！";
                Bitmap bitmap = downloadBitmap(runUrl);
                if (bitmap != null)
                {
                    try
                    {
                        saveBitmap(runContext, bitmap, runDir);
                        runStatus = "图片保存成功！";
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                final String result = runStatus;
                // Dismissing the dialog and showing the toast must run on the thread of
                // resultHandler's Looper.
                resultHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try
                        {
                            runDialog.dismiss();
                        } catch (IllegalArgumentException e)
                        {
                            // The activity that showed the dialog is already gone.
                            e.printStackTrace();
                        }
                        Toast.makeText(runContext, result, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    /**
     * 方法描述：将图片以JPEG格式写入指定目录
     *
     * @param bitmap   android.graphics.Bitmap
     * @param fileName java.lang.String
     * @return java.io.File
     */
    private static File writeJpeg(Bitmap bitmap, String fileName) throws IOException
    {
        // The parameter is used as a directory path, and any missing parent folders are created.
        File pictureDir = new File(fileName);
        if (!pictureDir.exists())
        {
            pictureDir.mkdirs();
        }
        // File names are hz_ followed by the current time in milliseconds, then .jpg.
        File file = new File(pictureDir, "hz_" + System.currentTimeMillis() + ".jpg");
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        // Quality 100 is the highest JPEG setting.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        return file;
    }

    /**
     * 方法描述：保存完成通知更新
     *
     * @param context android.content.Context
     * @param file    java.lang.String
     * @return void
     */
    public static void notifyGallery(Context context, String file)
    {
        // Adds the image to MediaStore and also asks the media scanner to index the saved path. A
        // FileNotFoundException from insertImage is logged, and the scan still runs.
        File localFile = new File(file);
        try
        {
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    localFile.getAbsolutePath(), localFile.getName(), null);
        } catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        MediaScannerConnection.scanFile(context, new String[]{localFile.getAbsolutePath()},
                null, null);
    }

    /**
     * Created when the class is initialised, so it is bound to that thread's Looper; the posted UI
     * work depends on this being the main thread.
     */
    private static Handler resultHandler = new Handler();

}
