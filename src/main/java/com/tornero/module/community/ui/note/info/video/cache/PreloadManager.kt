package com.tornero.module.community.ui.note.info.video.cache

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer

/**
 * Plays the videos through the local caching proxy, so a video watched again comes from the cache;
 * the scroll state tells whether a page change is under way.
 */
class PreloadManager private constructor(context: Context) {

    private val cacheServer = HttpProxyCacheServer.Builder(context).maxCacheSize(512L * 1024 * 1024).build()

    var isScrolling = false
        private set

    fun onScrolling(position: Int, isBackward: Boolean) {
        isScrolling = true
    }

    fun onScrollIdle(position: Int, isBackward: Boolean) {
        isScrolling = false
    }

    fun getCachedUrl(url: String): String = cacheServer.getProxyUrl(url)

    fun release() {
        isScrolling = false
    }

    companion object {
        @Volatile
        private var instance: PreloadManager? = null

        @JvmStatic
        fun getInstance(context: Context): PreloadManager =
            instance ?: synchronized(this) {
                instance ?: PreloadManager(context.applicationContext).also { instance = it }
            }
    }
}
