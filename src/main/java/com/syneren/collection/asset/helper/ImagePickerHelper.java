package com.syneren.collection.asset.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.api.DrawableRes;
import com.syneren.asset.bean.ImageBean;
import com.syneren.lib.form.core.file.PathProvider;
import com.luck.picture.lib.l0;
import com.luck.picture.lib.m0;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerHelper {


    /**
     * Uses request code 1001 with a 5:7 aspect argument, and isResultOk accepts this code.
     */
    public static void openPicker(Fragment fragment, int maxCount) {
        l0 pictureSelectionModel = m0.a(fragment)
                .b(com.luck.picture.lib.d1.a.c())
                .b(true)
                .b(maxCount)
                .b(GlideImageEngine.getInstance())
                .a(true)
                .a(5, 7);
        pictureSelectionModel.a(1001);
    }

    public static void openSimplePicker(Fragment fragment, int maxCount){
        l0 pictureSelectionModel = m0.a(fragment)
                .b(com.luck.picture.lib.d1.a.c())
                .b(true)
                .b(maxCount)
                .a(GlideImageEngine.getInstance());
        // Request code 1000; isResultOk accepts only 1000 and 1001.
        pictureSelectionModel.a(1000);
    }

    /**
     * Also uses 1001, so the result cannot tell it apart from openPicker.
     */
    public static void openPickerRatio169(Fragment fragment, int maxCount) {
        l0 pictureSelectionModel = m0.a(fragment)
                .b(com.luck.picture.lib.d1.a.c())
                .b(true)
                .b(maxCount)
                .a(GlideImageEngine.getInstance())
                .c(true)
                .a(16, 9);
        pictureSelectionModel.a(1001);
    }


    /**
     * Returns an empty list when the code or result does not match. On API 29 and above, a
     * different path getter is used for each item.
     */
    public static List<PathProvider> getPickedImages(int requestCode, int resultCode, Intent data) {
        List<PathProvider> selectImages = new ArrayList<>();

        if (isResultOk(requestCode, resultCode)) {
            List<com.luck.picture.lib.f1.a> selectList = m0.a(data);
            for (com.luck.picture.lib.f1.a selectedImage : selectList) {
                if (Build.VERSION.SDK_INT >= 29) {
                    selectImages.add(new ImageBean(selectedImage.a()));
                } else {
                    // Below API 29, the d() path is used when J() is true, and otherwise the D()
                    // path.
                    if (selectedImage.J()) {
                        selectImages.add(new ImageBean(selectedImage.d()));
                    } else {
                        selectImages.add(new ImageBean(selectedImage.D()));
                    }
                }
            }
        }

        return selectImages;
    }

    private static boolean isResultOk(int requestCode, int resultCode) {
        return (requestCode == 1000 || requestCode == 1001) && resultCode == Activity.RESULT_OK;
    }


    /**
     * (图片加载引擎)
     */
    public static class GlideImageEngine implements com.luck.picture.lib.e1.b {

        private GlideImageEngine() {
        }

        private static GlideImageEngine instance;

        /**
         * Lazy singleton with a double-checked lock.
         */
        public static GlideImageEngine getInstance() {
            if (instance == null) {
                synchronized (GlideImageEngine.class) {
                    if (instance == null) {
                        instance = new GlideImageEngine();
                    }
                }
            }
            return instance;
        }

        @Override
        public void loadAsGifImage(Context context, String url, ImageView imageView) {
            com.bumptech.glide.j_2<com.bumptech.glide.load.r.h.c> gifBuilder = com.bumptech.glide.b.d(context).d();
            gifBuilder.a(url);
            gifBuilder.a(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            com.bumptech.glide.j_2<Bitmap> gifBuilder = com.bumptech.glide.b.d(context).a();
            gifBuilder.a(url);
            gifBuilder
                    .a(180, 180)
                    .b()
                    .a(0.5f)
                    .a(new com.bumptech.glide.q.h_2().b(DrawableRes.picture_image_placeholder))
                    .a(new com.bumptech.glide.q.l.b(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            androidx.core.graphics.drawable.c factory =
                                    androidx.core.graphics.drawable.d_2.a(context.getResources(), resource);
                            // Rounds the folder thumbnail with a corner radius of 8.
                            factory.a(8f);
                            imageView.setImageDrawable(factory);
                        }
                    });
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            com.bumptech.glide.b.d(context)
                    .a(url)
                    .a(200, 200)
                    .b()
                    .a(new com.bumptech.glide.q.h_2()
                            .b(DrawableRes.picture_image_placeholder))
                    .a(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            com.bumptech.glide.b.d(context)
                    .a(url)
                    .a(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, com.luck.picture.lib.i1.e_2 callback) {
            com.bumptech.glide.j_2<Bitmap> drawableIJ = com.bumptech.glide.b.d(context).a();
            drawableIJ.a(url);
            drawableIJ.a(new com.bumptech.glide.q.l.f_2<Bitmap>(imageView) {

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (callback != null) {
                        callback.b();
                    }
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    if (callback != null) {
                        callback.a();
                    }
                }

                @Override
                protected void setResource(Bitmap resource) {
                    // Calls b() on success as well as on failure.
                    if (callback != null) {
                        callback.b();
                    }
                    if (resource != null) {
                        // Long images go to the subsampling view with the normal view hidden, and
                        // other images do the reverse, so exactly one of the two views is shown.
                        boolean eqLongImage = com.luck.picture.lib.o1.h_2.a(resource.getWidth(), resource.getHeight());

                        longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);

                        if (eqLongImage) {
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setPanEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(2);
                            longImageView.setDoubleTapZoomDpi(2);
                            longImageView.a(com.luck.picture.lib.widget.longimage.e_2.a(resource),
                                    new com.luck.picture.lib.widget.longimage.f_2(0, new PointF(0, 0), 0));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }
                }
            });
        }
    }

}
