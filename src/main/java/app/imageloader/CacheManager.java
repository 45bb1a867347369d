/*
 * Builds and hands out disk, bitmap and byte caches, one of each per cache directory, plus a
 * shared loader executor. Each cache getter falls back to CacheConfig.defaultConfig on a null
 * config and looks up the directory's path string in its map. On a miss it takes the matching
 * component from ComponentHolder, or else builds a default sized from the config, and stores it.
 * Every cache getter relies on the static default config that the constructor sets.
 */
package app.imageloader;

import android.content.Context;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

import cacheconfig.CacheConfig;
import decoding.ImageDecoder;
import diskcache.DiskCache;
import handler.HandlerHelper;
import imageapi.BitmapCache;
import imageapi.MemoryCache;
import memorycache.ByteCache;
import memorycache.LruBitmapCache;
import memorycache.WrappedBitmapCache;
import threading.LoaderThreadFactory;
import threading.ThreadSettings;

public final class CacheManager {
    public final ConcurrentHashMap registry = new ConcurrentHashMap<>();
    public final ConcurrentHashMap bitmapCaches = new ConcurrentHashMap<>();
    /**
     * byteCaches and diskLruCaches are read directly by CacheStore, which scans every value across
     * directories.
     */
    public final ConcurrentHashMap byteCaches = new ConcurrentHashMap<>();
    public final ConcurrentHashMap diskLruCaches = new ConcurrentHashMap<>();
    public final ComponentHolder components;
    public ImageDecoder decoder;
    public ExecutorService executor;
    public MemoryCache memoryCache;
    public HandlerHelper handlerHelper;

    public CacheManager(Context appContext, ComponentHolder components) {
        this.components = components;
        CacheConfig cacheConfig = components.cacheConfig;
        if (cacheConfig != null) {
            // The default is static, so a later CacheManager replaces the one set by an earlier
            // instance.
            CacheConfig.defaultConfig = cacheConfig;
        } else {
            // Without a supplied config, the default points at an image folder under the app cache
            // dir.
            CacheConfig.defaultConfig = CacheConfig.create(new File(appContext.getCacheDir(), "image"));
        }
    }

    public final synchronized DiskCache getDiskLruCache(CacheConfig cacheConfig) {
        if (cacheConfig == null) {
            cacheConfig = CacheConfig.defaultConfig;
        }
        String cacheDir = cacheConfig.directory.toString();
        // Only the path is the key, so two configs with the same directory but different sizes
        // share whichever cache was built first.
        DiskCache diskCache = (DiskCache) this.diskLruCaches.get(cacheDir);
        if (diskCache == null) {
            // A supplied disk cache is stored under every directory asked for, so all directories
            // share that one instance.
            diskCache = this.components.diskLruCache;
            if (diskCache == null) {
                diskCache = new DiskCache(cacheConfig.directory, cacheConfig.maxDiskSize, getExecutor());
            }
            this.diskLruCaches.put(cacheDir, diskCache);
        }
        return diskCache;
    }

    public final synchronized BitmapCache getBitmapCache(CacheConfig cacheConfig) {
        if (cacheConfig == null) {
            cacheConfig = CacheConfig.defaultConfig;
        }
        String cacheDir = cacheConfig.directory.toString();
        BitmapCache bitmapCache = (BitmapCache) this.bitmapCaches.get(cacheDir);
        if (bitmapCache == null) {
            BitmapCache delegate = this.components.bitmapCache;
            if (delegate == null) {
                delegate = new LruBitmapCache(cacheConfig.memorySize);
            }
            // Both supplied and default caches are wrapped, so callers always get a
            // WrappedBitmapCache.
            bitmapCache = new WrappedBitmapCache(delegate);
            this.bitmapCaches.put(cacheDir, bitmapCache);
        }
        return bitmapCache;
    }

    public final synchronized ByteCache getByteCache(CacheConfig cacheConfig) {
        if (cacheConfig == null) {
            cacheConfig = CacheConfig.defaultConfig;
        }
        String cacheDir = cacheConfig.directory.toString();
        ByteCache byteCache = (ByteCache) this.byteCaches.get(cacheDir);
        if (byteCache == null) {
            byteCache = this.components.byteCache;
            if (byteCache == null) {
                byteCache = new ByteCache(cacheConfig.memorySize);
            }
            this.byteCaches.put(cacheDir, byteCache);
        }
        return byteCache;
    }

    public final ExecutorService getExecutor() {
        if (this.executor == null) {
            ExecutorService executor = this.components.executor;
            if (executor == null) {
                // There is one core thread, and its idle timeout is enabled below, so the pool can
                // shrink to zero threads after 30 keepAliveUnit of idleness.
                ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 2, 30L, ThreadSettings.keepAliveUnit, new LinkedBlockingQueue(),
                        new LoaderThreadFactory());
                executor = pool;
                pool.allowCoreThreadTimeOut(true);
            }
            // The result is memoized; a supplied executor is used as is and no pool is built.
            this.executor = executor;
        }
        return this.executor;
    }
}
