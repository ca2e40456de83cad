/*
 * Wraps Glide so that a chain of with, load, an optional roundCorners or circleCrop, placeholder
 * and error, and then display builds and starts one image request into an ImageView.
 * ImageLoadRequest creates the Glide RequestBuilder. ImageRequestBuilder collects the transform
 * and fallback settings and applies them in display. RoundedCornersTransform centre-crops a bitmap
 * and paints it with rounded corners. The transform must be chosen before placeholder and error,
 * because those calls record resource ids for display only once an options object exists.
 * ImageHelper holds two ready-made rounded loads.
 */
package app.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public class ImageLoader {

    /**
     * Starts a chain; Glide.with(imageView) ties the request to the lifecycle that owns that view.
     */
    public static ImageLoadRequest with(ImageView imageView) {
        return new ImageLoadRequest(imageView);
    }

    public static class ImageLoadRequest {

        private com.bumptech.glide.RequestBuilder requestBuilder;
        private ImageView imageView;
        private com.bumptech.glide.RequestManager requestManager;

        public ImageLoadRequest(ImageView imageView) {
            this.imageView = imageView;
            this.requestManager = com.bumptech.glide.Glide.with(imageView);
        }

        /**
         * Both load overloads replace the stored builder and hand it to a new ImageRequestBuilder,
         * so each load call begins a separate chain for the same view.
         */
        public ImageRequestBuilder load(String requestBuilder) {
            this.requestBuilder = this.requestManager.load(requestBuilder);
            return new ImageRequestBuilder(this.imageView, this.requestBuilder);
        }

        /**
         * Glide treats an Integer source as a drawable resource id.
         */
        public ImageRequestBuilder load(Integer requestBuilder) {
            this.requestBuilder = this.requestManager.load(requestBuilder);
            return new ImageRequestBuilder(this.imageView, this.requestBuilder);
        }
    }

    public static class ImageRequestBuilder {
        private ImageView imageView;
        private com.bumptech.glide.RequestBuilder requestBuilder;
        /**
         * 0 means no transform, 1 means rounded corners and 2 means circle crop; display() picks
         * its fallback handling from this value.
         */
        private int transformMode;
        /**
         * The radius in pixels after dp2px, which display() also reuses for the rounded fallback
         * requests.
         */
        private int radius;
        /**
         * Stays null until roundCorners or circleCrop runs; placeholder and error branch on
         * whether it is set.
         */
        private RequestOptions options;
        private int placeholderResId;
        private int errorResId;
        /**
         * 0 means nothing was recorded and 2 means placeholder or error recorded a resource id;
         * display() also handles 1, which loads a Drawable.
         */
        private int placeholderMode;
        private int errorMode;
        private Drawable placeholderDrawable;
        private Drawable errorDrawable;

        public ImageRequestBuilder(ImageView imageView,
                                   com.bumptech.glide.RequestBuilder builder) {
            this.imageView = imageView;
            this.requestBuilder = builder;
        }

        /**
         * The radius is converted with SizeUtils.dp2px, and RoundedCornersTransform takes it as
         * pixels; ImageHelper passes 4 here.
         */
        public ImageRequestBuilder roundCorners(int radius) {
            // Whichever of roundCorners or circleCrop runs last sets both the mode and the
            // options.
            this.transformMode = 1;
            this.radius = SizeUtils.dp2px(radius);
            // DiskCacheStrategy.ALL caches both the source data and the transformed result, and
            // updateDiskCacheKey adds the radius to the cache key.
            options = RequestOptions.bitmapTransform(
                    new RoundedCornersTransform(this.radius)).diskCacheStrategy(
                    com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            return this;
        }

        public ImageRequestBuilder placeholder(int placeholderResId) {
            // Without a transform, the id goes straight onto the Glide builder. With one, the id
            // is set on options and also recorded as mode 2, so display() can attach a transformed
            // fallback request.
            if (this.options == null) {
                requestBuilder.placeholder(placeholderResId);
            } else {
                placeholderMode = 2;
                this.placeholderResId = placeholderResId;
                options.placeholder(placeholderResId);
            }
            return this;
        }

        /**
         * Uses the same branching as placeholder, but for the error fallback.
         */
        public ImageRequestBuilder error(int errorResId) {
            if (this.options == null) {
                requestBuilder.error(errorResId);
            } else {
                errorMode = 2;
                this.errorResId = errorResId;
                options.error(errorResId);
            }
            return this;
        }

        public ImageRequestBuilder circleCrop() {
            this.transformMode = 2;
            // A new RequestOptions is built here, so ids that placeholder or error recorded
            // earlier keep their mode 2 but are not carried onto these options.
            options = new RequestOptions().transform(new CircleCrop()).diskCacheStrategy(
                    com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            return this;
        }

        public void display() {
            // Options are applied and fallbacks rebuilt only when a transform was chosen;
            // otherwise placeholder and error were already set on the builder.
            if (options != null) {
                requestBuilder.apply(options);
                switch (transformMode) {
                    // In loadWithPlaceholder, roundCorners(4) is followed by error(res) and
                    // placeholder(res), which leaves both modes at 2. Each applyPlaceholder call
                    // here then builds a rounded resource request at the stored pixel radius.
                    case 1:
                        applyPlaceholder(placeholderMode, placeholderDrawable,
                                placeholderResId);
                        applyPlaceholder(errorMode, errorDrawable, errorResId);
                        break;
                    // Circle mode sends both recorded fallbacks through applyError, which builds
                    // circle-cropped requests.
                    case 2:
                        applyError(placeholderMode, placeholderDrawable,
                                placeholderResId);
                        applyError(errorMode, errorDrawable, errorResId);
                        break;

                    default:
                        break;
                }
            }

            // into starts the load and clears any earlier Glide request on this view.
            requestBuilder.into(imageView);
        }

        /**
         * Mode 1 loads the Drawable and mode 2 loads the resource id, each as a circle-cropped
         * request set as the builder's error request; any other mode adds nothing.
         */
        private void applyError(int mode, Drawable drawable, int resId) {
            switch (mode) {
                case 1:
                    requestBuilder.error(buildDrawableRequest(imageView.getContext(), drawable));
                    break;
                case 2:
                    requestBuilder.error(buildResourceRequest(imageView.getContext(), resId));
                    break;

                default:
                    break;
            }
        }

        /**
         * Mode 1 loads the Drawable and mode 2 loads the resource id, each with
         * RoundedCornersTransform at radius pixels. The result is set as the builder's error
         * request, and any other mode adds nothing.
         */
        private void applyPlaceholder(int mode, Drawable drawable, int resId) {
            switch (mode) {
                case 1:
                    requestBuilder.error(buildRoundedDrawableRequest(imageView.getContext(), drawable, radius));
                    break;
                case 2:
                    requestBuilder.error(buildRoundedResourceRequest(imageView.getContext(), resId, radius));
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * The four builders below differ only in source type and transform; each starts from
     * Glide.with(context) and caches with DiskCacheStrategy.ALL.
     */
    private static RequestBuilder<Drawable> buildDrawableRequest(Context context, Drawable drawable) {
        RequestOptions options = new RequestOptions().transform(new CircleCrop()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        return com.bumptech.glide.Glide.with(context).load(drawable).apply(options);
    }

    private static RequestBuilder<Drawable> buildResourceRequest(Context context, int resId) {
        RequestOptions options = new RequestOptions().transform(new CircleCrop()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        return com.bumptech.glide.Glide.with(context).load(resId).apply(options);
    }

    private static RequestBuilder<Drawable> buildRoundedDrawableRequest(Context context, Drawable placeholderDrawable, int radius) {
        RequestOptions options = RequestOptions.bitmapTransform(
                new RoundedCornersTransform(radius)).diskCacheStrategy(
                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        return com.bumptech.glide.Glide.with(context).load(placeholderDrawable).apply(options);
    }

    private static RequestBuilder<Drawable> buildRoundedResourceRequest(Context context, int resId, int radius) {
        RequestOptions options = RequestOptions.bitmapTransform(
                new RoundedCornersTransform(radius)).diskCacheStrategy(
                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        return com.bumptech.glide.Glide.with(context).load(resId).apply(options);
    }

    /**
     * 圆角bitmap对象
     */
    public static class RoundedCornersTransform extends BitmapTransformation {

        /**
         * A pixel radius used for both the x and y radius of each corner arc.
         */
        private float radius = 0f;

        public RoundedCornersTransform(int radius) {
            super();
            // The radius is given in pixels, as every caller converts it from dp first.
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Centre-cropping to outWidth by outHeight first means the corners are drawn at the
            // final output size rather than on the source.
            Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            return roundBitmap(pool, bitmap);
        }

        private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
            // Returns null for a null source instead of drawing.
            if (source == null) return null;
            // 获得Bitmap对象
            Bitmap result = pool.get(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
            // Falls back to a new ARGB_8888 bitmap of the same size when the pool returns none.
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                        Bitmap.Config.ARGB_8888);
            }
            // 设置bitmap的边界画布
            Canvas canvas = new Canvas(result);
            // The CLAMP shader maps source pixels one to one onto the canvas, so drawing the
            // rounded rectangle copies the image and leaves the corner areas unpainted.
            Paint paint = new Paint();
            // 设置着色器
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP,
                    BitmapShader.TileMode.CLAMP));
            // 设置为抗锯齿
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            // A radius of 0 copies the full rectangle with square corners.
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The class name plus the 4 bytes of the float radius form the disk cache key, so
            // results at 8 px and 12 px are cached as separate entries.
            messageDigest.update(RoundedCornersTransform.class.getName().getBytes(Charset.forName("UTF-8")));
            messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
        }

        @Override
        public boolean equals(Object o) {
            // equals and hashCode both depend only on radius, which matches what
            // updateDiskCacheKey writes.
            return o instanceof RoundedCornersTransform
                    && ((RoundedCornersTransform) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return RoundedCornersTransform.class.getName().hashCode() ^ Float.floatToIntBits(radius);
        }
    }

    public static class ImageHelper {

        /**
         * Disk cache strategy DATA with the rounded transform applied after the options set by centerCrop().
         */
        public static void loadRounded(ImageView imageView, String url, int cornerDp) {
            // DATA caches only the downloaded source, so the rounded result is recomputed on each
            // load; cornerDp goes through dp2px because the transform works in pixels.
            RequestOptions options = new RequestOptions().centerCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .transform(new RoundedCornersTransform(SizeUtils.dp2px(cornerDp)));
            com.bumptech.glide.Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
        }

        public static void loadWithPlaceholder(ImageView imageView, String url, int placeholderRes) {
            // roundCorners runs first, so the later error and placeholder ids are recorded in mode
            // 2 for display() to use.
            ImageLoader.with(imageView)
                    .load(url)
                    .roundCorners(4)
                    .error(placeholderRes)
                    .placeholder(placeholderRes)
                    .display();
        }
    }
}
