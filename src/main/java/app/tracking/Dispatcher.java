/*
 * Gathers many unrelated callback roles into one class: bitmap pool keys and reuse, JSON string
 * pre-encoding, bottom-sheet window-inset padding, HTTP result forwarding, tracking URL dispatch,
 * JSON flattening, lazy values and cache snapshots. Each instance carries a fixed kind plus two
 * untyped slots, primary and secondary. Every method casts those slots to the types its role
 * needs, so an instance only works for the methods that match how it was built. Some constructors
 * take the slot contents from the caller; others create maps, streams, pools or atomic references
 * themselves. Only toString and a() branch on kind; the other methods rely on the caller picking
 * the right instance.
 */
package app.tracking;

import a3.ImageListener;

import android.app.job.JobParameters;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.obdafen.tytnotlari.BiyolojiActivity;
import com.obdafen.tytnotlari.Cekilis.CekilisActivity;
import com.obdafen.tytnotlari.CografyaActivity;
import com.obdafen.tytnotlari.DinActivity;
import com.obdafen.tytnotlari.FelsefeActivity;
import com.obdafen.tytnotlari.FizikActivity;
import com.obdafen.tytnotlari.GeometriActivity;
import com.obdafen.tytnotlari.KimyaActivity;
import com.obdafen.tytnotlari.MainActivity2;
import com.obdafen.tytnotlari.MatActivity;
import com.obdafen.tytnotlari.SplashScreen;
import com.obdafen.tytnotlari.TarihActivity;
import com.obdafen.tytnotlari.Turkce;
import com.google.android.gms.tasks.TaskCompletionSource;
import r6.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;
import com.yandex.metrica.ConfigurationJobService;
import com.yandex.metrica.impl.ob.O6;

import h8.CacheEntry;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import jg.ByteString;

import k0.HtmlPresenter;
import k0.ImageCallback;
import k0.ImageLoader;
import k0.UriDispatcher;

import lg.ImageDecoder;

import app.model.ResultHandle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q3.BitmapUtil;

import u4.ExecutorHolder;

import u7.HtmlViewWrapper;

import w8.RequestParams;

import app.json.fields.BcPlatform;

import z2.Resource;

import z7.QueryPath;
import z7.ResultSink;
import z7.SubscriberCallback;

public final class Dispatcher implements UriDispatcher, app.model.ResponseCallback, ImageListener, w2.BitmapEncoder, HtmlViewWrapper, OnApplyWindowInsetsListener, ResultSink, x7.TaskCallback, c8.Listener, a9.ReadErrorHandler, O6 {

    /**
     * Set once by each constructor. toString uses 5 for the attribute-strategy text, a() uses 1
     * for JSON flattening, and any other value makes a() finish a job.
     */
    public final int kind;

    /**
     * Untyped slots whose meaning depends on the role; a method fails with a ClassCastException
     * when a slot holds a non-null value of a different type than it casts to.
     */
    public Object primary, secondary;

    /**
     * Builds the pool key shared by getKey and createKey, so a live bitmap and a request with the
     * same size and config map to the same text; for 100, 50 and ARGB_8888 the result is
     * "[100x50], ARGB_8888".
     */
    public static String formatBitmapInfo(int width, int height, Bitmap.Config config) {
        StringBuilder sb = new StringBuilder("[");
        sb.append(width);
        sb.append('x');
        sb.append(height);
        sb.append("], ");
        sb.append(config);
        return sb.toString();
    }

    /**
     * Stores both slots as given. The kind value is not checked, so callers must pass the one
     * matching the methods they will call.
     */
    public Dispatcher(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Stores the arguments in swapped order.
    public Dispatcher(Object secondary, Object primary, int kind, int variant) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    // Encodes each string as a quoted JSON string.
    public static Dispatcher quoteAll(String... strings2) {
        // One buffer is reused for every string. Each string is framed by quote bytes (34, the
        // ASCII double quote), and characters from the replacement table and the two Unicode line
        // and paragraph separators are escaped. The bytes read back out become one entry of
        // encoded. The result is kind 4 and holds a clone of the input array, so later changes by
        // the caller do not alter it, plus the object built from the encoded array. An IOException
        // from the buffer becomes an AssertionError.
        try {
            ByteString[] encoded = new ByteString[strings2.length];
            jg.Buffer buffer = new jg.Buffer();
            int i = 0;
            while (true) {
                // Reset for each string so the copy of unescaped text starts at that string's
                // first character.
                int runStart = 0;
                if (i >= strings2.length) {
                    return new Dispatcher(strings2.clone(), BcPlatform.of(encoded), 4);
                }
                String string = strings2[i];
                String[] replacements = p2.JsonEscaper.REPLACEMENT_CHARS;
                buffer.writeByte(34);
                int length = string.length();
                for (int j = 0; j < length; j++) {
                    char c = string.charAt(j);
                    String str;
                    // ASCII characters are looked up in the replacement table; a null entry means
                    // the character needs no escape and stays in the pending run.
                    if (c < 128) {
                        str = replacements[c];
                        if (str == null) {
                            continue;
                        }
                    } else if (c == 8232) {
                        str = "\\u2028";
                    } else if (c != 8233) {
                        continue;
                    } else {
                        str = "\\u2029";
                    }

                    // runStart marks the start of the run not yet copied. For a 6-char string with one
                    // escape at index 3, chars 0..3 are copied in one write, then the replacement,
                    // and runStart becomes 4.
                    if (runStart < j) {
                        buffer.writeRange(runStart, j, string);
                    }
                    buffer.writeUtf8(str);
                    runStart = j + 1;
                }

                // Copies the tail after the last escape; a string with no escapes is copied here
                // in one write, e.g. "abc" writes range 0 to 3.
                if (runStart < length) {
                    buffer.writeRange(runStart, length, string);
                }

                // Closing quote, matching the opening byte written before the escape loop.
                buffer.writeByte(34);
                buffer.readByte();
                encoded[i] = buffer.readByteString();
                i++;
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Marks the loader attached on every call, but runs the callback only while the attached flag
     * is false. The flag is set only after the callback runs, so with no callback it stays false
     * and a later attach can still deliver it.
     */
    @Override
    public void onViewAttached(View view, HtmlPresenter presenter) {
        ((ImageLoader) this.secondary).markAttached();
        if (!((RequestParams) this.primary).attached.get()) {
            ImageCallback htmlCallback = ((RequestParams) this.primary).callback;
            if (htmlCallback != null) {
                htmlCallback.onAttached(((ImageLoader) this.secondary).target, presenter);
                ((RequestParams) this.primary).attached.getAndSet(true);
            }
        }
    }

    /**
     * Fills a key object from the pool with the requested size and config and asks the decoder for
     * a matching entry; onBitmapReady stores bitmaps under the same three values.
     */
    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config bitmapConfig) {
        a3.BitmapRequest bitmapRequest = (a3.BitmapRequest) ((a3.BitmapPool) this.primary).obtain();
        bitmapRequest.width = width;
        bitmapRequest.height = height;
        bitmapRequest.config = bitmapConfig;
        return (Bitmap) ((lg.ImageDecoder) this.secondary).get(bitmapRequest);
    }

    /**
     * Nothing is subscribed now; the task wrapping the subscription and callback runs once the
     * provider becomes available.
     */
    @Override
    public void subscribe(c8.Subscription subscription, SubscriberCallback callback) {
        r8.ProviderHolder providerHolder = (r8.ProviderHolder) this.primary;
        v7.SubscribeTask task = new v7.SubscribeTask(subscription, callback, 2);
        di.provider.DeferredProvider deferredProvider = (di.provider.DeferredProvider) providerHolder;
        deferredProvider.whenAvailable(task);
    }

    /**
     * Builds an empty EnumSet for a Gson type. primary must be a parameterized type such as
     * EnumSet<Color>, and its first type argument must be a plain Class; a wildcard or type
     * variable there throws JsonIOException, just as a raw type does.
     */
    @Override
    public Object construct() {
        Object type = this.primary;
        if (!(type instanceof ParameterizedType)) {
            throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + type.toString());
        }

        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (elementType instanceof Class) {
            return EnumSet.noneOf((Class) elementType);
        }
        throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + type.toString());
    }

    @Override
    public int getSize(w2.Options defaultOptions) {
        return ((w2.BitmapEncoder) this.secondary).getSize(defaultOptions);
    }

    /**
     * data must be a Resource holding a BitmapDrawable. Its bitmap is wrapped with the options in
     * primary, and the bitmap encoder in secondary writes it to the file and returns its success
     * flag.
     */
    @Override
    public boolean encodeToFile(Object data, File file, w2.Options options) {
        Resource drawableResource = (Resource) data;
        return ((w2.BitmapEncoder) this.secondary).encodeToFile(new g3.BitmapResource(((BitmapDrawable) drawableResource.get()).getBitmap(), (a3.BitmapOptions) this.primary), file, options);
    }

    @Override
    public String getKey(Bitmap bitmap) {
        return formatBitmapInfo(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    /**
     * The value in secondary is passed to a not-null check before the callback task is queued on
     * the job's own executor.
     */
    @Override
    public void dispatch(z7.Job job) {
        a.StringUtils.checkNotNull(((AtomicReference) this.secondary).get());
        Executor executor = job.executor;
        x7.TaskCallback callback = job.callback;
        executor.execute(new z7.CallbackTask(callback, null, 1));
    }

    /**
     * Only runs when a listener is set. Headers are copied pairwise: namesAndValues has two slots
     * per header, so 6 slots give 3 headers, and a repeated name keeps its last value in the map.
     * A missing body becomes an empty string, and both time fields are passed as 0.
     */
    @Override
    public void onRequestDone(ResultHandle response) {
        if ((q1.ResultCallback) this.primary != null) {
            Map hashMap = new HashMap();
            app.model.Headers headerList = response.getHeaders();
            for (int i = 0; i < headerList.namesAndValues.length / 2; i++) {
                hashMap.put(headerList.name(i), headerList.value(i));
            }
            app.model.Body body = response.getBody();

            String bodyString = body == null ? "" : body.string();

            p1.ResponseInfo okHttpResponse = new p1.ResponseInfo(response.getStatusCode(), response.getMessage(), response.protocol(), hashMap, bodyString, 0L, 0L);

            ((q1.ResultCallback) this.primary).onResponse((r1.RequestKey) this.secondary, okHttpResponse);
        }
    }

    @Override
    public String createKey(int width, int height, Bitmap.Config bitmapConfig) {
        return formatBitmapInfo(width, height, bitmapConfig);
    }

    /**
     * Collects each path and value as an immutable entry in the list held in primary; the
     * accumulator is passed back unchanged.
     */
    @Override
    public Object visit(QueryPath path, Object value, Object accumulator) {
        Void aVoid = (Void) accumulator;
        ((List) this.primary).add(new AbstractMap.SimpleImmutableEntry(path, value));
        return aVoid;
    }

    @Override
    public int getSizeInBytes(Bitmap bitmap) {
        return BitmapUtil.getBitmapByteSize(bitmap);
    }

    /**
     * Forwards the index, with the task in primary, to the loader in secondary.
     */
    @Override
    public void onIndex(int i) {
        ((ImageLoader) this.secondary).onIndex((k0.ImageTask) this.primary, i);
    }

    /**
     * Stores the bitmap keyed by its own width, height and config, so a later createBitmap with
     * the same three values can get it back.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        k2.BasePool bitmapPool = (a3.BitmapPool) this.primary;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        a3.BitmapRequest bitmapRequest = (a3.BitmapRequest) bitmapPool.obtain();
        bitmapRequest.width = width;
        bitmapRequest.height = height;
        bitmapRequest.config = config;
        ((lg.ImageDecoder) this.secondary).put(bitmapRequest, bitmap);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View bottomSheet, WindowInsetsCompat insets) {
        // The padding captured before any insets. Each side below is rebuilt from it plus the
        // current inset, so repeated inset passes do not add up.
        ViewUtils.RelativePadding initialPadding = (ViewUtils.RelativePadding) this.secondary;
        int start = initialPadding.start;
        r6.BottomSheetSettings paddingSettings = (r6.BottomSheetSettings) this.primary;
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets gestureInsets = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        BottomSheetBehavior behavior = paddingSettings.behavior;
        // The top system-bar inset is recorded on every pass, whether or not any padding flag is
        // set.
        behavior.v = systemBars.top;
        boolean isRtl = ViewUtils.isLayoutRtl(bottomSheet);
        int paddingBottom = bottomSheet.getPaddingBottom();
        int paddingLeft = bottomSheet.getPaddingLeft();
        int paddingRight = bottomSheet.getPaddingRight();
        boolean paddingBottomSystemWindowInsets = behavior.n;
        if (paddingBottomSystemWindowInsets) {
            // With bottom insets on, the padding is the inset plus the initial bottom, e.g. inset
            // 48 and initial 16 give 64; the inset alone is kept in behavior.u.
            paddingBottom = (behavior.u = insets.getSystemWindowInsetBottom()) + initialPadding.bottom;
        }
        boolean paddingLeftSystemWindowInsets = behavior.o;
        int end = initialPadding.end;
        if (paddingLeftSystemWindowInsets) {
            // In right-to-left layouts the left side is the end edge, so its initial end padding
            // is used; otherwise the start padding is used.
            paddingLeft = (isRtl ? end : start) + systemBars.left;
        }
        if (behavior.p) {
            paddingRight = (!isRtl ? end : start) + systemBars.right;
        }
        // Each margin is written only when its flag is set and it differs from the inset. Layout
        // params are reapplied only if one changed, which avoids a layout request on every pass.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bottomSheet.getLayoutParams();
        boolean marginsChanged = false;
        if (behavior.r && layoutParams.leftMargin != systemBars.left) {
            layoutParams.leftMargin = systemBars.left;
            marginsChanged = true;
        }
        if (behavior.s && layoutParams.rightMargin != systemBars.right) {
            layoutParams.rightMargin = systemBars.right;
            marginsChanged = true;
        }
        if (behavior.t && layoutParams.topMargin != systemBars.top) {
            layoutParams.topMargin = systemBars.top;
            marginsChanged = true;
        }
        if (marginsChanged) {
            bottomSheet.setLayoutParams(layoutParams);
        }
        // Top padding is kept as is; only left, right and bottom follow the insets.
        bottomSheet.setPadding(paddingLeft, bottomSheet.getPaddingTop(), paddingRight, paddingBottom);
        boolean updateGestureInset = paddingSettings.updateGestureInset;
        if (updateGestureInset) {
            behavior.l = gestureInsets.bottom;
        }
        // The behavior is refreshed only when one of the bottom values it stores could have
        // changed.
        if (paddingBottomSystemWindowInsets || updateGestureInset) {
            behavior.p();
        }
        return insets;
    }

    @Override
    public Bitmap removeLast() {
        return (Bitmap) ((lg.ImageDecoder) this.secondary).removeLast();
    }

    /**
     * Runs only when the SDK has an executor config and a context and the g() check passes. The
     * task goes to the config's executor at priority 1; nothing happens when that executor is
     * absent.
     */
    public void reportEvent(String downloadUrl) {
        com.bytedance.sdk.openadsdk.d.p.k_2 executorConfig = z0.AdSdk.getInstance().executorConfig;
        if (executorConfig != null && z0.AdSdk.getInstance().context != null && executorConfig.g()) {
            app.queue.PrioritizedTask task = new TrackEventTask(this, downloadUrl);
            task.priority = 1;
            if (executorConfig.a() != null) {
                executorConfig.a().execute(task);
            }
        }
    }

    /**
     * Queues one task per URL. Each gets a fresh id made of a random UUID, an underscore and the
     * current time in milliseconds, plus a retry count of 5 and the install flag. A null or empty
     * list, or a missing executor, sends nothing.
     */
    public void sendEvents(String channel, List<String> urls, boolean isAppInstalled) {
        com.bytedance.sdk.openadsdk.d.p.k_2 executorConfig = z0.AdSdk.getInstance().executorConfig;
        if (executorConfig != null && z0.AdSdk.getInstance().context != null && executorConfig.a() != null && executorConfig.g()) {
            if (urls != null && urls.size() != 0) {
                for (String url : urls) {
                    String id = UUID.randomUUID().toString() + "_" + System.currentTimeMillis();
                    TrackUrl trackUrl = new TrackUrl(id, url, isAppInstalled, 5);
                    TrackUrlTask task = new TrackUrlTask(this, trackUrl, channel);
                    executorConfig.a().execute(task);
                }
            }
        }
    }

    @Override
    public void onReadFailed(u7.ReadError databaseError) {
        // primary holds the log tag here.
        Log.w((String) this.primary, "Failed to read value.", databaseError.toException());
    }

    /**
     * Posts the pending request to the handler in primary; with no handler the request is dropped.
     */
    public void postCallback(x4.PendingRequest pendingPostData) {
        synchronized (pendingPostData) {
        }
        if (((Handler) this.primary) != null) {
            ((Handler) this.primary).post(new w4.RunnableTask(this, pendingPostData, 0));
        }
    }

    /**
     * Forwards the failure with the request key in secondary, but only if a listener is set.
     */
    @Override
    public void onFailure(IOException throwable) {
        q1.ResultCallback requestListener = (q1.ResultCallback) this.primary;
        if (requestListener != null) {
            requestListener.onFailure((r1.RequestKey) this.secondary, throwable);
        }
    }

    /**
     * Completes the task in primary with the message wrapped in an exception. Like onSuccess, it
     * throws IllegalStateException if the task is already complete.
     */
    @Override
    public void onError(String errorMessage) {
        ((TaskCompletionSource) this.primary).setException(new Exception(errorMessage));
    }

    @Override
    public void onSuccess(String idToken) {
        ((TaskCompletionSource) this.primary).setResult(idToken);
    }


    /**
     * Reads a string from the snapshot, copies it into static fields of the subject activities,
     * then writes it into the app's meta-data. primary is the log tag, and secondary is the splash
     * screen used for the package lookup.
     */
    @Override
    public void applyAdmobId(u7.Attributes dataSnapshot) {
        String id = (String) dataSnapshot.getValue(String.class);

        BiyolojiActivity.tag = id;
        CografyaActivity.tag = id;
        DinActivity.tag = id;
        FelsefeActivity.tag = id;
        FizikActivity.tag = id;
        GeometriActivity.tag = id;
        KimyaActivity.extraLabel = id;
        MainActivity2.extraLabel = id;
        MatActivity.extraLabel = id;
        TarihActivity.extraValue = id;
        Turkce.extraValue = id;
        CekilisActivity.lastType = id;

        Log.d((String) this.primary, "Admob ID" + id);
        Log.d((String) this.primary, "Admob ID" + BiyolojiActivity.tag);
        try {
            ApplicationInfo app = ((SplashScreen) this.secondary).getPackageManager().getApplicationInfo(((SplashScreen) this.secondary).getPackageName(), PackageManager.GET_META_DATA);
            BaseBundle bundle = app.metaData;
            // Every call below writes the same key, so only the last value remains. All the fields
            // were just set to the same id, so the stored value is that id.
            bundle.putString("com.google.android.gms.ads.APPLICATION_ID", BiyolojiActivity.tag);
            app.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", CografyaActivity.tag);
            app.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", DinActivity.tag);
            app.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", FelsefeActivity.tag);
            app.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", FizikActivity.tag);
            app.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", GeometriActivity.tag);
            app.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", KimyaActivity.extraLabel);
            app.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", MainActivity2.extraLabel);
            app.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", MatActivity.extraLabel);
            app.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", TarihActivity.extraValue);
            app.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", Turkce.extraValue);
            app.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", CekilisActivity.lastType);

            String savedAppId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            Log.d((String) this.primary, "The saved id is " + BiyolojiActivity.tag);
            Log.d((String) this.primary, "The saved id is " + savedAppId);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (
                NullPointerException e) {
            // metaData is null when the manifest declares no meta-data; this catch covers that
            // case.
            e.printStackTrace();
        }

    }

    /**
     * Creates the value from the factory in primary only while secondary is empty, and caches it
     * for later calls. A factory that returns null, or secondary being cleared between the check
     * and the read, ends in ConcurrentModificationException.
     */
    public Object getLazy() {
        if (this.secondary == null) {
            this.secondary = ((jf.Factory) this.primary).invoke();
        }
        Object value = this.secondary;
        if (value != null) {
            return value;
        }
        throw new ConcurrentModificationException("Set to null by another thread");
    }

    /**
     * Builds an entry only when the holder is enabled; a disabled holder yields null.
     */
    public CacheEntry getFromPrimary() {
        return ((r0.CacheHolder) this.primary).enabled ? ((r0.CacheHolder) this.primary).build() : null;
    }

    /**
     * Same rule, applied to the holder in secondary.
     */
    public CacheEntry getFromSecondary() {
        return ((r0.CacheHolder) this.secondary).enabled ? ((r0.CacheHolder) this.secondary).build() : null;
    }

    @Override
    public String toString() {
        // Only kind 5 prints its decoder. The int constructor gives kind 5 a decoder in secondary
        // through its default branch.
        switch (this.kind) {
            case 5:
                return "AttributeStrategy:\n  " + ((lg.ImageDecoder) this.secondary);
            default:
                return super.toString();
        }
    }

    /**
     * Kind 1: the source object sits in secondary, and a() flattens it into the empty map in
     * primary.
     */
    public Dispatcher(JSONObject jSONObject) {
        this.kind = 1;
        this.primary = new HashMap();
        this.secondary = jSONObject;
    }

    /**
     * Kind 16: secondary starts as an empty reference, and a handler on this instance is
     * registered with the provider to run when the provider becomes available.
     */
    public Dispatcher(r8.ProviderHolder providerHolder) {
        this.kind = 16;
        this.primary = providerHolder;
        this.secondary = new AtomicReference();
        androidx.constraintlayout.core.state.a_2 handler = new androidx.constraintlayout.core.state.a_2(this, 26);
        di.provider.DeferredProvider deferredProvider = (di.provider.DeferredProvider) providerHolder;
        deferredProvider.whenAvailable(handler);
    }

    /**
     * Kinds 9 and 12 leave both slots null. Kind 14 leaves secondary null so getCache builds its
     * snapshot on first use. Kind 13 pairs a data stream with the byte buffer it writes to, which
     * starts at 512 bytes and grows as needed. Any kind not listed, 5 included, gets a bitmap pool
     * and a decoder.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.primary = new AtomicReference();
                this.secondary = new ArrayMap();
                return;
            case 9:
                return;
            case 10:
                this.primary = "";
                this.secondary = new ArrayList();
                return;
            case 12:
                return;
            case 13:
                this.primary = new ByteArrayOutputStream(512);
                this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
                return;
            case 14:
                this.primary = new HashMap();
                return;
            default:
                this.primary = new a3.BitmapPool(0);
                this.secondary = new lg.ImageDecoder(5);
                return;
        }
    }

    /**
     * Builds an unmodifiable copy of the map in primary on the first call and returns that copy
     * from then on, so later changes to primary are not seen. Being synchronized, it makes only
     * one copy.
     */
    public synchronized Map getCache() {
        if (((Map) this.secondary) == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((Map) this.primary));
        }
        return (Map) this.secondary;
    }

    /**
     * Replaces any list already stored for the same pair of classes. Locking on the map keeps puts
     * from different threads apart.
     */
    public void put2(Class cls, Class cls2, List list) {
        synchronized (((ArrayMap) this.secondary)) {
            ((ArrayMap) this.secondary).put(new q3.TypePair(cls, cls2), list);
        }
    }

    @Override
    public void a() {
        switch (this.kind) {
            case 1:
                // Flattens the JSON object into dotted keys
                Iterator<String> keys = ((JSONObject) this.secondary).keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    Object opt = ((JSONObject) this.secondary).opt(next);
                    if (TextUtils.equals("image", next)) {
                        // An image value that is not an array is dropped. Array items that are not
                        // objects are skipped, but their indexes still count.
                        if (opt instanceof JSONArray) {
                            int i = 0;
                            while (i < ((JSONArray) opt).length()) {
                                JSONObject optJSONObject = ((JSONArray) opt).optJSONObject(i);
                                if (optJSONObject != null) {
                                    Iterator<String> keys2 = optJSONObject.keys();
                                    while (keys2.hasNext()) {
                                        String next2 = keys2.next();
                                        ((HashMap) this.primary).put(next + "." + i + "." + next2, optJSONObject.opt(next2));
                                    }
                                }
                                i++;
                            }
                        }
                    } else if (TextUtils.equals("dynamic_creative", next)) {
                        // Only a string value is parsed. Its arrays expand to one key per element,
                        // e.g. tags [a,b] gives dynamic_creative.tags.0 and
                        // dynamic_creative.tags.1; short_phrase and long_phrase are stored whole.
                        // Bad JSON is logged and the rest of the field is skipped.
                        if (opt instanceof String) {
                            try {
                                JSONObject jSONObject = new JSONObject((String) opt);
                                Iterator<String> keys3 = jSONObject.keys();
                                while (keys3.hasNext()) {
                                    String next3 = keys3.next();
                                    Object opt2 = jSONObject.opt(next3);
                                    if (!(opt2 instanceof JSONArray) || TextUtils.equals(next3, "short_phrase") || TextUtils.equals(next3, "long_phrase")) {
                                        ((HashMap) this.primary).put(next + "." + next3, opt2);
                                    } else {
                                        for (int i = 0; i < ((JSONArray) opt2).length(); i++) {
                                            ((HashMap) this.primary).put(next + "." + next3 + "." + i, ((JSONArray) opt2).opt(i));
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (opt instanceof JSONObject) {
                        if (opt != null) {
                            Iterator<String> keys4 = ((JSONObject) opt).keys();
                            while (keys4.hasNext()) {
                                String next4 = keys4.next();
                                ((HashMap) this.primary).put(next + "." + next4, ((JSONObject) opt).opt(next4));
                            }
                        }
                    } else {
                        ((HashMap) this.primary).put(next, opt);
                        if (opt instanceof String) {
                            ((HashMap) this.primary).put(next, opt);
                        }
                    }
                }
                return;
            default:
                // Every other kind ends the job in primary on the service in secondary. Passing
                // false means the job is not rescheduled, and any error is swallowed.
                try {
                    ((ConfigurationJobService) this.secondary).jobFinished((JobParameters) this.primary, false);
                    return;
                } catch (Throwable unused) {
                    return;
                }
        }
    }

    /**
     * Kind 11, with the handler used by postCallback in primary.
     */
    public Dispatcher(Handler handler, ExecutorHolder executorHolder) {
        this.kind = 11;
        this.primary = handler;
        this.secondary = executorHolder;
    }

    /**
     * Returns a new kind-19 instance holding a fresh holder for the given settings in primary and
     * sharing this instance's secondary holder; this instance is left unchanged.
     */
    public Dispatcher withOptions(h8.CacheConfig configuration, boolean fullyInitialized, boolean filtered) {
        return new Dispatcher(new r0.CacheHolder(configuration, fullyInitialized, filtered), (r0.CacheHolder) this.secondary, 19);
    }

    /**
     * Kind 23, with secondary left null.
     */
    public Dispatcher(tc.Lazy lazy) {
        this.kind = 23;
        this.primary = lazy;
    }

}
