package com.tornero.module.community.ui.note.info.video.cache

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer

/**
 * Plays the videos through the local caching proxy, so a video watched again comes from the cache;
 * nothing is fetched ahead, so a page's scroll and the release change nothing.
 */
class PreloadManager private constructor(context: Context) {

    /**
     * Cache capped at 512 MiB: 512 × 1024 × 1024 = 536,870,912 bytes.
     */
    private val cacheServer = HttpProxyCacheServer.Builder(context).maxCacheSize(512L * 1024 * 1024).build()

    fun onScrolling(position: Int, isBackward: Boolean) {
    }

    fun onScrollIdle(position: Int, isBackward: Boolean) {
    }

    /**
     * Returns the proxy's local address for url; playing that instead of url is what makes the
     * cache used.
     */
    fun getCachedUrl(url: String): String = cacheServer.getProxyUrl(url)

    fun release() {
    }

    companion object {
        @Volatile
        private var instance: PreloadManager? = null

        @JvmStatic
        fun getInstance(context: Context): PreloadManager =
            instance ?: synchronized(this) {
                // Checked again under the lock so only one proxy server is built; the application
                // context keeps no Activity alive.
                instance ?: PreloadManager(context.applicationContext).also { instance = it }
            }
    }
}
