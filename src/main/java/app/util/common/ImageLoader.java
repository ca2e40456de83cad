/*
 * Wraps Glide requests that load a URL into an ImageView in one of three ways: plain, cross-faded
 * with an uncached placeholder, or center-cropped with rounded corners and a rounded fallback. The
 * rounded path uses the nested RoundedCorners transformation. It center-crops through its
 * superclass and then clips to a round rectangle, and its equals, hashCode and disk cache key all
 * depend on the radius so Glide keeps results for different radii apart.
 */
package app.util.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

public class ImageLoader {

    public static void load(String url, ImageView imageView) {
        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(url).into(imageView);
    }

    public static void loadFaded(String url, ImageView imageView, int placeHolderRes) {
        // Cross-fade of 300 ms; setCrossFadeEnabled also fades the placeholder out instead of
        // drawing the new image over it.
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder transitionBuilder = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300);
        transitionBuilder.setCrossFadeEnabled(true);
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory transitionFactory = transitionBuilder.build();
        // Nothing is written to the disk cache, and the same resource serves as both placeholder
        // and error image.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeHolderRes)
                .error(placeHolderRes)
                .dontAnimate();

        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(imageView.getContext())
                .load(url)
                .apply(requestOptions);
        requestBuilder.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(transitionFactory));
        requestBuilder.into(imageView);
    }

    public static void loadWithPlaceholders(
            String url,
            ImageView imageView,
            int placeHolderRes,
            int errorRes
    ) {
        // Fixed radius of 30, in pixels of the cropped bitmap.
        loadRounded(url, 30, imageView, placeHolderRes, errorRes);
    }

    public static void loadRounded(
            String url,
            int cornerRadius,
            ImageView imageView,
            int placeHolderRes,
            int errorRes
    ) {
        // The custom transformation center-crops to the target size and rounds the corners;
        // DiskCacheStrategy.ALL keeps both the source and this transformed result on disk.
        RequestOptions roundedRequestOptions = RequestOptions.bitmapTransform(
                new RoundedCorners(imageView.getContext(), cornerRadius))
                .placeholder(placeHolderRes)
                .error(errorRes)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(imageView)
                .load(url)
                .apply(roundedRequestOptions);

        requestBuilder.error(resourceRequest(imageView.getContext(), placeHolderRes, cornerRadius));
        requestBuilder.error(resourceRequest(imageView.getContext(), errorRes, cornerRadius));

        requestBuilder.into(imageView);
    }

    /**
     * Builds a fallback request for a drawable resource, center-cropped and rounded with Glide's
     * own RoundedCorners at the same radius, and never disk-cached.
     */
    private static com.bumptech.glide.RequestBuilder<Drawable> resourceRequest(
            Context context,
            int resId,
            int radius
    ) {
        RequestOptions resRequestOptions = (RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
        // Integer.valueOf selects Glide's load(Integer) overload, which treats the value as a
        // resource id.
        return com.bumptech.glide.Glide.with(context)
                .load(Integer.valueOf(resId))
                .apply(resRequestOptions
                        .transforms(new CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius)));
    }

    /**
     * The Context argument is not read; only cornerRadius is kept, replacing the default of 10.
     */
    public static class RoundedCorners extends CenterCrop {
        private float radius = 10f;

        public RoundedCorners(Context context, int cornerRadius) {
            radius = cornerRadius;
        }

        @Override
        protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // super.transform first center-crops to outWidth by outHeight, so rounding works on
            // the final-size bitmap.
            return roundBitmap(pool, super.transform(pool, toTransform, outWidth, outHeight), radius);
        }

        private static Bitmap roundBitmap(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap bitmap, float radius) {
            if (bitmap == null) {
                return null;
            }

            // The output is ARGB_8888 so that the corners left undrawn outside the round rectangle
            // can be transparent.
            Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        /**
         * Writes the class name and the radius, so images cached under different radii are kept apart.
         */
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // For a radius of 30 the key text is the class name followed by "30.0", because the
            // float is concatenated as a string.
            messageDigest.update((RoundedCorners.class.getName() + radius).getBytes(com.bumptech.glide.load.Key.CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            // Matches on radius alone, so two instances with equal radius count as the same
            // transformation for Glide's memory cache.
            return o instanceof RoundedCorners && ((RoundedCorners) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return RoundedCorners.class.getName().hashCode() * 31 + Float.floatToIntBits(radius);
        }
    }
}
