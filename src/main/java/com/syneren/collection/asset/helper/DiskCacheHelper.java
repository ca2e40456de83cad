/*
 * Finds where Glide's disk cache stores the raw download for a URL and returns that cache file's
 * absolute path, or null. getCachedFilePath wraps the URL and an empty signature in
 * SourceSignatureKey and turns it into a safe key string with Glide's SafeKeyGenerator. It then
 * opens the DiskLruCache in the app cache directory just long enough to read that entry.
 */
package com.syneren.collection.asset.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;

public class DiskCacheHelper {

    public static String getCachedFilePath(Context context, String url) {
        // The key's digest must equal the one the cache entry was written under. A different URL
        // form, signature or digest order gives a different key and a miss.
        SourceSignatureKey key = new SourceSignatureKey(new com.bumptech.glide.load.model.GlideUrl(url), com.bumptech.glide.signature.EmptySignature.obtain());
        com.bumptech.glide.load.engine.cache.SafeKeyGenerator keyGenerator = new com.bumptech.glide.load.engine.cache.SafeKeyGenerator();
        String safeKey = keyGenerator.getSafeKey(key);
        try {
            // Opening inside the try means a failure to open the cache also lands in the
            // IOException handler and yields null.
            File cacheDir = new File(context.getCacheDir(), "image_manager_disk_cache");
            // Opened with 1 as the first argument, 1 as the second, and Glide's own size cap, so
            // close() trims nothing that Glide would keep.
            com.bumptech.glide.disklrucache.DiskLruCache diskLruCache = com.bumptech.glide.disklrucache.DiskLruCache.open(cacheDir, 1, 1, com.bumptech.glide.load.engine.cache.DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
            try {
                com.bumptech.glide.disklrucache.DiskLruCache.Value value = diskLruCache.get(safeKey);
                if (value != null) {
                    // Index 0 is the only value slot, because the cache holds one value per entry.
                    File cacheFile = value.getFile(0);
                    return cacheFile.getAbsolutePath();
                }
            } finally {
                // The finally block closes the cache on a hit, a miss and a read failure, so each
                // call opens and releases its own instance.
                diskLruCache.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached on a cache miss or after an IOException.
        return null;
    }

    /**
     * Combines a source key and a signature into one Glide Key. Equality, hash and digest all
     * depend on both parts.
     */
    private static class SourceSignatureKey implements com.bumptech.glide.load.Key {
        private final com.bumptech.glide.load.Key sourceKey;
        private final com.bumptech.glide.load.Key signature;

        public SourceSignatureKey(com.bumptech.glide.load.Key sourceKey, com.bumptech.glide.load.Key signature) {
            this.sourceKey = sourceKey;
            this.signature = signature;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof SourceSignatureKey) {
                SourceSignatureKey other = (SourceSignatureKey) o;
                return sourceKey.equals(other.sourceKey)
                        && signature.equals(other.signature);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes the two part hashes with a multiplier of 31, consistent with equals.
            return sourceKey.hashCode() * 31 + signature.hashCode();
        }

        @Override
        public String toString() {
            return "DataCacheKey{"
                    + "sourceKey=" + sourceKey
                    + ", signature=" + signature
                    + '}';
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Order matters: the source bytes go into the digest before the signature bytes, and
            // swapping them changes the resulting safe key.
            sourceKey.updateDiskCacheKey(messageDigest);
            signature.updateDiskCacheKey(messageDigest);
        }
    }

}
