package app.imageloader;

import java.util.concurrent.ExecutorService;

import cacheconfig.CacheConfig;
import decoding.ImageDecoder;
import diskcache.DiskCache;
import handler.HandlerHelper;
import imageapi.BitmapCache;
import imageapi.MemoryCache;
import memorycache.ByteCache;

/**
 * Optional overrides for CacheManager. A null field means CacheManager builds its own default.
 */
public final class ComponentHolder {
    public final CacheConfig cacheConfig;
    public final MemoryCache memoryCache;
    public final BitmapCache bitmapCache;
    public final ByteCache byteCache;
    public final DiskCache diskLruCache;
    public final ImageDecoder decoder;
    public final HandlerHelper bitmapPool;
    public final ExecutorService executor;

    /**
     * The field names on each side do not line up (pool becomes executor, recycler becomes
     * byteCache). A field holding another type throws ClassCastException here, while a null
     * passes through.
     */
    public ComponentHolder(EngineComponents components) {
        this.bitmapPool = (HandlerHelper) components.bitmapPool;
        this.executor = (ExecutorService) components.pool;
        this.memoryCache = (MemoryCache) components.memoryCache;
        this.bitmapCache = (BitmapCache) components.jobFactory;
        this.byteCache = (ByteCache) components.recycler;
        this.diskLruCache = (DiskCache) components.lazyDiskCache;
        this.cacheConfig = (CacheConfig) components.activeResources;
        this.decoder = (ImageDecoder) components.loadStatusRegistry;
    }
}
