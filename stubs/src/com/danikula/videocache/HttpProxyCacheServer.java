/* Stand-in for AndroidVideoCache (com.danikula.videocache), not served by any registry: only the members this app calls. */
package com.danikula.videocache;

import android.content.Context;

/**
 * Without the caching local proxy, getProxyUrl hands back the original url, so the player streams
 * it directly and nothing is cached.
 */
public class HttpProxyCacheServer {

    private HttpProxyCacheServer() {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        /** The size limit of a cache; kept for the caller, nothing is cached. */
        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
