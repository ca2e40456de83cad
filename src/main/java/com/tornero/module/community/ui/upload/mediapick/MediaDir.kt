/*
 * Describes one album directory entry, identified only by its type and dir string; uri and count
 * are mutable extras that take no part in equals or hashCode.
 */
package com.tornero.module.community.ui.upload.mediapick

import android.net.Uri

/**
 * 相册目录
 */
class MediaDir(val type: MediaDirType, val dir: String) {
    var uri: Uri? = null
    var count = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MediaDir) {
            return type == other.type && dir == other.dir
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal entries hash alike.
        return type.hashCode() * 31 + dir.hashCode()
    }

    override fun toString(): String {
        return "MediaDir(type=$type, dir=$dir)"
    }

}
