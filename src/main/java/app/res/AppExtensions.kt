/*
 * Extension helpers for an Android UI: date strings, Glide image loading, dp-to-pixel conversion,
 * compact count labels, debounced clicks and MediaStore lookups. The rounded image loaders turn a
 * dp radius into pixels through dpToPx and fall back to a plain load when that rounds to zero. The
 * Fragment helpers call requireContext, so they need an attached fragment. getImageMediaData and
 * getVideoMediaData find a file by its path in MediaStore and build a MediaData with its content
 * URI.
 */
package app.res

import android.content.res.Resources
import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseViewHolder
import com.tornero.module.community.ui.upload.mediapick.MediaData
import com.tornero.module.community.ui.upload.mediapick.MediaDataType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

fun Long.toDate() = Date(this)

/**
 * A new SimpleDateFormat is built on each call and uses the default locale and time zone, so the
 * output follows device settings.
 */
fun Date.formatYearMonthAndDay(): String {
    return SimpleDateFormat("yyyy-MM-dd").format(this)
}


/**
 * Like formatYearMonthAndDay, but adds 24-hour hours, minutes and seconds, with every field
 * separated by hyphens.
 */
fun Date.formatDateTime(): String {
    return SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(this)
}

/**
 * Skips both Glide's memory and disk caches, so each call fetches and decodes the source again.
 */
fun ImageView.loadImageNotCache(
    image: Any,
) {
    Glide.with(this).load(image)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

fun BaseViewHolder.loadImage(imageView: ImageView, image: Any) {
    Glide.with(imageView).load(image).into(imageView)
}

fun ImageView.loadImage(image: Any) {
    Glide.with(this).load(image).into(this)
}

fun BaseViewHolder.loadRadiusImage(
    imageView: ImageView,
    image: Any,
    radius: Float = 5f
) {
    // Truncates toward zero: at density 2.0 the default 5dp gives 10px, while 0.4dp gives 0.8px,
    // which becomes 0 and takes the plain branch.
    var radiusPx: Int = dpToPx(radius).toInt()
    if (radiusPx > 0) {
        Glide.with(imageView)
            .load(image)
            .transform(CenterCrop(), RoundedCorners(radiusPx))
            .into(imageView)
    } else {
        Glide.with(imageView)
            .load(image)
            .into(imageView)
    }
}

fun ImageView.loadRadiusImage(
    image: Any,
    radius: Float = 5f
) {
    var radiusPx: Int = dpToPx(radius).toInt()
    if (radiusPx > 0) {
        Glide.with(this)
            .load(image)
            .transform(CenterCrop(), RoundedCorners(radiusPx))
            .into(this)
    } else {
        Glide.with(this)
            .load(image)
            .into(this)
    }


}


/**
 * Reads the system Resources' display metrics instead of a Context's, so it can be called without
 * a context.
 */
fun dpToPx(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    )
}

@JvmName("dpToPxOf")
fun Float.dpToPx(): Float = dpToPx(this)

@JvmName("formatCountOf")
fun Int.formatCount(): String = formatCount(this)

/**
 * Counts up to 9999 are shown as they are; larger counts are scaled to units of 10000 (万) or
 * 100000000 (亿), always by truncation and never by rounding.
 */
fun formatCount(count: Int): String {
    return when {
        count in 0..9999 -> {
            "${count}"
        }
        // Two truncated decimals: 12345 gives 1 and 2345/100=23, so "1.23万"; 10050 is padded to
        // "1.00万".
        count in 10000..99999 -> {
            "${count / 10000}.${((count % 10000) / 100).toString().padStart(2, '0')}万"
        }
        // One truncated decimal: 123456 gives "12.3万".
        count in 100000..999999 -> {
            "${count / 10000}.${(count % 10000) / 1000}万"
        }
        // Overlaps the earlier ranges, but only 1000000..99999999 reaches this branch; 5000000
        // gives "500万".
        count in 10000..99999999 -> {
            "${count / 10000}万"
        }
        else -> {
            "${count / 100000000}亿"
        }
    }
}


fun Fragment.addToMedia(file: File, listener: MediaScannerConnection.OnScanCompletedListener?) {
    // The extension is taken from the path string; if the extension is missing or unrecognised,
    // mime stays null.
    val mime: String? = MimeTypeMap.getSingleton()
        .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.absolutePath))
    MediaScannerConnection.scanFile(requireContext().applicationContext, arrayOf(file.absolutePath),
        arrayOf(mime), listener)
}

/**
 * Each call installs a fresh DebouncedClickListener, so the debounce timing starts over.
 */
fun View.setUnFastClickListener(intervalMillis: Long = 600L, onClick: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(intervalMillis, onClick))
}


fun Fragment.getImageMediaData(file: File): MediaData {
    var result: MediaData? = null
    // Matches rows whose DATA equals the file's absolute path and uses only the first one; a null
    // cursor or no matching row ends in the exception below.
    requireContext().contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_MODIFIED
        )
        , "${MediaStore.Images.Media.DATA}=?"
        , arrayOf(file.absolutePath), null
    )?.use { cursor -> cursor.apply {
        while (moveToNext()) {
            getString(getColumnIndex(MediaStore.Images.Media.DATA))
            // The content URI is the collection URI with the row's _ID appended as the last path
            // segment.
            val id = getInt(getColumnIndex(MediaStore.Images.Media._ID))
            val uri =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(id.toString())
                    .build()
            val size = getLong(getColumnIndex(MediaStore.Images.Media.SIZE))
            val dateModified = getLong(getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))
            result = MediaData(
                uri, MediaDataType.PICTURE,
                size, dateModified
            )
            break
        }
    } }
    return result ?: throw Exception("can not find MediaData")
}


/**
 * Same lookup as getImageMediaData, but against the video collection, and it also reads DURATION
 * into MediaData.
 */
fun Fragment.getVideoMediaData(file: File): MediaData {
    var result: MediaData? = null
    requireContext().contentResolver.query(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.DURATION
        ),
        "${MediaStore.Video.Media.DATA}=?", arrayOf(file.absolutePath), null
    )?.use { cursor -> cursor.apply {
        while (moveToNext()) {
            getString(getColumnIndex(MediaStore.Video.Media.DATA))
            val id = getInt(getColumnIndex(MediaStore.Video.Media._ID))
            val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon()
                .appendPath(id.toString()).build()
            val size = getLong(getColumnIndex(MediaStore.Video.Media.SIZE))
            val dateModified = getLong(getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED))
            val duration = getLong(getColumnIndex(MediaStore.Video.Media.DURATION))
            result = MediaData(
                uri, MediaDataType.VIDEO, size, dateModified, duration
            )
            break
        }
    } }

    return result ?: throw Exception("can not find MediaData")
}
