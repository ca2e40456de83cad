package com.syneren.collection.asset.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.image.ImageSaver;

import java.io.File;

/**
 * Long-press saving of images shown in web pages and image previews: asks first, then stores the
 * picture in the app's pictures folder and adds it to the gallery.
 */
public class ImageSaveHelper {

    /**
     * @param view     长按的视图，用它找到所在的 Activity
     * @param imageUrl 图片地址（http(s) 地址或 data:image 的 base64 内容）
     */
    public static void showSaveImageDialog(View view, final String imageUrl) {
        // Nothing to save, so no dialog is shown.
        if (view == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // The save progress dialog needs an Activity; views inside web pages may carry a wrapper.
        Activity activity = ActivityUtils.getActivityByContext(view.getContext());
        // Falls back to the view's own context when no Activity is found.
        final Context context = activity != null ? activity : view.getContext();

        // Cancel only closes the dialog, since it has no listener.
        new com.lxj.xpopup.XPopup.Builder(context)
                .asConfirm("保存图片", "是否将图片保存到手机？", "取消", "保存",
                        new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                saveImage(context, imageUrl);
                            }
                        }, null, false)
                .show();
    }

    private static void saveImage(Context context, String imageUrl) {
        File dir = StorageDirHelper.getPicturesDir();
        // Null when external storage is unavailable.
        if (dir == null) {
            ToastUtils.showShort("图片保存失败！");
            return;
        }
        // Only a "data:image" prefix counts as inline; anything else goes to the downloader as an
        // address.
        if (imageUrl.startsWith("data:image")) {
            saveBase64Image(context, imageUrl, dir);
        } else {
            // Downloads on a background thread with a progress dialog and reports the result.
            ImageSaver.saveImage(context, imageUrl, dir.getPath());
        }
    }

    /**
     * Inline images ("data:image/png;base64,....") are decoded here, since they have no address
     * to download from.
     */
    private static void saveBase64Image(Context context, String dataUrl, File dir) {
        Bitmap bitmap = null;
        int comma = dataUrl.indexOf(',');
        // A header must come before the comma and contain ";base64"; otherwise nothing is decoded
        // and the save is reported as failed.
        if (comma > 0 && dataUrl.substring(0, comma).contains(";base64")) {
            try {
                byte[] bytes = Base64.decode(dataUrl.substring(comma + 1), Base64.DEFAULT);
                // decodeByteArray returns null for bytes that are not an image.
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (IllegalArgumentException e) {
                // Malformed base64 leaves bitmap null, reported below as a failed save.
                e.printStackTrace();
            }
        }
        // Always PNG, whatever the source format, named "hz_" plus the current milliseconds.
        File file = new File(dir, "hz_" + System.currentTimeMillis() + ".png");
        if (bitmap != null && ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)) {
            ImageSaver.notifyGallery(context, file.getAbsolutePath());
            ToastUtils.showShort("图片保存成功！");
        } else {
            ToastUtils.showShort("图片保存失败！");
        }
    }
}
