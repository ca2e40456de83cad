package com.syneren.collection.asset.ui.video;

import com.blankj.utilcode.util.o0;

import i.f.a.f_2;

/**
 * Eager process-wide singleton; the cache itself is built on first use.
 */
public class VideoCacheManager {

    private final static VideoCacheManager instance = new VideoCacheManager();

    private f_2 cache;

    private VideoCacheManager() {
    }

    public static VideoCacheManager getInstance() {
        return instance;
    }

    private f_2 createCache() {
        f_2.b builder = new f_2.b(o0.a().getApplicationContext());
        // 最大缓存1G
        builder.a(1024 * 1024 * 1024);
        f_2 cache = builder.a();
        return cache;
    }

    /**
     * Lazy creation is unsynchronized, so concurrent first calls could build two caches.
     */
    public f_2 getCache() {
        if (cache == null) {
            cache = createCache();
        }
        return cache;
    }

}
