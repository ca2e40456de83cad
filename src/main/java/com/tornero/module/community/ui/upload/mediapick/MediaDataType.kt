/*
 * Kinds of media item the picker handles: picture or video.
 */
package com.tornero.module.community.ui.upload.mediapick

enum class MediaDataType {
    PICTURE,// 照片
    VIDEO,// 视频
}
