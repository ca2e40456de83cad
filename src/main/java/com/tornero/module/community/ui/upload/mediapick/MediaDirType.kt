/*
 * Two kinds of directory entry, which form part of MediaDir's identity.
 */
package com.tornero.module.community.ui.upload.mediapick

enum class MediaDirType {
    DIR,
    All,
}
