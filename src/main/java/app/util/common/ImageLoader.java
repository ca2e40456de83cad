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

import com.bumptech.glide.load.p.j_2;
import com.bumptech.glide.load.r.d.i_2;
import com.bumptech.glide.load.r.d.z;
import com.bumptech.glide.q.h_2;

import java.security.MessageDigest;

public class ImageLoader {

    public static void load(String url, ImageView imageView) {
        com.bumptech.glide.b.d(imageView.getContext())
                .a(url).a(imageView);
    }

    /**
     * Cross-fades over 300 ms, with the same resource shown while loading and on error.
     */
    public static void loadFaded(String url, ImageView imageView, int placeHolderRes) {
        com.bumptech.glide.q.m.a.a_2 transitionBuilder = new com.bumptech.glide.q.m.a.a_2(300);
        transitionBuilder.a(true);
        com.bumptech.glide.q.m.a transitionFactory = transitionBuilder.a();
        h_2 requestOptions = new h_2()
                .a(j_2.d)
                .b(placeHolderRes)
                .a(placeHolderRes)
                .c();

        com.bumptech.glide.j_2<Drawable> requestBuilder = com.bumptech.glide.b.d(imageView.getContext())
                .a(url)
                .a(requestOptions);
        requestBuilder.a(com.bumptech.glide.load.r.f.c.b(transitionFactory));
        requestBuilder.a(imageView);
    }

    public static void loadWithPlaceholders(
            String url,
            ImageView imageView,
            int placeHolderRes,
            int errorRes
    ) {
        // Fixed corner radius of 30.
        loadRounded(url, 30, imageView, placeHolderRes, errorRes);
    }

    public static void loadRounded(
            String url,
            int cornerRadius,
            ImageView imageView,
            int placeHolderRes,
            int errorRes
    ) {
        h_2 roundedRequestOptions = h_2.b(
                new RoundedCorners(imageView.getContext(), cornerRadius))
                .b(placeHolderRes)
                .a(errorRes)
                .c()
                .a(j_2.a_4);

        com.bumptech.glide.j_2<Drawable> requestBuilder = com.bumptech.glide.b.a(imageView)
                .a(url)
                .a(roundedRequestOptions);

        // Placeholder and error resources are loaded with the same rounding so they match the
        // loaded image.
        requestBuilder.a(resourceRequest(imageView.getContext(), placeHolderRes, cornerRadius));
        requestBuilder.a(resourceRequest(imageView.getContext(), errorRes, cornerRadius));

        requestBuilder.a(imageView);
    }

    private static com.bumptech.glide.j_2<Drawable> resourceRequest(
            Context context,
            int resId,
            int radius
    ) {
        h_2 resRequestOptions = (h_2) new h_2().a(j_2.d);
        return com.bumptech.glide.b.d(context)
                .a(Integer.valueOf(resId))
                .a(resRequestOptions
                        .b(new i_2(), new z(radius)));
    }

    /**
     * Center-crops first, then draws the result through a rounded-rectangle mask.
     */
    public static class RoundedCorners extends i_2 {
        private float radius = 10f;

        public RoundedCorners(Context context, int cornerRadius) {
            // The radius is used directly in bitmap pixels, without density conversion.
            radius = cornerRadius;
        }

        @Override
        protected Bitmap a(com.bumptech.glide.load.p.a0.e_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
            return roundBitmap(pool, super.a(pool, toTransform, outWidth, outHeight), radius);
        }

        private static Bitmap roundBitmap(com.bumptech.glide.load.p.a0.e_2 pool, Bitmap bitmap, float radius) {
            // A null bitmap from the crop step is passed on unchanged.
            if (bitmap == null) {
                return null;
            }

            // Reuses a pooled bitmap when one of the right size exists, else allocates one.
            Bitmap result = pool.a(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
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
         * Writes nothing, so the radius is not part of the disk cache key and images cached under
         * different radii can collide.
         */
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }
    }
}
