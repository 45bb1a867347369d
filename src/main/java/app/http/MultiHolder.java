/*
 * A general-purpose holder with three untyped slots, whose meaning depends on the int kind set by
 * the constructor that builds it. It parses a local HTTP-style request into a request line,
 * headers and query parameters. It walks and repairs a tree of keyed child nodes through parent
 * links, and merges tracking events from a memory cache and a persistent store while a queue of
 * in-flight ids keeps them from being handed out twice. It also picks a media extractor by
 * sniffing, writes timestamped section payloads, reads lines with lookahead, counts down pending
 * download callbacks and builds value objects from slot contents. Several kinds need calls in
 * order: attachTrackOutput before consume, hasNextLine before nextLine, and fetchQueuedItems
 * before the matching removeAndNotify.
 */
package app.http;

import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yandex.metrica.ConfigurationJobService;
import com.yandex.metrica.impl.ob.O6;
import com.yandex.metrica.impl.ob.rn;

import app.analytics.InstanceCallback;
import app.analytics.LifecycleTracker;
import app.analytics.PresetProperties;
import app.analytics.ThinkingAnalytics;
import app.animatable.AnimatableValue;
import app.audio.AudioProcessor;
import app.audio.SilenceSkippingProcessor;
import app.audio.SpeedProcessor;
import app.charset.Charsets;
import app.dbcore.QueryPath;
import app.dbcore.WriteSet;
import app.dbcore.WriteTree;
import app.dbcore.WriteView;
import app.download.DownloadInfo;
import app.encoders.Encoder;
import app.encoders.EncodingException;
import app.encoders.ObjectEncoder;
import app.encoding.EncoderContext;
import app.event.TrackEvent;
import app.eventstore.EventCache;
import app.eventstore.EventStore;
import app.extractor.DefaultInput;
import app.extractor.Extractor;
import app.extractor.ExtractorInput;
import app.extractor.ExtractorOutput;
import app.extractor.ExtractorsFactory;
import app.extractor.TrackOutput;
import app.flac.SeekPoints;
import app.flac.StreamInfo;
import app.flac.StreamMetadata;
import app.guard.Checks;
import app.install.InstallationStore;
import app.installations.ResponseCode;
import app.installations.TokenResult;
import app.logging.Logger;
import media.TrackFormat;
import media.TrackFormatBuilder;
import app.metrics.MetricKeys;
import app.model.Headers;
import app.model.ResultHandle;
import app.parse.UnrecognizedFormatException;
import app.platform.AppInstance;
import app.plugin.PluginHook;
import app.response.ResponseBody;
import app.scheduler.ConfigValue;
import sdk.AdSdkContext;
import dorlebex.service.ParamsCallback;
import dorlebex.service.RequestType;
import dorlebex.service.ResultCallback;
import dorlebex.service.ServiceManager;
import app.shape.MaskSpec;
import app.snapshot.ChildName;
import app.snapshot.EntryIndex;
import app.snapshot.NamedEntry;
import app.snapshot.SnapshotNode;
import app.stats.StringResolver;
import app.store.ValueBag;
import app.sync.PendingCounter;
import app.text.StringUtils;
import app.timing.ParsableBytes;
import app.timing.TimestampAdjuster;
import app.tracking.Dispatcher;
import app.tree.TreeNode;
import app.tree.TreeVisitor;
import app.tree.Validation;
import app.ts.SectionPayloadReader;
import app.ts.TrackIdGenerator;
import app.ui.AppUtils;
import app.upstream.DataReader;
import app.util.TextBytes;
import app.view.ChildSource;
import app.widget.RoundedView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared holder whose three slots are interpreted according to {@code kind}.
 */
public final class MultiHolder implements PluginHook, EventCache, InstanceCallback, SectionPayloadReader, ChildSource, ParamsCallback, O6 {
    public static MultiHolder instance;
    /**
     * Filled lazily by getSharedInstance with a kind-27 holder that carries the application
     * context, its preferences and an editor.
     */
    public static MultiHolder sharedInstance;
    /**
     * Selects how the three slots are read; toString and reportAppCrash switch on it, and each
     * constructor sets its own value (0 request, 1 response, 4 event queue, 15 tree node and so
     * on).
     */
    public int kind;
    /**
     * Each method casts the slots to the types its kind expects, so calling a method on a holder
     * of another kind fails with a ClassCastException.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Stores the slots exactly as given, with no checks, so the caller must pass the types that
     * the chosen kind's methods cast to.
     */
    public MultiHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Reads lines until the first empty line or the end of the stream; the first line must be the
     * request line and each later one a header. For "GET /p?rk=a&k=b&u0=x HTTP/1.1" the method is
     * GET, the target is everything between the first and last spaces, and the version is
     * HTTP/1.1. The result is a kind-0 holder with the request line, the header list and the
     * parsed parameters.
     */
    public static MultiHolder parseRequest(InputStream inputStream) throws IOException, RequestFormatException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.defaultCharset));
        ArrayList<RequestHeader> headers = new ArrayList();
        RequestLine requestLine = null;
        while (true) {
            String line = bufferedReader.readLine();
            // TextUtils.isEmpty is true for the null that readLine returns at end of stream, so
            // the loop also ends there; a line of only spaces is not empty and reaches the parsing
            // below as a blank trimmed string, which throws.
            if (TextUtils.isEmpty(line)) {
                break;
            }
            String trimmed = line.trim();
            String lineError = "request line format error, line: ";
            if (requestLine == null) {
                int firstSpace = trimmed.indexOf(' ');
                if (firstSpace != -1) {
                    int lastSpace = trimmed.lastIndexOf(' ');
                    // Needs at least two separate spaces: "GET /a" has only one, so firstSpace
                    // equals lastSpace and the request fails at the throw below.
                    if (lastSpace > firstSpace) {
                        String method = trimmed.substring(0, firstSpace).trim();
                        String target = trimmed.substring(firstSpace + 1, lastSpace).trim();
                        String version = trimmed.substring(lastSpace + 1).trim();
                        if (method.length() != 0 && target.length() != 0) {
                            if (version.length() != 0) {
                                requestLine = new RequestLine(method, target, version);
                                // Skips the header parsing for the request line itself.
                                continue;
                            }
                        }
                        throw new RequestFormatException(lineError + trimmed);
                    }
                }
                throw new RequestFormatException(lineError + trimmed);
            }
            // Splits at the first colon so that values may hold colons: "Host: a:80" gives name
            // "Host" and value "a:80". An empty name or value throws, so the else-if branch below
            // is reached only when the value is non-empty.
            int colon = trimmed.indexOf(":");
            if (colon != -1) {
                String headerName = trimmed.substring(0, colon).trim();
                String headerValue = trimmed.substring(colon + 1).trim();
                if (headerName.length() == 0 || headerValue.length() == 0) {
                    throw new RequestFormatException("request header format error, header: " + trimmed);
                } else if (headerValue.length() != 0) {
                    headers.add(new RequestHeader(headerName, headerValue));
                }
            } else {
                throw new RequestFormatException("request header format error, header: " + trimmed);
            }
        }
        // A null request line here means the stream was empty or began with an empty line.
        if (requestLine != null) {
            String path = requestLine.path;
            int query = path.indexOf("?");
            if (query != -1) {
                ArrayList urls = new ArrayList();
                String rawKey = null;
                String key = null;
                int flag = 0;
                // Each parameter must split into exactly two parts on "="; "a=b=c" or a bare "x"
                // is skipped. A later rk or k overwrites an earlier one, and every key starting
                // with "u" appends its decoded value, so the URL order follows the query.
                for (String param : path.substring(query + 1).split("&")) {
                    String[] pair = param.split("=");
                    if (pair.length == 2) {
                        if ("rk".equals(pair[0])) {
                            rawKey = Uri.decode(pair[1]);
                        } else if ("k".equals(pair[0])) {
                            key = Uri.decode(pair[1]);
                        } else if (pair[0].startsWith("u")) {
                            urls.add(Uri.decode(pair[1]));
                        } else if ("f".equals(pair[0])) {
                            // Only the value 1 sets the flag; any other number or an unparsable
                            // value leaves it as it was, so once set it stays 1.
                            String flagValue = pair[1];
                            int parsed = 0;
                            if (!TextUtils.isEmpty(flagValue)) {
                                try {
                                    parsed = Integer.parseInt(flagValue);
                                } catch (NumberFormatException unused) {
                                }
                            }
                            if (parsed == 1) {
                                flag = 1;
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(rawKey) && !TextUtils.isEmpty(key)) {
                    // Both bounds start at 0 and are not reset for each Range header, so a later
                    // header that leaves a bound empty keeps the value from an earlier one.
                    int rangeEnd = 0;
                    int rangeStart = 0;
                    for (RequestHeader requestHeader : headers) {
                        if (requestHeader != null && "Range".equalsIgnoreCase(requestHeader.name)) {
                            String range = requestHeader.value;
                            int equalsIndex = range.indexOf("=");
                            if (equalsIndex == -1) {
                                throw new RequestFormatException("Range format error, Range: " + range);
                            } else if ("bytes".equalsIgnoreCase(range.substring(0, equalsIndex).trim())) {
                                // Only a single "bytes" range is accepted: "bytes=100-199" gives
                                // start 100 and end 199, "bytes=500-" gives start 500 and leaves
                                // end 0, and "bytes=-500" gives start 0 and end 500. Lists with
                                // commas, a missing dash, values past int range and start greater
                                // than end all throw.
                                String spec = range.substring(equalsIndex + 1);
                                if (!spec.contains(",")) {
                                    int dash = spec.indexOf("-");
                                    if (dash == -1) {
                                        throw new RequestFormatException("Range format error, Range: " + range);
                                    }
                                    String startText = spec.substring(0, dash).trim();
                                    String endText = spec.substring(dash + 1).trim();
                                    try {
                                        if (startText.length() > 0) {
                                            rangeStart = Integer.parseInt(startText);
                                        }
                                        if (endText.length() > 0) {
                                            rangeEnd = Integer.parseInt(endText);
                                            if (rangeStart > rangeEnd) {
                                                throw new RequestFormatException("Range format error, Range: " + range);
                                            }
                                        }
                                    } catch (NumberFormatException unused2) {
                                        throw new RequestFormatException("Range format error, Range: " + range);
                                    }
                                } else {
                                    throw new RequestFormatException("Range format error, Range: " + range);
                                }
                            } else {
                                throw new RequestFormatException("Range format error, Range: " + range);
                            }
                        }
                    }
                    // At least one u parameter is required; the result stores the request line,
                    // the header list and the parameters in slots one to three.
                    if (!urls.isEmpty()) {
                        return new MultiHolder(requestLine, headers, new RequestParams(flag, rawKey, key, rangeStart, rangeEnd, urls), 0);
                    }
                    throw new RequestFormatException("no url found: path: ".concat(path));
                }
                throw new RequestFormatException("rawKey or key is empty, path: ".concat(path));
            }
            throw new RequestFormatException("path format error, path: ".concat(path));
        }
        throw new RequestFormatException("request line is null");
    }

    /**
     * Creates the holder on first use with a null context, so the kind-27 branch of the
     * constructor falls back to looking up the application by reflection.
     */
    public static MultiHolder getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new MultiHolder(null, 27);
        }
        return sharedInstance;
    }

    /**
     * Builds a chain of kind-15 wrappers from this node, one for each path segment, each pointing
     * to its parent. A segment with no existing child gets a fresh TreeNode that is not yet in the
     * parent's map, so the returned wrapper is detached until propagateEmptiness links it. For a/b
     * with only a present, the result wraps a new node for b whose parent wraps the existing a.
     */
    public final MultiHolder descendInto(QueryPath path) {
        ChildName name = path.front();
        MultiHolder node = this;
        while (name != null) {
            TreeNode child = ((TreeNode) node.third).children.containsKey(name) ? (TreeNode) ((TreeNode) node.third).children.get(name) : new TreeNode();
            MultiHolder next = new MultiHolder(name, node, child, 15);
            path = path.popFront();
            name = path.front();
            node = next;
        }
        return node;
    }

    /**
     * Brings the parent's child map in line with this node: an empty node (no value, no children)
     * is removed, a non-empty node that is absent is added. It recurses upward only when
     * membership changed, and stops at the root, which has no parent. Setting a value on a
     * detached node b under a missing a first adds b to a, then adds a to the root.
     */
    public final void propagateEmptiness() {
        MultiHolder parent = (MultiHolder) this.second;
        if (parent != null) {
            ChildName key = (ChildName) this.first;
            TreeNode node = (TreeNode) this.third;
            int present = 0;
            boolean empty = node.value == null && node.children.isEmpty();
            if (((TreeNode) parent.third).children.containsKey(key)) {
                present = 1;
            }
            if (empty && present != 0) {
                ((TreeNode) parent.third).children.remove(key);
                parent.propagateEmptiness();
            } else if (!empty && present == 0) {
                ((TreeNode) parent.third).children.put(key, (TreeNode) this.third);
                parent.propagateEmptiness();
            }
        }
    }

    /**
     * Completes the job's work item, then hands a follow-up task to the job service's executor;
     * any Throwable from either step is caught and discarded, so the caller gets no sign of
     * failure.
     */
    @Override
    public final void a() {
        try {
            ((JobParameters) this.first).completeWork((JobWorkItem) this.second);
            ConfigurationJobService configurationJobService = (ConfigurationJobService) this.third;
            JobParameters jobParameters = (JobParameters) this.first;
            ((rn) configurationJobService.c.a()).execute(new com.yandex.metrica.j_2(configurationJobService, jobParameters));
        } catch (Throwable unused) {
        }
    }

    /**
     * Must run before consume, which reads the adjuster stored here. The id generator is advanced
     * and checked before its trackId is read, and the new track is given the current format from
     * the first slot at once.
     */
    @Override
    public final void attachTrackOutput(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
        this.second = adjuster;
        idGenerator.generateId();
        idGenerator.checkGenerated();
        TrackOutput trackOutput = output.track(idGenerator.trackId, 5);
        this.third = trackOutput;
        trackOutput.format((TrackFormat) this.first);
    }

    /**
     * Sends the supplied content values as a validation request with the context and service
     * manager held in this holder. An exception thrown while starting the request is logged and
     * passed to the callback's onError, so the callback hears of the failure either way.
     */
    @Override
    public final void onParamsReady(ContentValues contentValues) {
        ResultCallback resultCallback = (ResultCallback) this.second;
        try {
            ServiceManager serviceManager = (ServiceManager) this.third;
            serviceManager.startRequest((Context) this.first, "https://sdk-api.dorlebex.net/api/initSDK", RequestType.VALIDATE_SDK, contentValues, 1, resultCallback, serviceManager.initialized);
        } catch (Exception e) {
            AdRequestFactory.logException(e, new StringBuilder("Error when trying to validateSDK: "), "ja.h");
            resultCallback.onError();
        }
    }

    /**
     * Memory cache first: if it has events, it answers, topped up from the store for types 1 and
     * 2. Otherwise the store is asked with the in-flight ids plus the caller's exclusions. Every
     * event returned is then offered to the in-flight queue, so later calls skip it until
     * removeAndNotify clears it. Rebuilt lists follow HashMap order, not the source order.
     */
    @Override
    public final synchronized List fetchQueuedItems(int type, ArrayList excluded) {
        List<TrackEvent> items;
        items = ((EventCache) this.first).fetchQueuedItems(type, excluded);
        if (items == null || items.size() == 0) {
            // The in-flight ids and the caller's exclusions together form the exclusion list
            // passed to the store and used for removal below.
            ArrayList sending = new ArrayList((Queue<String>) this.third);
            if (excluded != null && !excluded.isEmpty()) {
                sending.addAll(excluded);
            }
            items = ((EventStore) this.second).fetchQueuedItems(type, sending);
            if (items != null && items.size() != 0) {
                HashMap byId = new HashMap();
                for (TrackEvent event : items) {
                    byId.put(event.getId(), event);
                }
                Logger.debug("allSendingQueue:" + sending.size());
                // Any event whose id is in that exclusion list is also removed from the store's
                // result here.
                if (sending.size() != 0) {
                    Iterator it = sending.iterator();
                    while (it.hasNext()) {
                        String id = (String) it.next();
                        if (byId.get(id) != null) {
                            Logger.debug("db duplicate delete");
                            byId.remove(id);
                        }
                    }
                }
                items.clear();
                for (Object key : byId.keySet()) {
                    items.add((TrackEvent) byId.get(key));
                }
            }
        } else {
            Logger.debug("memory get " + items.size());
            // For types 1 and 2 the store supplies up to items.size() events after the first
            // memory event. Store events with in-flight ids are dropped, and memory events replace
            // store events with the same id. Memory [A,B], store [B,C,D] and D in flight give A, B
            // (memory copy) and C.
            if (type == 1 || type == 2) {
                EventStore store = (EventStore) this.second;
                TrackEvent firstEvent = items.get(0);
                LinkedList<TrackEvent> stored = store.fetchAfter(firstEvent, items.size());
                if (stored != null && stored.size() != 0) {
                    Logger.debug("db get " + stored.size());
                    HashMap merged = new HashMap();
                    for (TrackEvent event : stored) {
                        merged.put(event.getId(), event);
                    }
                    ArrayList<String> sendingIds = new ArrayList<String>((Queue<String>) this.third);
                    for (TrackEvent event : stored) {
                        Iterator<String> it2 = sendingIds.iterator();
                        boolean duplicate = false;
                        while (true) {
                            if (it2.hasNext()) {
                                if (TextUtils.equals(event.getId(), it2.next())) {
                                    Logger.debug(" duplicate delete ");
                                    duplicate = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (duplicate) {
                            merged.remove(event.getId());
                        }
                    }
                    for (TrackEvent event : items) {
                        merged.put(event.getId(), event);
                    }
                    items.clear();
                    for (Object key : merged.keySet()) {
                        items.add((TrackEvent) merged.get(key));
                    }
                }
            }
        }
        // On an empty result a new empty list is returned and the in-flight queue is left
        // unchanged.
        if (items == null || items.isEmpty()) {
            return new ArrayList();
        }
        for (TrackEvent event : items) {
            ((Queue) this.third).offer(event.getId());
        }
        return items;
    }

    @Override
    public final synchronized void saveItem(TrackEvent trackEvent, int type) {
        if (type != 5 && AdSdkContext.getInstance().cachePolicy.allows(AdSdkContext.getInstance().context)) {
            EventCache cache = (EventCache) this.first;
            if (cache != null) {
                cache.saveItem(trackEvent, type);
            }
        }
        EventStore store = (EventStore) this.second;
        if (store != null) {
            store.saveItem(trackEvent, type);
        }
    }

    @Override
    public final NamedEntry findNearestKey(EntryIndex index, NamedEntry node, boolean reverse) {
        SnapshotNode serverCache = (SnapshotNode) this.third;
        if (serverCache == null) {
            serverCache = ((Dispatcher) this.second).getFromSecondary();
        }
        WriteView writes = (WriteView) this.first;
        WriteTree writeTree = (WriteTree) writes.writeTree;
        QueryPath path = (QueryPath) writes.path;
        WriteSet shadowing = writeTree.visibleWrites.childAt(path);
        Iterable iterable = shadowing.completeNodeAt(QueryPath.EMPTY);
        NamedEntry best = null;
        if (iterable == null) {
            if (serverCache == null) {
                return best;
            }
            iterable = shadowing.applyTo(serverCache);
        }
        for (NamedEntry candidate : (Iterable<NamedEntry>) iterable) {
            if ((reverse ? index.compare(node, candidate) : index.compare(candidate, node)) > 0
                    && (best == null || (reverse ? index.compare(best, candidate) : index.compare(candidate, best)) < 0)) {
                best = candidate;
            }
        }
        return best;
    }

    @Override
    public final void reportAppCrash(ThinkingAnalytics thinkingAnalytics) {
        switch (this.kind) {
            case 5:
                if (!thinkingAnalytics.isTrackingDisabled()) {
                    if (thinkingAnalytics.crashTrackingEnabled) {
                        try {
                            JSONObject properties = new JSONObject();
                            try {
                                // A reason longer than 16384 UTF-8 bytes is cut by
                                // TextBytes.truncate before sending; the reason is left out when
                                // its preset property is disabled.
                                if (((String) this.first).getBytes("UTF-8").length > 16384) {
                                    if (!PresetProperties.disabledProperties.contains("#app_crashed_reason")) {
                                        properties.put("#app_crashed_reason", new String(TextBytes.truncate((String) this.first), "UTF-8"));
                                    }
                                } else if (!PresetProperties.disabledProperties.contains("#app_crashed_reason")) {
                                    properties.put("#app_crashed_reason", (String) this.first);
                                }
                            } catch (UnsupportedEncodingException ignored) {
                                // This fallback runs only if UTF-8 is unsupported, and then it
                                // adds the reason only when it is longer than 8192 characters, cut
                                // to that length.
                                if (((String) this.first).length() > 8192 && !PresetProperties.disabledProperties.contains("#app_crashed_reason")) {
                                    properties.put("#app_crashed_reason", ((String) this.first).substring(0, 8192));
                                }
                            }
                            LifecycleTracker tracker = thinkingAnalytics.lifecycle;
                            ThinkingAnalytics trackerInstance = tracker.instance;
                            trackerInstance.track("ta_app_crash", properties);
                            trackerInstance.track("ta_app_end", new JSONObject());
                            tracker.started = false;
                            trackerInstance.flush();
                            ((File) this.second).delete();
                            return;
                        } catch (JSONException ignored) {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (!thinkingAnalytics.isTrackingDisabled()) {
                    if (thinkingAnalytics.crashTrackingEnabled) {
                        try {
                            JSONObject properties = new JSONObject();
                            try {
                                if (((String) this.first).getBytes("UTF-8").length > 16384) {
                                    if (!PresetProperties.disabledProperties.contains("#app_crashed_reason")) {
                                        properties.put("#app_crashed_reason", new String(TextBytes.truncate((String) this.first), "UTF-8"));
                                    }
                                } else if (!PresetProperties.disabledProperties.contains("#app_crashed_reason")) {
                                    properties.put("#app_crashed_reason", (String) this.first);
                                }
                            } catch (UnsupportedEncodingException ignored) {
                                if (((String) this.first).length() > 8192 && !PresetProperties.disabledProperties.contains("#app_crashed_reason")) {
                                    properties.put("#app_crashed_reason", ((String) this.first).substring(0, 8192));
                                }
                            }
                            thinkingAnalytics.track("ta_app_crash", properties);
                            ((File) this.second).delete();
                            return;
                        } catch (JSONException ignored) {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Matches names exactly and case-sensitively, unlike the Range lookup in parseRequest, and
     * returns the first match; null when there is no header list or it is empty.
     */
    public final RequestHeader findHeader(String str) {
        if (this.second == null || ((List) this.second).size() <= 0) {
            return null;
        }
        Iterator it = ((List) this.second).iterator();
        while (it.hasNext()) {
            RequestHeader requestHeader = (RequestHeader) it.next();
            if (str.equals(requestHeader.name)) {
                return requestHeader;
            }
        }
        return null;
    }

    public final String getHeaderValue(String str) {
        if (findHeader(str) != null) {
            return findHeader(str).value;
        }
        return null;
    }

    /**
     * Valid for kind-1 holders, whose third slot holds the response handle.
     */
    public final int getStatusCode() {
        return ((ResultHandle) this.third).getStatusCode();
    }

    public final ResponseBody getResponseBody() {
        return ((ResultHandle) this.third).getMetadata().body;
    }

    /**
     * Collects the name of each missing property so one exception lists all of them: with only the
     * second slot null the message is "Missing required properties: maxAllowedDelay".
     */
    public final ConfigValue buildDeltaFlags() {
        String str = "";
        if (this.first == null) {
            str = str.concat(" delta");
        }
        if (this.second == null) {
            str = str.concat(" maxAllowedDelay");
        }
        if (this.third == null) {
            str = StringUtils.join(str, " flags");
        }
        if (str.isEmpty()) {
            return new ConfigValue((Long) this.first, (Long) this.second, (Set) this.third);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Only the expiration timestamp is required; a null token in the first slot or a null response
     * code in the third still builds a result.
     */
    public final TokenResult buildTokenInfo() {
        String str = "";
        if (this.second == null) {
            str = str.concat(" tokenExpirationTimestamp");
        }
        if (str.isEmpty()) {
            return new TokenResult((String) this.first, (Long) this.second, (ResponseCode) this.third);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Looks up the encoder by the object's exact runtime class, so a subclass without its own
     * entry fails with EncodingException. The context passed on carries both maps and the fallback
     * encoder for nested values.
     */
    public final void encodeObject(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        EncoderContext context = new EncoderContext(byteArrayOutputStream, (Map) this.first, (Map) this.second, (ObjectEncoder) this.third);
        Encoder encoder = (ObjectEncoder) ((Map) this.first).get(obj.getClass());
        if (encoder != null) {
            encoder.encode(obj, context);
            return;
        }
        throw new EncodingException("No encoder for " + obj.getClass());
    }

    /**
     * Any status code not listed, such as 100 or 418, yields an empty string.
     */
    public final String getReasonPhrase() {
        switch (((ResultHandle) this.third).getStatusCode()) {
            case 200:
                return "OK";
            case 201:
                return "Created";
            case 202:
                return "Accepted";
            case 203:
                return "Non-Authoritative";
            case 204:
                return "No Content";
            case 205:
                return "Reset Content";
            case 206:
                return "Partial Content";
            case 300:
                return "Multiple Choices";
            case 301:
                return "Moved Permanently";
            case 302:
                return "Found";
            case 303:
                return "See Other";
            case 304:
                return "Not Modified";
            case 305:
                return "Use Proxy";
            case 400:
                return "Bad Request";
            case 401:
                return "Unauthorized";
            case 402:
                return "Payment Required";
            case 403:
                return "Forbidden";
            case 404:
                return "Not Found";
            case 405:
                return "Method Not Allowed";
            case 406:
                return "Not Acceptable";
            case 407:
                return "Proxy Authentication Required";
            case 408:
                return "Request Time-Out";
            case 409:
                return "Conflict";
            case 410:
                return "Gone";
            case 411:
                return "Length Required";
            case 412:
                return "Precondition Failed";
            case 413:
                return "Request Entity Too Large";
            case 414:
                return "Request-URI Too Large";
            case 415:
                return "Unsupported Media Type";
            case 500:
                return "Internal Server Error";
            case 501:
                return "Not Implemented";
            case 502:
                return "Bad Gateway";
            case 503:
                return "Service Unavailable";
            case 504:
                return "Gateway Timeout";
            case 505:
                return "HTTP Version Not Supported";
            default:
                return "";
        }
    }

    public final void forEachEntry(TreeVisitor visitor) {
        // Iterate over a snapshot so the visitor may modify the children map.
        Object[] entries = ((TreeNode) this.third).children.entrySet().toArray();
        for (int i = 0; i < entries.length; i++) {
            Map.Entry entry = (Map.Entry) entries[i];
            // The wrapper holds the live child node with this holder as its parent, so a visitor
            // that changes it and calls propagateEmptiness updates this tree.
            visitor.visit(new MultiHolder((ChildName) entry.getKey(), this, (TreeNode) entry.getValue(), 15));
        }
    }

    /**
     * Returns -1 until sniffExtractor has stored an input in the third slot.
     */
    public final long getStreamPosition() {
        return this.third != null ? ((ExtractorInput) this.third).getPosition() : -1;
    }

    /**
     * Builds the path from the root down to this node by recursing through parents and appending
     * this node's name; a root with a name gives a one-segment path and an unnamed root gives the
     * empty path. Validation.check requires each non-root node to have a name: root, then a, then
     * b gives a/b.
     */
    public final QueryPath getParentPath() {
        boolean named = true;
        if (this.second != null) {
            if (this.first == null) {
                named = false;
            }
            Validation.check(named);
            return ((MultiHolder) this.second).getParentPath().child((ChildName) this.first);
        } else if (this.first != null) {
            return new QueryPath((ChildName) this.first);
        } else {
            return QueryPath.EMPTY;
        }
    }

    /**
     * Kind 0 prints the request parts, kind 15 prints the child name (or "<anon>") followed by the
     * node's tab-indented description, and other kinds use Object.toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb;
        String str;
        switch (this.kind) {
            case 0:
                sb = new StringBuilder("Request{requestLine=");
                sb.append((RequestLine) this.first);
                sb.append(", headers=");
                sb.append((List) this.second);
                sb.append(", extra=");
                sb.append((RequestParams) this.third);
                sb.append("}");
                break;
            case 15:
                ChildName childName = (ChildName) this.first;
                if (childName != null) {
                    str = childName.name;
                } else {
                    str = "<anon>";
                }
                sb = StringUtils.joinToBuilder("", str, "\n");
                sb.append(((TreeNode) this.third).describe("\t"));
                break;
            default:
                return super.toString();
        }
        return sb.toString();
    }

    /**
     * Keeps the next line in the third slot as lookahead, so repeated calls do not consume input.
     * Lines in the pushback queue come first and are returned as stored, without trimming. Lines
     * from the reader are trimmed and blank ones skipped; at end of stream the slot is left null
     * and false is returned.
     */
    public final boolean hasNextLine() throws IOException {
        if (this.third != null) {
            return true;
        }
        if (!((Queue) this.second).isEmpty()) {
            this.third = ((Queue) this.second).poll();
            return true;
        }
        while (true) {
            String readLine = ((BufferedReader) this.first).readLine();
            this.third = readLine;
            if (readLine == null) {
                return false;
            }
            String trim = readLine.trim();
            this.third = trim;
            if (!trim.isEmpty()) {
                return true;
            }
        }
    }

    /**
     * Each call wraps the reader in a new input stored in the third slot. Once an extractor has
     * been chosen, later calls return right after that and do not init it again. A lone extractor
     * is used without sniffing; otherwise each is tried in order and the first that recognises the
     * stream wins. An EOFException counts as no match.
     */
    public final void sniffExtractor(DataReader reader, Uri uri, Map map, long startPosition, long streamLength, ExtractorOutput output) throws IOException {
        DefaultInput input = new DefaultInput(reader, startPosition, streamLength);
        this.third = input;
        if (this.second != null) {
            return;
        }
        Extractor[] extractors = ((ExtractorsFactory) this.first).createExtractors(uri, map);
        if (extractors.length == 1) {
            this.second = extractors[0];
        } else {
            int length = extractors.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                Extractor extractor = extractors[index];
                boolean z2 = false;
                try {
                    if (extractor.sniff(input)) {
                        this.second = extractor;
                        // peekPosition is reset after every attempt so each sniff starts from the
                        // same bytes. A failed sniff must not have moved the read position away
                        // from startPosition, or checkState throws.
                        input.peekPosition = 0;
                        break;
                    }
                    if (this.second != null || input.position == startPosition) {
                        z2 = true;
                    }
                    Checks.checkState(z2);
                } catch (EOFException unused) {
                    boolean z;
                    if (this.second != null || input.position == startPosition) {
                        z = true;
                    } else {
                        z = false;
                    }
                    Checks.checkState(z);
                } catch (Throwable th) {
                    Checks.checkState(this.second != null || input.position == startPosition);
                    input.peekPosition = 0;
                    throw th;
                }
                input.peekPosition = 0;
                index++;
            }
            // When no extractor matched, the exception lists the simple class name of each one
            // tried; on success the chosen extractor is initialised with the output.
            if (this.second == null) {
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < extractors.length; i++) {
                    names.append(extractors[i].getClass().getSimpleName());
                    if (i < extractors.length - 1) {
                        names.append(", ");
                    }
                }
                String list = names.toString();
                StringBuilder message = new StringBuilder(com.mbridge.msdk.video.signal.communication.a_2.f(list, 58));
                message.append("None of the available extractors (");
                message.append(list);
                message.append(") could read the stream.");
                throw new UnrecognizedFormatException(message.toString());
            }
        }
        ((Extractor) this.second).init(output);
    }

    /**
     * Sizes the rectangle to the view's current width and height and rebuilds the path as a
     * clockwise rounded rectangle. The radii array is cloned before use, and Path.addRoundRect
     * expects eight values. Before layout the view's size is zero, which gives an empty rectangle.
     */
    public final void applyRoundedClip(float[] radii) throws CloneNotSupportedException {
        ((RectF) this.second).set(0.0f, 0.0f, (float) ((RoundedView) this.third).view.getWidth(), (float) ((RoundedView) this.third).view.getHeight());
        ((Path) this.first).reset();
        ((Path) this.first).addRoundRect((RectF) this.second, radii.clone(), Path.Direction.CW);
        ((Path) this.first).close();
    }

    /**
     * Takes the lookahead line and clears it, so the next call reads a fresh line; with nothing
     * left it throws NoSuchElementException.
     */
    public final String nextLine() throws IOException {
        if (hasNextLine()) {
            String str = (String) this.third;
            this.third = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    /**
     * Sets the URL, then decrements the shared pending count under the counter's lock. The
     * completion callback runs inside that lock on every call that leaves the count at or below
     * zero, so with a count of 2 it runs on the second of two calls.
     */
    public final void setDownloadUrl(String url) {
        ((DownloadInfo) this.third).url = url;
        PendingCounter counter = (PendingCounter) this.first;
        synchronized (counter) {
            if (--counter.pending <= 0) {
                Object callback = counter.onComplete;
                if (callback != null) {
                    ((Runnable) callback).run();
                }
            }
        }
    }

    /**
     * Records the text in the download extras and the raw value in the bag when one exists, then
     * decrements the shared pending count the same way as setDownloadUrl.
     */
    public final void putValue(String key, String text, Object value) {
        ((DownloadInfo) this.third).extras.put(key, text);
        ValueBag bag = (ValueBag) this.second;
        if (bag != null) {
            bag.values.put(key, value);
        }
        PendingCounter counter = (PendingCounter) this.first;
        synchronized (counter) {
            if (--counter.pending <= 0) {
                Object callback = counter.onComplete;
                if (callback != null) {
                    ((Runnable) callback).run();
                }
            }
        }
    }

    /**
     * Takes the slots in the order third, first, second; the variant argument is not stored.
     */
    public MultiHolder(Object third, Object first, Object second, int kind, int variant) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * The path and rectangle made here are reused and overwritten by each applyRoundedClip call.
     */
    public MultiHolder(RoundedView owner) {
        this.kind = 25;
        this.third = owner;
        this.first = new Path();
        this.second = new RectF();
    }

    /**
     * Kind 4 sets up the in-flight id queue (a concurrent queue), the memory cache and the store
     * used by the event methods. Kind 15 makes an unnamed, parentless root around an empty node.
     * Kind 23 fills only the third slot, and every other kind leaves all slots null.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.third = new ConcurrentLinkedQueue();
                this.first = new EventStore((Object) null);
                this.second = new EventStore(0);
                return;
            case 15:
                this.first = null;
                this.second = null;
                this.third = new TreeNode();
                return;
            case 23:
                this.third = new androidx.constraintlayout.core.state.b_2(0);
                return;
            default:
                return;
        }
    }

    /**
     * Needs attachTrackOutput to have run first, or checkNotNull throws. The timestamp is the
     * adjuster's last value plus its offset, or its first timestamp when no last value exists;
     * nothing is written when the timestamp or offset equals -9223372036854775807. A changed
     * offset first emits an updated format, then the remaining bytes go out as one sample with
     * flags 1.
     */
    @Override
    public final void consume(ParsableBytes data) {
        Checks.checkNotNull((TimestampAdjuster) this.second);
        TimestampAdjuster adjuster = (TimestampAdjuster) this.second;
        long timestamp;
        synchronized (adjuster) {
            long last = adjuster.lastTimestamp;
            timestamp = last != -9223372036854775807L ? last + adjuster.timestampOffset : adjuster.getFirstTimestamp();
        }
        long offset = ((TimestampAdjuster) this.second).getTimestampOffset();
        if (timestamp != -9223372036854775807L && offset != -9223372036854775807L) {
            TrackFormat format = (TrackFormat) this.first;
            if (offset != format.subsampleOffset) {
                TrackFormatBuilder builder = new TrackFormatBuilder(format);
                builder.subsampleOffset = offset;
                TrackFormat updated = new TrackFormat(builder);
                this.first = updated;
                ((TrackOutput) this.third).format(updated);
            }
            int size = data.limit - data.position;
            ((TrackOutput) this.third).sampleData(size, data);
            ((TrackOutput) this.third).sampleMetadata(timestamp, 1, size, 0, null);
        }
    }

    /**
     * Copies the response headers pair by pair: a names-and-values array of length 6 gives three
     * headers. The response handle goes in the third slot for the status and body getters.
     */
    public MultiHolder(InstallationStore installationStore, ResultHandle resultHandle) {
        this.kind = 1;
        this.third = resultHandle;
        this.second = new ArrayList();
        Headers headers = resultHandle.getHeaders();
        for (int i = 0; i < headers.namesAndValues.length / 2; i++) {
            ((List) this.second).add(new RequestHeader(headers.name(i), headers.value(i)));
        }
        this.first = installationStore;
    }

    /**
     * Builds two lists parallel to the masks, so index i in each belongs to mask i: shape
     * animations in the second slot and opacity animations in the first.
     */
    public MultiHolder(List list) {
        this.kind = 7;
        this.third = list;
        this.second = new ArrayList(list.size());
        this.first = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((List) this.second).add(((MaskSpec) list.get(i)).shape.createAnimation());
            AnimatableValue opacity = ((MaskSpec) list.get(i)).opacity;
            ((List) this.first).add(opacity.createAnimation());
        }
    }

    /**
     * Ends the in-flight state of each given event by removing its id from the queue, so
     * fetchQueuedItems may return it again, then forwards the removal to the cache and to the
     * store.
     */
    @Override
    public final synchronized void removeAndNotify(int type, List events) {
        Iterator it = events.iterator();
        while (it.hasNext()) {
            ((Queue) this.third).remove(((TrackEvent) it.next()).getId());
        }
        EventCache cache = (EventCache) this.first;
        if (cache != null) {
            cache.removeAndNotify(type, events);
        }
        EventStore store = (EventStore) this.second;
        if (store != null) {
            store.removeAndNotify(type, events);
        }
    }

    @Override
    public final synchronized boolean checkMeet(int type, boolean force) {
        if (((EventCache) this.first).checkMeet(type, force)) {
            Logger.info("memory meet");
            StringResolver.record(MetricKeys.instance.memoryMeet, 1);
        } else if ((type != 1 && type != 2) || !((EventStore) this.second).checkMeet(type, force)) {
            return false;
        } else {
            Logger.info("db meet");
            StringResolver.record(MetricKeys.instance.dbMeet, 1);
        }
        return true;
    }

    /**
     * Any kind other than 27 builds a toast whose view is a centred layout with one bold, white,
     * 17sp text view of at least two lines, 12dp padding and a rounded 15dp background with a 1sp
     * stroke. Kind 27 instead resolves the application context and stores the private preferences
     * and an editor for them.
     */
    public MultiHolder(Context context, int kind) {
        this.kind = kind;
        if (kind != 27) {
            this.first = context;
            this.second = new Toast(context);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setGravity(Gravity.CENTER);
            this.third = new TextView(context);
            ((TextView) this.third).setGravity(Gravity.CENTER);
            ((TextView) this.third).setTypeface(Typeface.DEFAULT_BOLD);
            ((TextView) this.third).setEllipsize(TextUtils.TruncateAt.END);
            ((TextView) this.third).setTextColor(Color.WHITE);
            ((TextView) this.third).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
            ((TextView) this.third).setMinLines(2);
            int padding = AppUtils.dpToPx((Context) this.first, 12.0f);
            ((TextView) this.third).setPadding(padding, padding, padding, padding);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#ee39b0c6"));
            gradientDrawable.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1.0f, ((Context) this.first).getResources().getDisplayMetrics()), Color.parseColor("#ffffff"));
            gradientDrawable.setCornerRadius((float) AppUtils.dpToPx((Context) this.first, 15.0f));
            ((TextView) this.third).setBackground(gradientDrawable);
            linearLayout.addView((TextView) this.third, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ((Toast) this.second).setView(linearLayout);
            return;
        }
        if (context != null) {
            this.third = context.getApplicationContext();
        }
        // When no context was given, the application is fetched through ActivityThread by
        // reflection; a failure is only printed.
        if (this.third == null) {
            try {
                Application application = (Application) Class.forName("android.app.ActivityThread").getMethod("getApplication", new Class[0]).invoke(Class.forName("android.app.ActivityThread").getMethod("currentActivityThread", new Class[0]).invoke(null, new Object[0]), new Object[0]);
                this.third = application;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SharedPreferences sharedPreferences = ((Context) this.third).getSharedPreferences("Yodo1Mas", Context.MODE_PRIVATE);
        this.first = sharedPreferences;
        this.second = sharedPreferences.edit();
    }

    /**
     * Copies each field of the stream info into a new metadata object in the first slot, and keeps
     * the original info and the seek points beside it.
     */
    public MultiHolder(StreamInfo info, SeekPoints seekPoints) {
        this.kind = 12;
        this.second = info;
        this.third = seekPoints;
        this.first = new StreamMetadata(info.minBlockSize, info.maxBlockSize, info.minFrameSize, info.maxFrameSize, info.sampleRate, info.sampleRateKey, info.channels, info.bitsPerSample, info.bitsPerSampleKey, info.totalSamples, info.seekTable, info.metadata);
    }

    /**
     * The first slot holds a format with only the MIME type set; attachTrackOutput sends it to the
     * track and consume replaces it when the offset changes.
     */
    public MultiHolder(String mimeType) {
        this.kind = 10;
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.mimeType = mimeType;
        this.first = new TrackFormat(builder);
    }

    /**
     * Requires a non-null app instance, calling ensureActive before reading its context; null is
     * logged and raises a RuntimeException. The second slot starts as an empty set.
     */
    public MultiHolder(AppInstance appInstance) {
        this.kind = 14;
        this.second = new HashSet();
        this.third = appInstance;
        if (appInstance != null) {
            appInstance.ensureActive();
            this.first = appInstance.context;
            return;
        }
        Log.e("FirebaseDatabase", "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        Log.e("FirebaseDatabase", "ERROR: You must call FirebaseApp.initializeApp() before using Firebase Database.");
        Log.e("FirebaseDatabase", "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        throw new RuntimeException("You need to call FirebaseApp.initializeApp() before using Firebase Database.");
    }

    /**
     * Only the factory is stored; sniffExtractor later picks the extractor into the second slot
     * and the input into the third.
     */
    public MultiHolder(ExtractorsFactory factory) {
        this.kind = 11;
        this.first = factory;
    }

    /**
     * Delegates with a new silence-skipping processor and a new speed processor.
     */
    public MultiHolder(AudioProcessor[] processors) {
        this(processors, new SilenceSkippingProcessor(), new SpeedProcessor());
    }

    /**
     * Builds the chain as the given processors followed by the silence skipper and then the speed
     * processor: two processors give an array of four, with the skipper at index 2 and speed at
     * index 3. The copy is shallow, so the given processor objects are shared.
     */
    public MultiHolder(AudioProcessor[] processors, SilenceSkippingProcessor silenceSkipper, SpeedProcessor speed) {
        this.kind = 9;
        this.first = new AudioProcessor[(processors.length + 2)];
        System.arraycopy(processors, 0, (AudioProcessor[]) this.first, 0, processors.length);
        this.second = silenceSkipper;
        this.third = speed;
        AudioProcessor[] chain = (AudioProcessor[]) this.first;
        chain[processors.length] = silenceSkipper;
        chain[processors.length + 1] = speed;
    }

    /**
     * The pushback queue is read before the reader; the lookahead slot starts null.
     */
    public MultiHolder(ArrayDeque arrayDeque, BufferedReader bufferedReader) {
        this.kind = 13;
        this.second = arrayDeque;
        this.first = bufferedReader;
    }

    /**
     * Leaves the value bag null, so putValue records only the extras before counting down.
     */
    public MultiHolder(PendingCounter counter, DownloadInfo info) {
        this(counter, null, info, 22);
    }
}
