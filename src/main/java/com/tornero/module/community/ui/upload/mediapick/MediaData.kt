package com.tornero.module.community.ui.upload.mediapick

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A picture or a video of the media store, picked or taken; it goes from screen to screen in the
 * arguments (as a parcel or serialized), so the address is kept as text. duration (ms) is 0 for a
 * picture.
 */
class MediaData(
    uri: Uri,
    val type: MediaDataType,
    val size: Long,
    val dateModified: Long,
    val duration: Long = 0
) : Parcelable, Serializable {
    /**
     * Kept as text because android.net.Uri is not Serializable; uri parses it anew on each read.
     */
    private val address = uri.toString()

    val uri: Uri get() = Uri.parse(address)

    val mediaType: MediaDataType get() = type

    /** The content address the image loader and the uploader read. */
    val path: Uri get() = uri

    /**
     * Equal by address alone; the same address with a different size or date still counts as
     * equal.
     */
    override fun equals(other: Any?) = other is MediaData && other.address == address

    override fun hashCode() = address.hashCode()

    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel's read order: address, type name, size,
     * dateModified, duration.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(type.name)
        dest.writeLong(size)
        dest.writeLong(dateModified)
        dest.writeLong(duration)
    }

    companion object CREATOR : Parcelable.Creator<MediaData> {
        /**
         * valueOf throws if the type name is not a MediaDataType constant.
         */
        override fun createFromParcel(source: Parcel) = MediaData(
            Uri.parse(source.readString()), MediaDataType.valueOf(source.readString()!!),
            source.readLong(), source.readLong(), source.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<MediaData>(size)
    }
}
