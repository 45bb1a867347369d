/*
 * Provides one stateless do-nothing implementation of many SDK interfaces, plus static helpers
 * that forward ad log traffic to another process. Its interface methods give fixed inert answers:
 * the tree methods act as an empty node that returns itself, the DRM methods report no session or
 * a failed one, track, setSeekMapping and endTracks throw UnsupportedOperationException, and start
 * and finish only log. The static helpers build a URI from a base URI, an action name and an
 * encoded query. They then call getType on the ContentResolver from AnalyticsHolder (mode 0) or
 * the UriDispatcher from LogProviderHolder (mode 1); any other mode does nothing. sendEvent
 * decides whether an event goes straight to AdSdkContext.dispatch or takes that URI route, moving
 * the call off the main thread when needed.
 */
package cylalix.adapter;

import analytics.AnalyticsHolder;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import callbacks.ChangeCallback;

import checks.Preconditions;

import collections.ArrayUtils;

import com.bumptech.glide.load.Option;
import com.bytedance.sdk.openadsdk.d.p.k_2;

import app.http.AdRequestFactory;

import converters.Converter;

import diagnostics.SdkLog;

import drm.DrmEvents;
import drm.FailedSession;
import drm.DrmSessionManager;
import drm.PreparedSession;
import drm.SessionError;
import drm.SessionHandle;
import drm.UnsupportedSchemeError;

import evaluation.Evaluable;

import eventlog.LogEvent;

import events.TrackEvent;

import expressions.ExpressionReader;

import extractor.RequestHeader;
import extractor.SeekMapping;
import extractor.TrackSink;

import fields.FieldType;
import fields.ValueValidator;

import hooks.ErrorHook;
import hooks.EventHook;
import hooks.StateHook;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import logging.Logger;

import lookup.HostLookup;

import media.MediaFormat;

import org.json.JSONObject;

import parsing.ParseError;
import parsing.ParseScope;
import parsing.Template;

import playback.PlayerToken;

import provider.LogProviderHolder;

import sdk.AdSdkContext;
import sdk.DispatchTask;
import sdk.UriDispatcher;

import subscriptions.Subscription;

import templates.TemplateProvider;

import text.StringResolver;

import tracking.TrackingHook;

import tree.ChildNode;
import tree.LeafNode;
import tree.NodeColor;
import tree.TreeNode;

public final class AdEventBridge implements SessionControl, TemplateProvider, HostLookup, ExpressionReader, Option.CacheKeyUpdater<Object>,
        TreeNode, EventHook, ErrorHook, StateHook, DrmSessionManager, TrackSink, TrackingHook {

    /**
     * The class holds no instance fields, so these four instances behave the same and differ only
     * in identity.
     */
    public static final AdEventBridge INSTANCE_1 = new AdEventBridge();

    public static final AdEventBridge INSTANCE_2 = new AdEventBridge();
    public static final AdEventBridge INSTANCE_3 = new AdEventBridge();
    public static final AdEventBridge INSTANCE_4 = new AdEventBridge();

    @Override
    public void attach(SdkLog log) {
    }

    /**
     * Returns every address the platform resolver gives for hostname, as a list. A null hostname
     * fails the precondition check. A NullPointerException raised inside the lookup becomes an
     * UnknownHostException with the original as its cause, so callers see only the lookup's own
     * failure type.
     */
    public List resolveHost(String hostname) {
        try {
            Preconditions.checkNotNull(hostname, "hostname");
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                Preconditions.checkValueNotNull(allByName, "getAllByName(hostname)");
                return ArrayUtils.toList(allByName);
            } catch (NullPointerException e) {
                Throwable unknownHostException = new UnknownHostException(Preconditions.concat(hostname, "Broken system behaviour for dns lookup of "));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // rethrow lets the checked UnknownHostException, or anything else caught here, leave a
            // method that declares no checked exceptions, without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public TreeNode left() {
        // As the empty node, left, right, min and max all return this same object, so a walk that
        // keeps following children stays on it.
        return this;
    }

    @Override
    public RequestHeader track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void finish() {
        // Only logs; no session is finished, and start behaves the same way.
        Logger.debug("c", "CYLALIX implementation: OMSessionAdapter.finish(), ignored. Session init failed.");
    }

    @Override
    public Object read(String expressionKey, String rawExpression, Evaluable evaluable, Converter converter, ValueValidator validator, FieldType fieldType, ParseScope logger) {
        // Five of the arguments are validated and evaluable and converter are not. The method then
        // returns null, so no expression value is produced here.
        Preconditions.checkNotNull(expressionKey, "expressionKey");
        Preconditions.checkNotNull(rawExpression, "rawExpression");
        Preconditions.checkNotNull(validator, "validator");
        Preconditions.checkNotNull(fieldType, "fieldType");
        Preconditions.checkNotNull(logger, "logger");
        return null;
    }

    @Override
    public boolean isRed() {
        return false;
    }

    @Override
    public TreeNode insert(Object key, Object value, Comparator comparator) {
        // Inserting into the empty node yields a new single-entry LeafNode; the comparator goes
        // unused because there is no existing key to compare against.
        return new LeafNode(key, value);
    }

    @Override
    public TreeNode copy(NodeColor color, ChildNode left, ChildNode right) {
        // copy and remove return this unchanged, since an empty node has no children or entries to
        // alter.
        return this;
    }

    @Override
    public TreeNode remove(Object key, Comparator comparator) {
        return this;
    }

    @Override
    public void setSeekMapping(SeekMapping mapping) {
        throw new UnsupportedOperationException();
    }

    @Override
    public TreeNode right() {
        return this;
    }

    @Override
    public TreeNode min() {
        return this;
    }

    @Override
    public PreparedSession preacquireSession(DrmEvents events, MediaFormat format) {
        // Returns the shared PreparedSession.EMPTY for every format, so preacquiring sets nothing
        // up.
        return PreparedSession.EMPTY;
    }

    @Override
    public TreeNode max() {
        return this;
    }

    @Override
    public void start() {
        Logger.debug("c", "CYLALIX implementation: OMSessionAdapter.start(), ignored. Session init failed.");
    }

    @Override
    public SessionHandle acquireSession(DrmEvents events, MediaFormat format) {
        // Content without drmData gets no session at all. Content that carries drmData gets a
        // FailedSession wrapping an UnsupportedSchemeError with code 6001.
        if (format.drmData == null) {
            return null;
        }
        return new FailedSession(new SessionError(new UnsupportedSchemeError(), 6001));
    }

    @Override
    public Template getRequired(String tagName, JSONObject jSONObject) {
        // Delegates to AdRequestFactory.requireTemplate with this object as the provider, whose
        // get returns null for every tag name.
        return AdRequestFactory.requireTemplate(this, tagName, jSONObject);
    }

    @Override
    public void setPlayer(Looper looper, PlayerToken player) {
    }

    @Override
    public void release() {
    }

    @Override
    public int cryptoType(MediaFormat format) {
        // Returns 1 when the format carries drmData and 0 otherwise, the same test acquireSession
        // uses to choose a failed session.
        return format.drmData != null ? 1 : 0;
    }

    @Override
    public Subscription subscribe(String rawExpression, List list, ChangeCallback callback) {
        // Only rawExpression is checked. The callback is never stored or called, and
        // Subscription.NONE is returned.
        Preconditions.checkNotNull(rawExpression, "rawExpression");
        return Subscription.NONE;
    }

    @Override
    public void onResolveFailed(ParseError error) {
    }

    @Override
    public boolean isEmpty() {
        // isEmpty, size, getKey and getValue together describe an empty node: true, 0, null and
        // null.
        return true;
    }

    @Override
    public void endTracks() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public void prepare() {
    }

    @Override
    public Object getKey() {
        return null;
    }

    @Override
    public Template get(String tagName) {
        return null;
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest digest) {
    }

    /**
     * Announces a start by requesting the type of baseUri plus adLogStart. Both modes skip the
     * call when the SDK context is null and swallow every Throwable.
     */
    public static void logStart(int mode) {
        if (mode == 0) {
            SdkLog.debug("start()");
            if (AdSdkContext.getInstance().context != null) {
                try {
                    ContentResolver contentResolver = AnalyticsHolder.resolver();
                    if (contentResolver != null) {
                        // The returned type is discarded; the call matters only for what the
                        // provider does on receiving the URI.
                        contentResolver.getType(Uri.parse(AnalyticsHolder.baseUri() + "adLogStart"));
                        return;
                    }
                } catch (Throwable ignored) {
                }
            }
        } else if (mode == 1) {
            SdkLog.debug("EventProviderImpl#start");
            if (AdSdkContext.getInstance().context != null) {
                try {
                    UriDispatcher provider = LogProviderHolder.dispatcher();
                    if (provider != null) {
                        Uri uri = Uri.parse(LogProviderHolder.baseUri() + "adLogStart");
                        SdkLog.debug("EventProviderImpl#gettype");
                        provider.getType(uri);
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Sends a batch of tracking URLs with a device id and a replace flag. Each URL is encoded and
     * followed by a comma, then the joined string is encoded again, so for urls a and b the track
     * parameter is encode(encode(a) + "," + encode(b) + ","). Mode 0 returns early on an empty
     * device id or an empty list, while mode 1 checks only the list.
     */
    public static void trackAdUrl(int mode, String deviceId, List urls, boolean replace) {
        if (mode == 0) {
            if (TextUtils.isEmpty(deviceId) || urls == null || urls.isEmpty()) {
                return;
            }
            try {
                StringBuilder builder = new StringBuilder();
                Iterator iterator = urls.iterator();
                while (iterator.hasNext()) {
                    // The cast means a non-String element throws ClassCastException, which the
                    // surrounding catch swallows, so nothing is sent for that batch.
                    builder.append(StringResolver.encode((String) iterator.next()));
                    builder.append(",");
                }
                String encoded = StringResolver.encode(builder.toString());
                String query = "?did=" + deviceId + "&track=" + encoded + "&replace=" + String.valueOf(replace);
                ContentResolver contentResolver = AnalyticsHolder.resolver();
                if (contentResolver != null) {
                    contentResolver.getType(Uri.parse(AnalyticsHolder.baseUri() + "trackAdUrl" + query));
                }
            } catch (Throwable ignored) {
            }
        } else if (mode == 1) {
            if (urls == null || urls.isEmpty()) {
                return;
            }
            try {
                StringBuilder builder = new StringBuilder();
                Iterator iterator = urls.iterator();
                while (iterator.hasNext()) {
                    builder.append(StringResolver.encode((String) iterator.next()));
                    builder.append(",");
                }
                String encoded = StringResolver.encode(builder.toString());
                // In mode 1 a null deviceId is concatenated as the text null.
                String query = "?did=" + deviceId + "&track=" + encoded + "&replace=" + String.valueOf(replace);
                UriDispatcher provider = LogProviderHolder.dispatcher();
                if (provider != null) {
                    provider.getType(Uri.parse(LogProviderHolder.baseUri() + "trackAdUrl" + query));
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Serializes the event, encodes it and passes it as the event query parameter of an
     * adLogDispatch URI. A null event or any other mode sends nothing, and failures are logged as
     * warnings instead of being dropped silently.
     */
    public static void dispatchEvent(TrackEvent event, int mode) {
        if (mode == 0) {
            if (event != null) {
                try {
                    ContentResolver contentResolver = AnalyticsHolder.resolver();
                    if (contentResolver != null) {
                        String encoded = StringResolver.encode(event.serialize());
                        contentResolver.getType(Uri.parse(AnalyticsHolder.baseUri() + "adLogDispatch?event=" + encoded));
                        SdkLog.debug("dispatch event getType end ");
                    }
                } catch (Throwable e) {
                    SdkLog.warn("dispatch event Throwable:" + e.toString());
                }
            }
        } else if (mode == 1 && event != null) {
            try {
                SdkLog.debug("dispatch event getResolver before");
                UriDispatcher provider = LogProviderHolder.dispatcher();
                SdkLog.debug("dispatch event getResolver end");
                if (provider != null) {
                    String encoded = StringResolver.encode(event.serialize());
                    Uri uri = Uri.parse(LogProviderHolder.baseUri() + "adLogDispatch?event=" + encoded);
                    SdkLog.debug("dispatch event getType:");
                    provider.getType(uri);
                    SdkLog.debug("dispatch event getType end ");
                }
            } catch (Throwable e) {
                SdkLog.warn("dispatch event Throwable:" + e.toString());
            }
        }
    }

    /**
     * Reports a failure for a device id through a trackAdFailed URI. Mode 0 skips an empty device
     * id. Mode 1 skips it only when config.d() is 0, so for other values an empty id is still
     * sent.
     */
    public static void trackAdFailed(String deviceId, int mode) {
        if (mode == 0) {
            try {
                if (TextUtils.isEmpty(deviceId)) {
                    return;
                }
                ContentResolver contentResolver = AnalyticsHolder.resolver();
                if (contentResolver != null) {
                    contentResolver.getType(Uri.parse(AnalyticsHolder.baseUri() + "trackAdFailed?did=" + deviceId));
                }
            } catch (Throwable ignored) {
            }
        } else if (mode == 1) {
            k_2 config = AdSdkContext.getInstance().config;
            if (config.d() == 0 && TextUtils.isEmpty(deviceId)) {
                return;
            }
            try {
                UriDispatcher provider = LogProviderHolder.dispatcher();
                if (provider != null) {
                    provider.getType(Uri.parse(LogProviderHolder.baseUri() + "trackAdFailed?did=" + deviceId));
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public static boolean isMainThread() {
        // Only the thread that owns the main Looper makes this true.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false without a context. Otherwise config.d() picks the answer: 2 gives true, 1
     * gives config.n(), and any other value asks r_2.c. If that call throws, the message is logged
     * and true is returned.
     */
    public static boolean shouldDispatchInMainProcess(Context context, k_2 config) {
        if (context == null) {
            return false;
        }
        if (config.d() == 2) {
            return true;
        }
        if (config.d() == 1) {
            return config.n();
        }
        try {
            return com.bytedance.sdk.component.utils.r_2.c(context);
        } catch (Throwable e) {
            SdkLog.warn(e.getMessage());
            return true;
        }
    }

    /**
     * Mirrors logStart for adLogStop, with the same mode selection, context check and swallowed
     * failures, but without the debug logging.
     */
    public static void logStop(int mode) {
        if (mode == 0) {
            if (AdSdkContext.getInstance().context != null) {
                try {
                    ContentResolver contentResolver = AnalyticsHolder.resolver();
                    if (contentResolver != null) {
                        contentResolver.getType(Uri.parse(AnalyticsHolder.baseUri() + "adLogStop"));
                    }
                } catch (Throwable ignored) {
                }
            }
        } else if (mode == 1 && AdSdkContext.getInstance().context != null) {
            try {
                UriDispatcher provider = LogProviderHolder.dispatcher();
                if (provider != null) {
                    provider.getType(Uri.parse(LogProviderHolder.baseUri() + "adLogStop"));
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Drops the event unless config, the SDK context and config.a() are all present. Outside
     * multi-process mode, or when shouldDispatchInMainProcess says yes, the event goes straight to
     * AdSdkContext.dispatch; otherwise it takes the URI route.
     */
    public void sendEvent(LogEvent event) {
        k_2 config = AdSdkContext.getInstance().config;
        if (config == null || AdSdkContext.getInstance().context == null || config.a() == null) {
            return;
        }
        if (AdSdkContext.getInstance().multiProcess) {
            boolean mainProcess = shouldDispatchInMainProcess(AdSdkContext.getInstance().context, config);
            SdkLog.debug("dispatchEvent mainProcess:" + mainProcess);
            if (mainProcess) {
                AdSdkContext.dispatch(event);
                return;
            }
            SdkLog.debug("sub thread dispatch:" + isMainThread());
            // Keep the provider call off the main thread
            if (isMainThread()) {
                // From the main thread, a DispatchTask carrying this bridge, the event and config
                // is handed to config.a().
                config.a().execute(new DispatchTask(this, event, config, 0));
            } else {
                // Off the main thread the call runs inline with config.d() as the mode; only 0 and
                // 1 reach a provider in dispatchEvent.
                dispatchEvent(event, config.d());
            }
        } else {
            AdSdkContext.dispatch(event);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this unchecked cast never fails. Callers write throw rethrow(...)
        // so the compiler sees that path end, even though this line already throws.
        throw (T) thrown;
    }

}
