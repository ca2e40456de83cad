/*
 * Launches PictureSelector gallery pickers from a fragment and turns the returned media into
 * PathProvider image beans. The three open methods differ in cropping and aspect ratio and request
 * results under code 1000 or 1001. getPickedImages accepts either code from the host's
 * activity-result callback. GlideImageEngine is the shared loader PictureSelector uses to draw
 * thumbnails, folder covers and previews through Glide.
 */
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
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerHelper {


    /**
     * Opens the gallery with camera and cropping at a 5:7 aspect ratio; the result comes back
     * under request code 1001.
     */
    public static void openPicker(Fragment fragment, int maxCount) {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(fragment)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .isCamera(true)
                .maxSelectNum(maxCount)
                .loadImageEngine(GlideImageEngine.getInstance())
                .enableCrop(true)
                .withAspectRatio(5, 7);
        pictureSelectionModel.forResult(1001);
    }

    /**
     * No cropping; the result comes back under request code 1000.
     */
    public static void openSimplePicker(Fragment fragment, int maxCount){
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(fragment)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .isCamera(true)
                .maxSelectNum(maxCount)
                .imageEngine(GlideImageEngine.getInstance());
        pictureSelectionModel.forResult(1000);
    }

    /**
     * Crops at 16:9 and also uses request code 1001.
     */
    public static void openPickerRatio169(Fragment fragment, int maxCount) {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(fragment)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .isCamera(true)
                .maxSelectNum(maxCount)
                .imageEngine(GlideImageEngine.getInstance())
                .isEnableCrop(true)
                .withAspectRatio(16, 9);
        pictureSelectionModel.forResult(1001);
    }


    /**
     * Returns an empty list when the request code is not one of this helper's or the result is not
     * OK. Otherwise it holds one ImageBean per selected item, in selection order.
     */
    public static List<PathProvider> getPickedImages(int requestCode, int resultCode, Intent data) {
        List<PathProvider> selectImages = new ArrayList<>();

        if (isResultOk(requestCode, resultCode)) {
            List<com.luck.picture.lib.entity.LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (com.luck.picture.lib.entity.LocalMedia selectedImage : selectList) {
                // On API 29 and above the Android Q path is used whether or not the image was
                // cropped.
                if (Build.VERSION.SDK_INT >= 29) {
                    selectImages.add(new ImageBean(selectedImage.getAndroidQToPath()));
                } else {
                    // Below API 29, the getCutPath() path is used when isCut() is true, and otherwise the getPath()
                    // path.
                    if (selectedImage.isCut()) {
                        selectImages.add(new ImageBean(selectedImage.getCutPath()));
                    } else {
                        selectImages.add(new ImageBean(selectedImage.getPath()));
                    }
                }
            }
        }

        return selectImages;
    }

    private static boolean isResultOk(int requestCode, int resultCode) {
        // Either request code passes, and any result other than RESULT_OK, including a cancel,
        // yields false.
        return (requestCode == 1000 || requestCode == 1001) && resultCode == Activity.RESULT_OK;
    }


    /**
     * (图片加载引擎)
     */
    public static class GlideImageEngine implements com.luck.picture.lib.engine.ImageEngine {

        /**
         * Private constructor; callers obtain the instance through getInstance.
         */
        private GlideImageEngine() {
        }

        private static GlideImageEngine instance;

        /**
         * Creates one shared instance on first use. The second null check inside the lock stops
         * two threads that both saw null from each creating one.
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
            // Forces GIF decoding, so animated files play in the view.
            com.bumptech.glide.RequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> gifBuilder = com.bumptech.glide.Glide.with(context).asGif();
            gifBuilder.load(url);
            gifBuilder.into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers are decoded at 180x180 and center-cropped, then scaled to half that
            // size by sizeMultiplier 0.5. The picker placeholder shows while they load.
            com.bumptech.glide.RequestBuilder<Bitmap> gifBuilder = com.bumptech.glide.Glide.with(context).asBitmap();
            gifBuilder.load(url);
            gifBuilder
                    .override(180, 180)
                    .centerCrop()
                    .sizeMultiplier(0.5f)
                    .apply(new com.bumptech.glide.request.RequestOptions().placeholder(DrawableRes.picture_image_placeholder))
                    .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The bitmap is wrapped in a drawable with an 8-pixel corner radius
                            // instead of being set directly.
                            androidx.core.graphics.drawable.RoundedBitmapDrawable factory =
                                    androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            factory.setCornerRadius(8f);
                            imageView.setImageDrawable(factory);
                        }
                    });
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            // Grid thumbnails are center-cropped to 200x200 with the same placeholder.
            com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .override(200, 200)
                    .centerCrop()
                    .apply(new com.bumptech.glide.request.RequestOptions()
                            .placeholder(DrawableRes.picture_image_placeholder))
                    .into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            // A plain load with no size override or placeholder.
            com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .into(imageView);
        }

        /**
         * Required by the served PictureSelector (v2.7.3-rc06) ImageEngine; same as the 5-argument
         * variant without a loading callback.
         */
        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
            loadImage(context, url, imageView, longImageView, null);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, com.luck.picture.lib.listener.OnImageCompleteCallback callback) {
            // Decodes as a bitmap so its width and height can be measured to choose between the
            // two views.
            com.bumptech.glide.RequestBuilder<Bitmap> drawableIJ = com.bumptech.glide.Glide.with(context).asBitmap();
            drawableIJ.load(url);
            drawableIJ.into(new com.bumptech.glide.request.target.ImageViewTarget<Bitmap>(imageView) {

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // The callback is optional, and the four-argument overload passes null.
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    // onShowLoading fires when the request starts, and either the failure or the
                    // success path hides it.
                    if (callback != null) {
                        callback.onShowLoading();
                    }
                }

                @Override
                protected void setResource(Bitmap resource) {
                    // Calls onHideLoading() on success as well as on failure.
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                    if (resource != null) {
                        // MediaUtils.isLongImg decides from the pixel dimensions, and only one of
                        // the two views stays visible.
                        boolean eqLongImage = com.luck.picture.lib.tools.MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());

                        longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);

                        // Long images go to the subsampling view with zoom, pan and quick-scale
                        // enabled, starting from an ImageViewState of scale 0, center (0, 0) and
                        // orientation 0.
                        if (eqLongImage) {
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setPanEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(2);
                            longImageView.setDoubleTapZoomDpi(2);
                            longImageView.setImage(com.luck.picture.lib.widget.longimage.ImageSource.bitmap(resource),
                                    new com.luck.picture.lib.widget.longimage.ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            // Ordinary images go straight into the ImageView.
                            imageView.setImageBitmap(resource);
                        }
                    }
                }
            });
        }
    }

}
