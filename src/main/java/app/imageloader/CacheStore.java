/*
 * Answers cache queries for image URLs through the shared CacheManager and starts load requests.
 * It checks whether a key exists in a directory's disk cache and returns a cached byte stream from
 * any registered cache. Keys left empty are derived by hashing the URL, and a null manager makes
 * both queries report a miss.
 */
package app.imageloader;

import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

import cacheconfig.CacheConfig;
import diskcache.DiskCache;
import diskcache.LruDiskCache;
import diskcache.Snapshot;
import hashing.Hasher;
import imageapi.ImageClient;
import imageapi.ImageLoadRequest;
import ioutil.IoUtils;
import memorycache.ByteCache;

public final class CacheStore implements ImageClient {
    /**
     * Read at the start of each method; until it is set, isCached returns false and getCacheStream
     * returns null.
     */
    public volatile CacheManager cacheManager;

    @Override
    public final boolean isCached(String imageUrl, String key, String cachePath) {
        if (this.cacheManager == null) {
            return false;
        }
        if (TextUtils.isEmpty(cachePath)) {
            return false;
        }
        if (TextUtils.isEmpty(key)) {
            if (TextUtils.isEmpty(imageUrl)) {
                return false;
            }
            key = Hasher.hash(imageUrl);
        }
        // Looks up or creates the disk cache for this directory, so a mere check can register a
        // new cache in the manager.
        DiskCache diskCache = this.cacheManager.getDiskLruCache(CacheConfig.create(new File(cachePath)));
        Snapshot snapshot;
        try {
            snapshot = diskCache.lruCache.get(key);
        } catch (IOException e) {
            Log.w("LruCountDiskCache", e.getMessage());
            return false;
        }
        // Only existence matters, so the snapshot is closed right away.
        IoUtils.closeQuietly(snapshot);
        return snapshot != null;
    }

    @Override
    public final ImageLoadRequest load(String imageUrl) {
        // The manager is passed on without a null check.
        RequestBuilder builder = new RequestBuilder(this.cacheManager);
        builder.url = imageUrl;
        return builder;
    }

    @Override
    public final InputStream getCacheStream(String imageUrl, String key) {
        if (this.cacheManager == null) {
            return null;
        }
        if (TextUtils.isEmpty(key)) {
            if (TextUtils.isEmpty(imageUrl)) {
                return null;
            }
            key = Hasher.hash(imageUrl);
        }
        // Byte caches in memory are searched before any disk cache. The first hit wins, in map
        // order, which is undefined.
        for (ByteCache cache : (Collection<ByteCache>) this.cacheManager.byteCaches.values()) {
            byte[] bytes = (byte[]) cache.get(key);
            if (bytes != null) {
                return new ByteArrayInputStream(bytes);
            }
        }
        // Every registered disk cache is tried, not just one directory; an IOException in one is
        // logged and the search moves on to the next.
        for (DiskCache diskCache : (Collection<DiskCache>) this.cacheManager.diskLruCaches.values()) {
            InputStream inputStream = null;

            LruDiskCache lruCache = diskCache.lruCache;
            if (lruCache != null) {
                try {
                    Snapshot snapshot = lruCache.get(key);
                    if (snapshot != null) {
                        // Only the first stream of the snapshot, index 0, is returned.
                        inputStream = ((InputStream[]) snapshot.streams)[0];
                    }
                } catch (IOException e) {
                    Log.w("LruCountDiskCache", e.getMessage());
                }
            }
            if (inputStream != null) {
                return inputStream;
            }
        }
        return null;
    }
}
