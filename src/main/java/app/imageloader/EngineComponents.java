/*
 * Holds the engine's parts in untyped fields, which either constructor fills with different types
 * and which ComponentHolder later casts to the loader's component types. The Context constructor
 * reads styled attributes and fills the fields from resource ids. The wiring constructor builds
 * the lazy disk cache, active-resource tracker, pools, job factory and recycler, and registers
 * itself as listener. onResourceReady then moves a finished resource out of the active tracker
 * into the memory cache or the recycler.
 */
package app.imageloader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.Log;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;

import cache.DiskCacheFactory;
import cache.ResourceMemoryCache;
import engine.ActiveResourceTracker;
import engine.DiskCacheProvider;
import engine.EngineKey;
import engine.EngineResource;
import engine.JobFactory;
import engine.ResourceReference;
import executor.TaskExecutor;
import keys.ResourceKey;
import pools.ObjectPool;
import recycling.ResourceRecycler;
import resources.AttributeResolver;
import resources.ResourceHelper;
import support.LazyProvider;
import support.ObjectHolder;
import text.StringUtils;
import util.ThreadChecks;
import util.TimeUtils;

public final class EngineComponents {
    public Object activeResources;
    public Object pool;
    public final Object lazyDiskCache;
    public final Object recycler;
    public final Object bitmapPool;
    public Object memoryCache;
    public final Object jobFactory;
    public final Object loadStatusRegistry;

    public EngineComponents(Context context) {
        // The typed array is recycled at the end, so all attribute reads must happen before then;
        // getResourceId yields 0 for any missing attribute.
        TypedArray attributes = context.obtainStyledAttributes(AttributeResolver.resolveStyle(2130969348, MaterialCalendar.class.getCanonicalName(), context), R.styleable.MaterialCalendar);
        this.bitmapPool = com.google.android.material.datepicker.c_2.a(attributes.getResourceId(3, 0), context);
        this.loadStatusRegistry = com.google.android.material.datepicker.c_2.a(attributes.getResourceId(1, 0), context);
        this.pool = com.google.android.material.datepicker.c_2.a(attributes.getResourceId(2, 0), context);
        this.memoryCache = com.google.android.material.datepicker.c_2.a(attributes.getResourceId(4, 0), context);
        ColorStateList colorStateList = ResourceHelper.getColorStateList(context, attributes, 6);
        this.jobFactory = com.google.android.material.datepicker.c_2.a(attributes.getResourceId(8, 0), context);
        this.recycler = com.google.android.material.datepicker.c_2.a(attributes.getResourceId(7, 0), context);
        this.lazyDiskCache = com.google.android.material.datepicker.c_2.a(attributes.getResourceId(9, 0), context);
        Paint paint = new Paint();
        // In this constructor activeResources holds a Paint coloured with the default colour of
        // the state list at index 6, not a tracker.
        this.activeResources = paint;
        paint.setColor(colorStateList.getDefaultColor());
        attributes.recycle();
    }

    public static void logTiming(String message, long startTime, EngineKey key) {
        // The line joins message, " in ", the elapsed milliseconds and the key; for example
        // logTiming("Loaded", start, k) with 12 ms elapsed gives "Loaded in 12ms, key: k".
        Log.v("Engine", StringUtils.builder(message, " in ").append(TimeUtils.elapsedMillis(startTime)).append("ms, key: ").append(key).toString());
    }

    public final void onResourceReady(ResourceKey key, EngineResource resource) {
        ThreadChecks.verifyThread();
        // The tracker cast holds only with the wiring constructor; removing the key ends its
        // active tracking, and the reference's resource is cleared before the reference itself.
        ResourceReference reference = (ResourceReference) ((ActiveResourceTracker) this.activeResources).references.remove(key);
        if (reference != null) {
            reference.resource = null;
            reference.clear();
        }
        // This relies on the second constructor, which fills memoryCache and recycler.
        if (resource.cacheable) {
            ((ResourceMemoryCache) this.memoryCache).put(key, resource);
        } else {
            ((ResourceRecycler) this.recycler).recycle(resource);
        }
    }

    /**
     * Wires the engine.
     */
    public EngineComponents(ResourceMemoryCache memoryCache, DiskCacheFactory diskCacheFactory, TaskExecutor firstExecutor, TaskExecutor secondExecutor, TaskExecutor thirdExecutor, TaskExecutor fourthExecutor, boolean retainActive) {
        this.memoryCache = memoryCache;
        this.lazyDiskCache = new LazyProvider(diskCacheFactory);
        ActiveResourceTracker tracker = new ActiveResourceTracker(retainActive);
        this.activeResources = tracker;
        // The tracker and, at the end, the memory cache report back to this object.
        tracker.listener = this;
        this.pool = new ObjectPool(4);
        this.bitmapPool = new ObjectHolder(5);
        this.jobFactory = new JobFactory(firstExecutor, secondExecutor, thirdExecutor, fourthExecutor, this);
        // Shares the same LazyProvider instance as lazyDiskCache, so both reach one disk cache
        // factory.
        this.loadStatusRegistry = new DiskCacheProvider((LazyProvider) this.lazyDiskCache);
        this.recycler = new ResourceRecycler(1);
        memoryCache.removedListener = this;
    }
}
