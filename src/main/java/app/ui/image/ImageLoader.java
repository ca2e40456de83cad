package app.ui.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.h0;
import com.bumptech.glide.j_2;
import com.bumptech.glide.load.p.a0.e_2;
import com.bumptech.glide.load.r.d.b0;
import com.bumptech.glide.load.r.d.f_2;
import com.bumptech.glide.load.r.d.k_2;
import com.bumptech.glide.q.h_2;

import java.security.MessageDigest;

/**
 * Entry point for a fluent image request bound to one ImageView; the request manager is taken from
 * the view, so the load follows that view's lifecycle.
 */
public class ImageLoader {

    public static ImageLoadRequest with(ImageView imageView) {
        return new ImageLoadRequest(imageView);
    }

    /**
     * Holds the view and its request manager until a source is chosen; each load call starts a
     * fresh request builder.
     */
    public static class ImageLoadRequest {

        private com.bumptech.glide.j_2 requestBuilder;
        private ImageView imageView;
        private com.bumptech.glide.k_2 requestManager;

        public ImageLoadRequest(ImageView imageView) {
            this.imageView = imageView;
            this.requestManager = com.bumptech.glide.b.a(imageView);
        }

        public ImageRequestBuilder load(String requestBuilder) {
            this.requestBuilder = this.requestManager.a(requestBuilder);
            return new ImageRequestBuilder(this.imageView, this.requestBuilder);
        }

        public ImageRequestBuilder load(Integer requestBuilder) {
            this.requestBuilder = this.requestManager.a(requestBuilder);
            return new ImageRequestBuilder(this.imageView, this.requestBuilder);
        }
    }

    /**
     * Collects transform, placeholder and error settings and applies them in display(). Call
     * roundCorners or circleCrop before placeholder and error: without options those calls go
     * straight onto the builder and the modes stay 0, so display() adds no transformed fallback
     * requests.
     */
    public static class ImageRequestBuilder {
        private ImageView imageView;
        private com.bumptech.glide.j_2 requestBuilder;
        private int transformMode;
        private int radius;
        private h_2 options;
        private int placeholderResId;
        private int errorResId;
        private int placeholderMode;
        private int errorMode;
        private Drawable placeholderDrawable;
        private Drawable errorDrawable;

        public ImageRequestBuilder(ImageView imageView,
                                   com.bumptech.glide.j_2 builder) {
            this.imageView = imageView;
            this.requestBuilder = builder;
        }

        /**
         * The radius passes through h0.a and then RoundedCornersTransform multiplies by density
         * again, so the corner is scaled twice; ImageHelper passes 4 here.
         */
        public ImageRequestBuilder roundCorners(int radius) {
            this.transformMode = 1;
            this.radius = h0.a(radius);
            options = h_2.b(
                    new RoundedCornersTransform(this.radius)).a(
                    com.bumptech.glide.load.p.j_2.a_4);
            return this;
        }

        /**
         * Mode 2 means "resource id"; mode 1 (drawable) is read in display() but no setter here
         * assigns it.
         */
        public ImageRequestBuilder placeholder(int placeholderResId) {
            if (this.options == null) {
                requestBuilder.a(placeholderResId);
            } else {
                placeholderMode = 2;
                this.placeholderResId = placeholderResId;
                options.a(placeholderResId);
            }
            return this;
        }

        public ImageRequestBuilder error(int errorResId) {
            if (this.options == null) {
                requestBuilder.b(errorResId);
            } else {
                errorMode = 2;
                this.errorResId = errorResId;
                options.b(errorResId);
            }
            return this;
        }

        /**
         * Replaces any options set by roundCorners, so the last transform call wins.
         */
        public ImageRequestBuilder circleCrop() {
            this.transformMode = 2;
            options = new h_2().a(new k_2()).a(
                    com.bumptech.glide.load.p.j_2.a_4);
            return this;
        }

        /**
         * Options must be applied before the fallback requests so they attach to the configured
         * builder; the view is bound last because that call starts the load.
         */
        public void display() {
            if (options != null) {
                requestBuilder.a(options);
                switch (transformMode) {
                    // Rounded mode routes both error and placeholder through applyPlaceholder, so
                    // their fallback images get the same corner radius.
                    case 1:
                        applyPlaceholder(errorMode, errorDrawable, errorResId);
                        applyPlaceholder(placeholderMode, placeholderDrawable,
                                placeholderResId);
                        break;
                    // Circle mode routes both through applyError, which builds circle-cropped
                    // fallback requests with no radius.
                    case 2:
                        applyError(errorMode, errorDrawable, errorResId);
                        applyError(placeholderMode, placeholderDrawable,
                                placeholderResId);
                        break;

                    default:
                        break;
                }
            }

            requestBuilder.a(imageView);
        }

        /**
         * Builds a circle-cropped request from a drawable (mode 1) or resource id (mode 2); any
         * other mode adds nothing.
         */
        private void applyError(int mode, Drawable drawable, int resId) {
            switch (mode) {
                case 1:
                    requestBuilder.a(buildDrawableRequest(imageView.getContext(), drawable));
                    break;
                case 2:
                    requestBuilder.a(buildResourceRequest(imageView.getContext(), resId));
                    break;

                default:
                    break;
            }
        }

        /**
         * Same as applyError but with rounded corners of the builder's stored radius.
         */
        private void applyPlaceholder(int mode, Drawable drawable, int resId) {
            switch (mode) {
                case 1:
                    requestBuilder.a(buildRoundedDrawableRequest(imageView.getContext(), drawable, radius));
                    break;
                case 2:
                    requestBuilder.a(buildRoundedResourceRequest(imageView.getContext(), resId, radius));
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Each helper creates a new options object, so fallback requests share no state with the main
     * request.
     */
    private static j_2<Drawable> buildDrawableRequest(Context context, Drawable drawable) {
        h_2 options = new h_2().a(new k_2()).a(com.bumptech.glide.load.p.j_2.a_4);
        return com.bumptech.glide.b.d(context).a(drawable).a(options);
    }

    private static j_2<Drawable> buildResourceRequest(Context context, int resId) {
        h_2 options = new h_2().a(new k_2()).a(com.bumptech.glide.load.p.j_2.a_4);
        return com.bumptech.glide.b.d(context).a(resId).a(options);
    }

    private static j_2<Drawable> buildRoundedDrawableRequest(Context context, Drawable placeholderDrawable, int radius) {
        h_2 options = h_2.b(
                new RoundedCornersTransform(radius)).a(
                com.bumptech.glide.load.p.j_2.a_4);
        return com.bumptech.glide.b.d(context).a(placeholderDrawable).a(options);
    }

    private static j_2<Drawable> buildRoundedResourceRequest(Context context, int resId, int radius) {
        h_2 options = h_2.b(
                new RoundedCornersTransform(radius)).a(
                com.bumptech.glide.load.p.j_2.a_4);
        return com.bumptech.glide.b.d(context).a(resId).a(options);
    }

    /**
     * 圆角bitmap对象
     */
    public static class RoundedCornersTransform extends f_2 {

        private float radius = 0f;

        public RoundedCornersTransform(int radius) {
            super();
            // Radius is stored in pixels: with density 3.0 an input of 12 becomes 36f.
            this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
        }

        @Override
        protected Bitmap a(e_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Centre-crops to the target size first, so the rounded rectangle covers the final
            // output bounds.
            Bitmap bitmap = b0.a(pool, toTransform, outWidth, outHeight);
            return roundBitmap(pool, bitmap);
        }

        private Bitmap roundBitmap(e_2 pool, Bitmap source) {
            // A null input gives a null output.
            if (source == null) return null;
            // 获得Bitmap对象
            Bitmap result = pool.a(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                        Bitmap.Config.ARGB_8888);
            }
            // 设置bitmap的边界画布
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // 设置着色器
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP,
                    BitmapShader.TileMode.CLAMP));
            // 设置为抗锯齿
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }
    }

    public static class ImageHelper {

        /**
         * Disk cache strategy c_3 with the rounded transform applied after the options set by b().
         */
        public static void loadRounded(ImageView imageView, String url, int cornerDp) {
            h_2 options = new h_2().b()
                    .a(com.bumptech.glide.load.p.j_2.c_3)
                    .a(new RoundedCornersTransform(h0.a(cornerDp)));
            com.bumptech.glide.b.d(imageView.getContext()).a(url).a(options).a(imageView);
        }

        public static void loadWithPlaceholder(ImageView imageView, String url, int placeholderRes) {
            ImageLoader.with(imageView)
                    .load(url)
                    .roundCorners(4)
                    .error(placeholderRes)
                    .placeholder(placeholderRes)
                    .display();
        }
    }
}
