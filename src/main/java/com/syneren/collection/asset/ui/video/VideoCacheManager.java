/*
 * A process-wide holder for one HttpProxyCacheServer, built lazily on first request from the
 * application context with a size limit.
 */
package com.syneren.collection.asset.ui.video;

import com.blankj.utilcode.util.Utils;

import com.danikula.videocache.HttpProxyCacheServer;

public class VideoCacheManager {

    private final static VideoCacheManager instance = new VideoCacheManager();

    private HttpProxyCacheServer cache;

    private VideoCacheManager() {
    }

    public static VideoCacheManager getInstance() {
        return instance;
    }

    private HttpProxyCacheServer createCache() {
        HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(Utils.getApp().getApplicationContext());
        // 最大缓存1G
        builder.maxCacheSize(1024 * 1024 * 1024);
        HttpProxyCacheServer cache = builder.build();
        return cache;
    }

    /**
     * The first call builds the server and later calls return that same instance, so every proxied
     * URL shares one cache.
     */
    public HttpProxyCacheServer getCache() {
        if (cache == null) {
            cache = createCache();
        }
        return cache;
    }

}
