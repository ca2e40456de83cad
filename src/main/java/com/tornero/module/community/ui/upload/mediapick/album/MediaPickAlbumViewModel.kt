/*
 * Loads the device's pictures and videos from MediaStore, groups them by the name of each file's
 * parent directory, and publishes a directory list plus the media of the chosen directory through
 * LiveData. queryData fills the shared map on IO threads, then on the main thread derives a cover
 * uri and a count for each directory and for a leading All entry. onMediaDir reads the same map to
 * pick and order the media for one directory or for all of them, so it has data only after
 * queryData has filled the map.
 */
package com.tornero.module.community.ui.upload.mediapick.album

import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.tornero.module.community.ui.upload.mediapick.MediaData
import com.tornero.module.community.ui.upload.mediapick.MediaDataType
import com.tornero.module.community.ui.upload.mediapick.MediaDir
import com.tornero.module.community.ui.upload.mediapick.MediaDirType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MediaPickAlbumViewModel: ViewModel() {

    /**
     * Maps each directory to its media; cleared and refilled by each queryData call and read by
     * onMediaDir.
     */
    private val map: MutableMap<MediaDir, MutableList<MediaData>> = mutableMapOf()

    private val mediaList = MutableLiveData<List<MediaData>>()
    private val mediaDirList = MutableLiveData<List<MediaDir>>()
    private val mediaDir = MutableLiveData<MediaDir>()

    fun getMediaDirList() = mediaDirList

    fun getMediaList() = mediaList

    fun getMediaDir() = mediaDir

    fun queryData() {
        // The map is cleared before the coroutine starts, so an onMediaDir call made in between
        // sees no media.
        map.clear()

        viewModelScope.launch {
            val taskPicture = async {
                queryPictureData(map)
            }
            // Awaiting here means the video query starts only after the picture query finishes, so
            // the two never write to map at the same time.
            taskPicture.await()
            val taskVideo = async(Dispatchers.IO) {
                queryVideoData(map)
            }

            taskPicture.await()
            taskVideo.await()

            val dir_list = mutableListOf<MediaDir>()
            if (dir_list.size > 1) {
                dir_list.sortBy { it.dir }
            }
            // newest item of each directory, used to pick the cover of "all"
            val last_list = mutableListOf<MediaData>()
            var all_size = 0
            for (item in map) {
                // value[0] is the first entry added. That is the directory's newest picture when
                // it has any, since pictures are added first in descending date order; otherwise
                // it is the directory's newest video.
                last_list.add(item.value[0])
                item.key.uri = item.value[0].uri
                item.key.count = item.value.size
                // For example, directories of 3 and 5 items give all_size 8 for the All entry.
                all_size += item.value.size
            }
            if (last_list.size > 1) {
                last_list.sortByDescending { it.dateModified }
            }
            dir_list.addAll(map.keys)
            val allMedia = MediaDir(MediaDirType.All, "全部")
            // With no media at all, the All entry keeps its default uri and count.
            if (last_list.size > 0) {
                allMedia.uri = last_list[0].uri
                allMedia.count = all_size
            }
            // All is placed first so it becomes the initially selected directory.
            dir_list.add(0, allMedia)
            mediaDirList.value = dir_list
            mediaDir.value = dir_list[0]
            onMediaDir(dir_list[0])
        }
    }

    private suspend fun queryPictureData(map: MutableMap<MediaDir, MutableList<MediaData>>) {
        withContext(Dispatchers.IO) {
            val cursor = Utils.getApp().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DATE_MODIFIED
                ), "", null, "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
            )
            // use closes the cursor after the loop, and a null cursor skips the rows entirely.
            cursor?.use { it.run {
                while (moveToNext()) {
                    val file_path = getString(getColumnIndex(MediaStore.Images.Media.DATA))
                    val file_dir = File(file_path).parentFile
                    val mediaDir = MediaDir(MediaDirType.DIR, file_dir.name)
                    // The lookup uses a freshly built MediaDir, so rows share a list only when
                    // MediaDir equality matches them.
                    var list: MutableList<MediaData>? = map[mediaDir]
                    if (list == null) {
                        list = ArrayList()
                        map[mediaDir] = list
                    }
                    val id = getInt(getColumnIndex(MediaStore.Images.Media._ID))
                    // The content uri is built by appending the row id to the collection uri.
                    val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                        .appendPath(id.toString())
                        .build()
                    val size = getLong(getColumnIndex(MediaStore.Images.Media.SIZE))
                    val dateModified = getLong(getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))
                    list.add(MediaData(uri, MediaDataType.PICTURE, size, dateModified))
                }
            } }
        }
    }

    /**
     * Mirrors queryPictureData for videos and also reads each video's duration.
     */
    private suspend fun queryVideoData(map: MutableMap<MediaDir, MutableList<MediaData>>) {
        withContext(Dispatchers.IO) {
            val cursor = Utils.getApp().contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DATE_MODIFIED,
                    MediaStore.Video.Media.DURATION
                ), "", null, "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
            )
            cursor?.use { it.run {
                while (moveToNext()) {
                    val file_path = getString(getColumnIndex(MediaStore.Images.Media.DATA))
                    val file_dir = File(file_path).parentFile
                    val mediaDir = MediaDir(MediaDirType.DIR, file_dir.name)
                    var list: MutableList<MediaData>? = map[mediaDir]
                    if (list == null) {
                        list = ArrayList()
                        map[mediaDir] = list
                    }
                    val id = getInt(getColumnIndex(MediaStore.Video.Media._ID))
                    val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon()
                        .appendPath(id.toString())
                        .build()
                    val size = getLong(getColumnIndex(MediaStore.Video.Media.SIZE))
                    val dateModified = getLong(getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED))
                    val duration = getLong(getColumnIndex(MediaStore.Video.Media.DURATION))
                    list.add(MediaData(uri, MediaDataType.VIDEO, size, dateModified, duration))
                }
            } }
        }
    }

    /**
     * Shows the media of dir. For All it concatenates every list in the map, then orders the
     * result newest first by dateModified.
     */
    fun onMediaDir(dir: MediaDir) {
        val list = if (dir.type == MediaDirType.All) {
            val ret = mutableListOf<MediaData>()
            map.forEach { (_, v) -> ret.addAll(v) }
            ret
        } else {
            // For a directory this is the map's own list, so the sort below reorders it in place.
            // A directory not in the map gets an empty list.
            map[dir] ?: mutableListOf()
        }
        if (list.size > 1) {
            list.sortByDescending { it.dateModified }
        }
        // The media list is published before the directory, so observers of mediaDir already find
        // the new list.
        mediaList.value = list
        mediaDir.value = dir
    }
}
