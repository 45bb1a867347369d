/*
 * Static helpers for several parts of the app. They resolve server-value placeholders in snapshot
 * trees, log through Android's Log with switches and an optional tag prefix, read streams fully,
 * change ASCII case, parse JSON, play view animations, install an HTTP response cache and send
 * analytics events. Placeholder resolution runs from resolveChildren through resolveNode to
 * resolveServerValue, and ChildValueResolver handles nested children. The static fields
 * loggingEnabled, logLevel, logTagPrefix and trackingEnabled are mutable, are read on every call
 * and decide whether anything is logged or tracked. readAllBytes collects chunks and concatChunks
 * joins them, while parseJson calls readJsonTree and then checks for trailing content.
 */
package app.support;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.http.HttpResponseCache;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

import shape.DrawableState;
import shape.EdgeStyle;
import shape.MaterialShapeDrawable;

import snapshot.DataNode;
import snapshot.NodeKey;
import snapshot.ParentNode;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.model.TaggedValue;

import app.htmlview.HtmlViewWrapper;

import app.http.AdRequestFactory;
import http.ValueHolder;

import org.json.JSONException;
import org.json.JSONObject;

import jobstate.EmptyState;
import jobstate.IncompleteState;
import jobstate.IncompleteStateBox;

import solletix.AnimatorCallback;
import solletix.SolleTixDialog;

import nodes.AdUtils;

import priority.PriorityParser;

import elevation.ElevationOverlay;

import analytics.AnalyticsHolder;

import consent.ConsentError;

import timing.TimeSource;

import com.google.android.material.shape.CornerTreatment;

import feedback.PressCallback;

import logging.SdkLogger;

import topbar.VisibilityAnimatorListener;

import sync.ChildValueResolver;
import sync.DeferredValues;
import sync.NodePath;
import sync.PendingWrites;
import sync.SyncEngine;

public abstract class SdkUtils {

    public static final EdgeStyle workerPool = new EdgeStyle(1);
    public static final EmptyState FALSE_SIGNAL = new EmptyState(false);
    public static final EmptyState TRUE_SIGNAL = new EmptyState(true);
    public static HtmlViewWrapper secondarySink;
    public static HtmlViewWrapper primarySink;
    /**
     * Empty by default, so prefixTag returns tags unchanged until this is set to a non-empty
     * string.
     */
    public static String logTagPrefix = "";
    public static int maxAttempts = 1;
    /**
     * Lowest Android priority that the gated helpers print. Each one prints only when this value
     * is at or below its own priority, so the default INFO hides debug and verbose output.
     */
    public static int logLevel = Log.INFO;
    public static boolean verboseEnabled;
    /**
     * Checked first by trackEvent. It is false by default, so events are dropped until it is
     * turned on.
     */
    public static boolean trackingEnabled;
    /**
     * Master switch for the gated log helpers that route through prefixTag. It is false by
     * default, so they print nothing until it is set. logWarning and logErrorDetailed do not read
     * it.
     */
    public static boolean loggingEnabled;

    public static final TaggedValue COMPLETING_ALREADY_SYMBOL = new TaggedValue("COMPLETING_ALREADY", 4);
    public static final TaggedValue COMPLETING_WAITING_CHILDREN_SYMBOL = new TaggedValue("COMPLETING_WAITING_CHILDREN", 4);
    public static final TaggedValue COMPLETING_RETRY_SYMBOL = new TaggedValue("COMPLETING_RETRY", 4);
    public static final TaggedValue TOO_LATE_TO_CANCEL_SYMBOL = new TaggedValue("TOO_LATE_TO_CANCEL", 4);
    public static final TaggedValue SEALED_SYMBOL = new TaggedValue("SEALED", 4);

    /**
     * Returns the snapshot with its placeholders resolved and reuses the input object when nothing
     * changed. The priority is resolved against the existing '.priority' child. Leaves resolve
     * their value against existingValues itself, and empty nodes come back as they are. For
     * parents, every child goes through ChildValueResolver, and the result is read back from the
     * holder afterwards.
     */
    public static DataNode resolveNode(DataNode snapshot, SdkLogger existingValues, Map generatedValues) {
        Object originalPriority = snapshot.getPriority().getValue();
        Object resolvedPriority = resolveServerValue(originalPriority, existingValues.getChild(NodeKey.fromName(".priority")), generatedValues);
        if (snapshot.isLeafNode()) {
            Object resolvedValue = resolveServerValue(snapshot.getValue(), existingValues, generatedValues);
            // A leaf is returned as is only when both its value and its priority are unchanged.
            // The priority test is a null-safe equality, so two null priorities count as equal.
            if (resolvedValue.equals(snapshot.getValue())) {
                boolean samePriority = false;
                if (resolvedPriority == originalPriority) {
                    samePriority = true;
                } else if (resolvedPriority != null && originalPriority != null) {
                    samePriority = resolvedPriority.equals(originalPriority);
                }
                if (samePriority) {
                    return snapshot;
                }
            }
            // Either the value or the priority differs, so a new leaf is built from both resolved
            // parts.
            return AdUtils.createNode(resolvedValue, PriorityParser.parsePriority(null, resolvedPriority));
        } else if (snapshot.isEmpty()) {
            return snapshot;
        } else {
            ParentNode parent = (ParentNode) snapshot;
            // The holder starts out holding the parent. After iteration it holds whatever node the
            // child resolution left there.
            ValueHolder resolved = new ValueHolder(parent, 20);
            parent.forEachChild(new ChildValueResolver(existingValues, generatedValues, resolved), false);
            // The priority is compared against the holder's node, not the original parent, because
            // child resolution may have put a different node there.
            if (!((DataNode) resolved.value).getPriority().equals(resolvedPriority)) {
                return ((DataNode) resolved.value).updatePriority(PriorityParser.parsePriority(null, resolvedPriority));
            }
            return (DataNode) resolved.value;
        }
    }

    /**
     * Always queues the runnable on the main looper, even when called from the main thread, so it
     * runs after the current message rather than inline.
     */
    public static void postToMainThread(final Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 0L);
    }

    /**
     * Adds up the elevation of every View ancestor and stores the total in the drawable's state,
     * invalidating only when the total changed. For example, parents at 4 and 2 give 6. Nothing
     * happens when the drawable has no elevation overlay or the overlay is disabled.
     */
    public static void updateElevation(View view, MaterialShapeDrawable drawable) {
        ElevationOverlay overlay = drawable.state.elevationOverlay;
        if (overlay != null && overlay.enabled) {
            ViewParent parent = view.getParent();
            float elevation = 0.0f;
            // The walk stops at the first parent that is not a View, such as the view hierarchy's
            // root.
            while (parent instanceof View) {
                elevation += ViewCompat.getElevation((View) parent);
                parent = parent.getParent();
            }
            DrawableState state = drawable.state;
            if (state.parentElevation != elevation) {
                state.parentElevation = elevation;
                drawable.invalidateElevation();
            }
        }
    }

    /**
     * Reads to end of stream into a list of chunks that grow in size, then joins them into one
     * array sized to the exact byte count. The stream is not closed here.
     */
    public static byte[] readAllBytes(InputStream in) throws IOException {
        ArrayDeque<byte[]> bufs = new ArrayDeque<>(/* initialCapacity= */ 20);

        // Integer.highestOneBit(0) is 0, so this always gives 128 as the first chunk size. The
        // 8192 cap limits only this starting value.
        int capacity = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int nread = 0;
        // Integer.MAX_VALUE - 8 is the most this method will buffer. Each chunk is trimmed so that
        // the running total never passes it.
        while (nread < Integer.MAX_VALUE - 8) {
            int allocSize = Math.min(capacity, Integer.MAX_VALUE - 8 - nread);
            byte[] buf = new byte[allocSize];
            bufs.add(buf);
            // Each chunk is filled completely before the next one is allocated, because read may
            // return fewer bytes than asked. Only the chunk where end of stream is hit can be
            // partly filled.
            for (int read = 0; read < allocSize; ) {
                int count = in.read(buf, read, allocSize - read);
                if (count == -1) {
                    // we have reached the end of the stream.
                    return concatChunks(bufs, nread);
                }
                read += count;
                nread += count;
            }
            // Chunks grow fourfold while below 4096 and double after that: 128, 512, 2048, 8192,
            // 16384 and so on.
            long newCapacity = (long) capacity * (capacity < 4096 ? 4 : 2);
            // Saturate to the int range.
            if (newCapacity > Integer.MAX_VALUE) {
                capacity = Integer.MAX_VALUE;
            } else if (newCapacity < Integer.MIN_VALUE) {
                capacity = Integer.MIN_VALUE;
            } else {
                capacity = (int) newCapacity;
            }
        }

        // Reached only after exactly Integer.MAX_VALUE - 8 bytes. One more read tells whether the
        // stream ended there or holds more than an array can take.
        if (in.read() == -1) {
            return concatChunks(bufs, Integer.MAX_VALUE - 8);
        } else {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
    }

    /**
     * Changes only A to Z and leaves every other character untouched, including non-ASCII letters,
     * with no dependence on locale. When there is no uppercase ASCII letter, the same string
     * object is returned without a copy.
     */
    public static String toLowerAscii(String s) {
        int length = s.length();
        for (int i1 = 0; i1 < length; ++i1) {
            char first = s.charAt(i1);
            if (first >= 'A' && first <= 'Z') {
                // The copy is made at the first uppercase letter, and the inner loop resumes from
                // that index. XOR with 0x20 flips the case bit, so 'A' (0x41) becomes 'a' (0x61).
                char[] chars = s.toCharArray();
                for (; i1 < length; i1++) {
                    char c = chars[i1];
                    if (c >= 'A' && c <= 'Z') {
                        chars[i1] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return s;
    }

    public static String toUpperAscii(String s) {
        int length = s.length();
        for (int i1 = 0; i1 < length; ++i1) {
            char first = s.charAt(i1);
            if (first >= 'a' && first <= 'z') {
                // Mirrors toLowerAscii: the copy starts at the first lowercase letter, and XOR
                // with 0x20 turns 'a' (0x61) into 'A' (0x41).
                char[] chars = s.toCharArray();
                for (; i1 < length; i1++) {
                    char c = chars[i1];
                    if (c >= 'a' && c <= 'z') {
                        chars[i1] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return s;
    }

    /**
     * Drops the event silently when tracking is off or no analytics instance is set. A null or
     * empty name logs a warning instead. Exceptions from the analytics call are caught and
     * printed, so they never reach the caller.
     */
    public static void trackEvent(String eventName, JSONObject details) {
        if (!trackingEnabled) {
            return;
        }
        if (AnalyticsHolder.instance != null) {
            if (!TextUtils.isEmpty(eventName)) {
                try {
                    // A null details object selects the call without properties.
                    if (details == null) {
                        AnalyticsHolder.instance.track(eventName);
                    } else {
                        AnalyticsHolder.instance.trackWithProperties(eventName, details);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                SdkLogger.logWarning("[Yodo1MasThinkingData]", "Failed to track event because the event id is null");
            }
        }
    }

    /**
     * Tracks the UMP privacy result, or the form error when there is no result.
     */
    public static void trackUmpPrivacy(String umpResult, ConsentError formError) {
        // Nothing is tracked when both the result and the error are absent.
        if (TextUtils.isEmpty(umpResult) && formError == null) {
            return;
        }
        JSONObject umpDetails = new JSONObject();
        try {
            if (!TextUtils.isEmpty(umpResult)) {
                umpDetails.put("userInteracted", umpResult);
            } else if (formError != null) {
                umpDetails.put("errorCode", formError.code);
                umpDetails.put("errorMessage", (String) formError.message);
            }
            // Sent through trackEvent, so the event is still dropped while trackingEnabled is
            // false.
            SdkUtils.trackEvent("umpPrivacy", umpDetails);
        } catch (JSONException e) {
            SdkLogger.logError("[Yodo1MasDataAnalytics]", "TtrackUmpPrivacy exception: " + e.getMessage());
        }
    }

    /**
     * Returns the state held by a box, or the object itself when it is not a filled box.
     */
    public static final Object unwrapValue(Object obj) {
        // A null argument fails the instanceof test and comes back as null.
        IncompleteStateBox box = obj instanceof IncompleteStateBox ? (IncompleteStateBox) obj : null;
        if (box != null) {
            IncompleteState state = box.state;
            if (state != null)
                obj = state;
        }
        return obj;
    }

    /**
     * Writes whatever the values of loggingEnabled and logLevel, and uses the tag without the
     * prefix.
     */
    public static void logWarning(String tag, String message, Exception throwable) {
        String errorMessage = buildErrorMessage(message, throwable);
        Log.w(tag, errorMessage);
    }

    /**
     * Maps each of the nine primitive class objects, void included, to its wrapper. Any other
     * class, wrapper classes among them, is returned unchanged.
     */
    public static Class boxedType(Class primitiveClass) {
        if (primitiveClass == int.class) {
            return Integer.class;
        } else if (primitiveClass == float.class) {
            return Float.class;
        } else if (primitiveClass == byte.class) {
            return Byte.class;
        } else if (primitiveClass == double.class) {
            return Double.class;
        } else if (primitiveClass == long.class) {
            return Long.class;
        } else if (primitiveClass == char.class) {
            return Character.class;
        } else if (primitiveClass == boolean.class) {
            return Boolean.class;
        } else if (primitiveClass == short.class) {
            return Short.class;
        } else if (primitiveClass == void.class) {
            return Void.class;
        }
        return primitiveClass;
    }

    /**
     * With no prefix set, the tag is returned untouched. Otherwise the pieces built here pass
     * through a helper and then joinArgs, and joinArgs adds a trailing space after its single
     * argument.
     */
    public static String prefixTag(String tag) {
        return TextUtils.isEmpty(logTagPrefix)
                ? tag
                : joinArgs(com.mbridge.msdk.video.signal.communication.a_2.j(new StringBuilder("["), logTagPrefix, "]-[", tag, "]"));
    }

    /**
     * Appends each argument followed by one space, so a non-empty result always ends in a space. A
     * null entry is written as " null ", so ("a", null) gives "a  null  ".
     */
    public static String joinArgs(Object... args) {
        if (args.length == 0) {
            return "";
        }
        StringBuilder output = new StringBuilder();
        for (Object arg : args) {
            if (null != arg) {
                output.append(arg.toString());
            } else {
                output.append(" null ");
            }
            output.append(" ");
        }
        return output.toString();
    }

    /**
     * Uses a fixed tag passed through prefixTag, not a caller's tag. A null message is dropped.
     */
    public static void logDebug(String message) {
        if (!loggingEnabled) {
            return;
        }
        if (message == null) {
            return;
        }
        // Android priorities rise from VERBOSE to ERROR, so debug output passes only when logLevel
        // is VERBOSE or DEBUG.
        if (logLevel <= Log.DEBUG) {
            Log.d(prefixTag("CSJ_VIDEO_MEDIA"), message);
        }
    }

    /**
     * Gated like logDebug, with the same fixed tag, and the throwable's stack trace goes to Log.d
     * as well.
     */
    public static void logDebugWithThrowable(String message, Throwable throwable) {
        if (!loggingEnabled) {
            return;
        }
        if (logLevel <= Log.DEBUG) {
            Log.d(prefixTag("CSJ_VIDEO_MEDIA"), message, throwable);
        }
    }

    /**
     * Walks the whole cause chain. If any cause is an UnknownHostException, a short label replaces
     * the stack trace. Otherwise the full trace is used, trimmed and with tabs turned into four
     * spaces.
     */
    public static String buildErrorMessage(String message, Throwable throwable) {
        String label = null;
        if (throwable != null) {
            boolean noNetwork = false;
            Throwable cause = throwable;
            while (cause != null) {
                if (cause instanceof UnknownHostException) {
                    noNetwork = true;
                    break;
                }
                cause = cause.getCause();
            }
            label = noNetwork
                    ? "UnknownHostException (no network)"
                    : Log.getStackTraceString(throwable).trim().replace("\t", "    ");
        }
        // With a label, the result is the message, then the label on following lines indented by
        // two spaces, then a newline. For example, "fail" with no network gives "fail\n
        // UnknownHostException (no network)\n". A null message becomes "null" through
        // String.valueOf. With no throwable, the message comes back unchanged.
        if (!TextUtils.isEmpty(label)) {
            String head = String.valueOf(message);
            String body = label.replace("\n", "\n  ");
            int capacity = com.mbridge.msdk.video.signal.communication.a_2.f(body, head.length() + 4);
            message = new StringBuilder(capacity).append(head).append("\n  ").append(body).append('\n').toString();
        }
        return message;
    }

    /**
     * Printing needs loggingEnabled, a non-null message and logLevel no higher than ERROR. At the
     * default INFO, errors print.
     */
    public static void logError(String tag, String message) {
        if (!loggingEnabled) {
            return;
        }
        if (message == null) {
            return;
        }
        if (logLevel <= Log.ERROR) {
            Log.e(prefixTag(tag), message);
        }
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        if (!loggingEnabled) {
            return;
        }
        if (logLevel <= Log.ERROR) {
            Log.e(prefixTag(tag), message, throwable);
        }
    }

    /**
     * Prints only when logLevel is VERBOSE, the lowest priority. The messages are joined by
     * joinArgs, so each one is followed by a space.
     */
    public static void logVerbose(String tag, Object... messages) {
        if (!loggingEnabled) {
            return;
        }
        if (logLevel <= Log.VERBOSE) {
            Log.v(prefixTag(tag), joinArgs(messages));
        }
    }

    /**
     * With logging enabled, this passes at the default logLevel of INFO.
     */
    public static void logInfo(String tag, String message) {
        if (!loggingEnabled) {
            return;
        }
        if (message == null) {
            return;
        }
        if (logLevel <= Log.INFO) {
            Log.i(prefixTag(tag), message);
        }
    }

    /**
     * Zero passes, and only values below zero throw. The message carries the name and the value,
     * for example "count cannot be negative but was: -1".
     */
    public static void checkNotNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * Expects the chunks in read order, with every chunk but the last one full and their sizes
     * adding up to at least totalLen. It consumes the deque as it copies.
     */
    public static byte[] concatChunks(ArrayDeque<byte[]> bufs, int totalLen) {
        if (bufs.isEmpty()) {
            // In this case totalLen == 0.
            return new byte[0];
        }
        byte[] firstBuf = bufs.remove();
        if (firstBuf.length == totalLen) {
            // Don't create a new buffer.
            return firstBuf;
        }
        // copyOf both sizes the result and copies the first chunk. For example, chunks of 128 and
        // 512 with totalLen 300 copy 128 bytes, then 172 bytes from the second chunk at offset
        // 128. When the first chunk is longer than totalLen, copyOf truncates it and remaining
        // goes negative, so the loop is skipped.
        byte[] result = Arrays.copyOf(firstBuf, totalLen);
        int remaining = totalLen - firstBuf.length;
        while (remaining > 0) {
            byte[] buf = bufs.remove();
            int bytesToCopy = Math.min(remaining, buf.length);
            int resultOffset = totalLen - remaining;
            System.arraycopy(buf, 0 /* srcPos */, result, resultOffset, bytesToCopy);
            remaining -= bytesToCopy;
        }
        return result;
    }

    // 1 selects the cut corner, anything else the rounded one.
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        return switch (cornerFamily) {
            case CornerFamily.ROUNDED -> new RoundedCornerTreatment();
            case CornerFamily.CUT -> new CutCornerTreatment();
            default -> new RoundedCornerTreatment();
        };
    }

    /**
     * Builds a new instance on each call with argument 0, where the shared workerPool field was
     * built with 1.
     */
    public static EdgeStyle createDefaultEdgeStyle() {
        return new EdgeStyle(0);
    }

    /**
     * Like logWarning, this writes whatever the logging switches say, with the tag unprefixed.
     */
    public static void logErrorDetailed(String tag, String message, Throwable throwable) {
        String errorMessage = buildErrorMessage(message, throwable);
        Log.e(tag, errorMessage);
    }

    /**
     * Tests two objects for equality, cheaply first, then deep equality via
     * {@link Object#equals(Object)}.
     */
    public static boolean objectsEqual(Object a, Object b) {
        // Two nulls are equal through the identity test, and a null first argument never reaches
        // equals.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Builds the generated-values map that resolveServerValue reads. Its "timestamp" key holds the
     * clock's current reading, which is what the string placeholder of the same name resolves to.
     */
    public static HashMap toTimestampMap(TimeSource clock) {
        HashMap timestamp = new HashMap();
        timestamp.put("timestamp", clock.now());
        return timestamp;
    }

    /**
     * Reuses a response cache that is already installed. A new one is installed only when none
     * exists and the cache directory could be set up. The method returns null when the directory
     * step threw and no cache was installed.
     */
    public static HttpResponseCache installHttpCache(Context context) throws IOException {
        // A divisor, not a percentage: dividing the total space by 50 targets 2%.
        final int DISK_CACHE_RESERVED_SPACE = 50;
        final long DISK_CACHE_FALLBACK_SIZE = 5 * 1024 * 1024;
        final long DISK_CACHE_MAX_SIZE = 50 * 1024 * 1024;

        File cacheDir;
        try {
            cacheDir = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
        } catch (Exception ignored) {
            cacheDir = null;
        }
        HttpResponseCache cache = HttpResponseCache.getInstalled();
        if (cacheDir != null && cache == null) {
            // For example, a 64 GB volume gives about 1.28 GB, which is cut to 50 MB. A 100 MB
            // volume gives 2 MB, which is raised to 5 MB. If StatFs throws, the 5 MB fallback
            // stands before clamping.
            long size = DISK_CACHE_FALLBACK_SIZE;
            try {
                StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
                // Block count times block size is the total size of the filesystem.
                long available = ((long) statFs.getBlockCount()) * statFs.getBlockSize();
                // Target 2% of the total space.
                size = available / DISK_CACHE_RESERVED_SPACE;
            } catch (IllegalArgumentException ignored) {
            }
            // Bound inside min/max size for disk cache.
            size = Math.max(Math.min(size, DISK_CACHE_MAX_SIZE), DISK_CACHE_FALLBACK_SIZE);
            cache = HttpResponseCache.install(cacheDir, size);
        }
        return cache;
    }

    /**
     * Applies the server's default only when the data has the key and the preference file holds no
     * lock flag yet, so a stored choice is not overwritten. A failed preference lookup counts as
     * no flag. Any other exception is logged rather than thrown.
     */
    public static void applySolleTixDefault(final Context context, final JSONObject data) {
        try {
            if (data != null && data.has("enableSolleTixByDefault")) {
                int customColor = SolleTixDialog.CARD_COLOR;
                boolean isSolleTixInitiated = false;
                if (context != null) {
                    try {
                        SharedPreferences pref = context.getSharedPreferences("SDK_SHARED_PREFERENCES_FILE_NAME", Context.MODE_PRIVATE);
                        isSolleTixInitiated = pref.contains("PARENTAL_LOCK_ACTIVE_KEY_BOOLEAN");
                    } catch (Exception ignored) {
                    }
                }
                if (!isSolleTixInitiated) {
                    // Only a value that reads as 1 makes the feature active. Zero, other numbers
                    // or an unreadable value mean inactive.
                    boolean activeByDefault = data.optInt("enableSolleTixByDefault", 0) == 1;
                    SolleTixDialog.setSolleTixActive(context, activeByDefault);
                }
            }
        } catch (Exception e) {
            AdRequestFactory.logException(e, new StringBuilder("Error when trying to parse global style properties"), "");
        }
    }

    /**
     * Reads one JSON value in lenient mode. The finally block restores the reader's earlier
     * leniency on every path, failures included.
     */
    public static JsonElement readJsonTree(JsonReader reader) {
        boolean oldLenient = reader.isLenient();
        reader.setLenient(true);
        boolean isEmpty = true;
        try {
            // Peeking first tells two cases apart. An EOF before any token leaves isEmpty true and
            // means an empty document. An EOF after the peek means the input ended mid-value,
            // which is a syntax error.
            reader.peek();
            isEmpty = false;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            // An empty document yields JsonNull instead of an error.
            if (isEmpty) {
                return JsonNull.INSTANCE;
            }
            throw new JsonSyntaxException(e);
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        } catch (StackOverflowError e) {
            // Very deep nesting or huge input turns into a parse exception that names the reader,
            // rather than escaping as an Error.
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.setLenient(oldLenient);
        }
    }

    /**
     * Unlike readJsonTree alone, this rejects trailing content: after a non-null value, the next
     * token must be the end of the document. A blank string yields JsonNull.
     */
    public static JsonElement parseJson(String json) {
        StringReader source = new StringReader(json);
        try {
            JsonReader reader = new JsonReader(source);
            JsonElement jsonElement = readJsonTree(reader);
            // Throws NullPointerException if the reader returned null.
            jsonElement.getClass();
            if (!(jsonElement instanceof JsonNull) && reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return jsonElement;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    /**
     * Shrinks the view to 80% on both axes over 90 ms with deceleration, then grows it back over
     * another 90 ms with acceleration, 180 ms in all. The listener is attached to the whole
     * sequence.
     */
    public static void playPressAnimation(final View view, final PressCallback onClickListener) {
        final float normal = 1.0f;
        final float pressed = 0.8f;
        final long duration = 90;

        // Clears any view animation of the older kind first. Property animators started earlier
        // are not stopped by this call.
        view.clearAnimation();

        final AnimatorSet fullAnim = new AnimatorSet();
        final AnimatorSet press = new AnimatorSet();
        press.setInterpolator(new DecelerateInterpolator());
        press.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", normal, pressed),
                ObjectAnimator.ofFloat(view, "scaleY", normal, pressed)
        );
        press.setDuration(duration);
        final AnimatorSet release = new AnimatorSet();
        release.setInterpolator(new AccelerateInterpolator());
        release.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", pressed, normal),
                ObjectAnimator.ofFloat(view, "scaleY", pressed, normal)
        );
        release.setDuration(duration);
        fullAnim.playSequentially(press, release);
        fullAnim.addListener(new AnimatorCallback(onClickListener, 5));
        fullAnim.start();
    }

    /**
     * Drops the image from one full height above its place down to its resting position over 800
     * ms, bouncing at the end. The height is read at call time, so a view with height 0 does not
     * move.
     */
    public static void playBounceAnimation(final ImageView mView, final VisibilityAnimatorListener animatorListener) {
        mView.clearAnimation();
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.playTogether(ObjectAnimator.ofFloat(mView, "translationY", -mView.getHeight(), 0));
        animatorSet.setDuration(800);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }

    /**
     * Scales the view from nothing up to full size over 270 ms, growing out of the given screen
     * point.
     */
    public static void playRevealAnimation(final View view, final int[] buttonPosition, final AnimatorCallback onBackPressedListener) {

        view.clearAnimation();

        // Subtracting the view's left and top turns buttonPosition[0] and [1] into view-local
        // coordinates. For example, left 100 and x 150 give pivot 50. The array needs at least two
        // entries.
        int pivotX = -view.getLeft() + buttonPosition[0];
        int pivotY = -view.getTop() + buttonPosition[1];
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        // Each pivot animator runs from a value to the same value, which holds the pivot in place
        // while the scale runs.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "pivotX", pivotX, pivotX),
                ObjectAnimator.ofFloat(view, "pivotY", pivotY, pivotY),
                ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 1.0f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.0f)
        );
        animatorSet.setDuration(270);
        animatorSet.addListener(onBackPressedListener);
        animatorSet.start();
    }

    /**
     * Rocks the view around its horizontal axis through a damped series of angles, from -30 up to
     * 15 degrees and settling at 0, over 750 ms at constant speed.
     */
    public static void playShakeAnimation(final View mView, final VisibilityAnimatorListener animatorListener) {
        mView.clearAnimation();
        final AnimatorSet animatorSet = new AnimatorSet();
        // Half the width inside the horizontal padding, plus the left padding, is the content's
        // center. For example, width 200 with padding 10 and 20 gives 85 + 10 = 95.
        int centerX = (mView.getWidth() - mView.getPaddingLeft() - mView.getPaddingRight()) / 2;
        float centerXPosition = mView.getPaddingLeft() + centerX;
        // The bottom padding is used as a y coordinate, so with zero padding the tilt hinges on
        // the top edge.
        float pivotY = mView.getPaddingBottom();
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(mView, "pivotX", centerXPosition),
                ObjectAnimator.ofFloat(mView, "pivotY", pivotY, pivotY),
                ObjectAnimator.ofFloat(mView, "rotationX", -15.0f, -30.0f, -15.0f, 0.0f, 15.0f, 0.0f, -15.0f, 0.0f, 10.0f, 0.0f, -10.0f, 0.0f, 5.0f, 0.0f, -5.0f, 0.0f)
        );
        animatorSet.setDuration(250 * 3);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }

    /**
     * Handles two placeholder forms: the string "timestamp", looked up in generatedValues, and a
     * map with a numeric "increment", added to the existing node's value. Values that are not
     * maps, maps without a ".sv" key and placeholders it cannot resolve are returned unchanged.
     */
    public static Object resolveServerValue(Object val, SdkLogger existingValues, Map generatedValues) {
        if (!(val instanceof Map)) {
            return val;
        }
        Map<String, Object> valueMap = (Map<String, Object>) val;
        if (!valueMap.containsKey(".sv")) {
            return val;
        }
        Object typeVal = valueMap.get(".sv");
        Object resolved = null;
        if (typeVal instanceof String) {
            String type = (String) typeVal;
            // Any other string, or a "timestamp" key missing from generatedValues, leaves resolved
            // null, so the placeholder is returned.
            if ("timestamp".equals(type) && generatedValues.containsKey(type)) {
                resolved = generatedValues.get(type);
            }
        } else if (typeVal instanceof Map) {
            Map<String, Object> operator = (Map<String, Object>) typeVal;
            if (operator.containsKey("increment")) {
                Object deltaObj = operator.get("increment");
                if (deltaObj instanceof Number) {
                    Number delta = (Number) deltaObj;
                    DataNode existing = existingValues.getNode();
                    if (existing.isLeafNode() && existing.getValue() instanceof Number) {
                        Number base = (Number) existing.getValue();
                        // If delta and the base are ints keep everything in int
                        if (!(delta instanceof Double || delta instanceof Float) && !(base instanceof Double || base instanceof Float)) {
                            // Whole-number pairs such as Integer and Long add as longs, so base 5
                            // plus delta 3 gives 8L.
                            long baseLong = base.longValue();
                            long deltaLong = delta.longValue();
                            // Overflow has happened exactly when the sign of the sum differs from
                            // the signs of both operands. For example, Long.MAX_VALUE plus 1 turns
                            // negative, so the result falls back to a double near 9.22e18.
                            long sum = baseLong + deltaLong;
                            // Check for overflow on the addition.
                            if (((baseLong ^ sum) & (deltaLong ^ sum)) < 0) {
                                // Switch to doubles since we've overflowed the longs
                                resolved = base.doubleValue() + delta.doubleValue();
                            } else {
                                resolved = sum;
                            }
                        } else {
                            // Just process using doubles, since the delta or the base is a double.
                            resolved = base.doubleValue() + delta.doubleValue();
                        }
                    } else {
                        // If the existing value is null or not a number, use the delta value directly
                        // as if it were zero.
                        resolved = delta;
                    }
                }
            }
        }
        // A null here means no rule applied, so the original placeholder map is kept.
        return resolved== null ? val: resolved;
    }

    /**
     * Builds a new set of writes and leaves the input unchanged. Each child's value lookup is
     * scoped to its own path below path, while all children share the same generated values.
     */
    public static PendingWrites resolveChildren(final PendingWrites children, SyncEngine syncTree, NodePath path, HashMap generatedValues) {
        // The set returned by each withWrite call is kept for the next step. That is how the
        // resolved writes build up, starting from empty.
        PendingWrites resolved = PendingWrites.EMPTY;
        for (Map.Entry<NodePath, DataNode> entry : children) {
            // Built with the child's full path and passed to resolveNode as its existing-values
            // source. An increment therefore adds to the value already stored at that child's own
            // location.
            final DeferredValues childValues = new DeferredValues(syncTree, path.child(entry.getKey()));
            resolved = resolved.withWrite(entry.getKey(), resolveNode(entry.getValue(), childValues, generatedValues));
        }

        return resolved;
    }
}
