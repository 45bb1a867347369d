/*
 * Serves as several unrelated objects, chosen by kind and by the constructor used, all sharing two
 * untyped slots and a flag. One form is a date with an optional zone that formats itself and
 * reports its offset. Another holds a set and a list of requests for removing and cancelling one.
 * Others hold a context and PlaybackReceiver for unregistering, a map for stored query results, or
 * a host that prints as a URL, and attach() wraps another Attachable. Which casts succeed depends
 * entirely on how valueA and valueB were filled.
 */
package app.util;

import android.content.Context;
import android.os.Handler;

import callbacks.Attachable;
import callbacks.ResultStore;

import com.yodo1.mas.helper.Yodo1MasHelper;

import data.Node;

import app.http.MultiHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;

import player.PlaybackListener;
import player.PlaybackReceiver;

import query.QueryPath;

import requests.Request;
import requests.TrackedRequest;

public final class DateFormatter implements TimeDisplay, ResultStore, Attachable {
    public final int kind;
    public Object valueA;
    public Object valueB;
    public static volatile DateFormatter instance;
    public boolean enabled;

    /**
     * General form; valueB comes before valueA in the parameter list.
     */
    public DateFormatter(Object valueB, Object valueA, boolean enabled, int kind) {
        this.kind = kind;
        this.valueB = valueB;
        this.valueA = valueA;
        this.enabled = enabled;
    }

    @Override
    public String format() {
        try {
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
            TimeZone timeZone = (TimeZone) this.valueA;
            if (timeZone != null) {
                simpleDateFormat.setTimeZone(timeZone);
            }
            // With no zone the formatter keeps its default zone; a wrong type in either slot is
            // caught and yields null.
            return simpleDateFormat.format((Date) this.valueB);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Double getOffsetHours() {
        // Null unless enabled and a zone is set. Otherwise the zone's offset in ms at the stored
        // date is divided by 3,600,000, so -18,000,000 gives -5.0.
        if (!enabled || ((TimeZone) this.valueA) == null) {
            return null;
        }
        long offset = ((Date) this.valueB).getTime();
        return ((double) ((TimeZone) this.valueA == null ? TimeZone.getDefault() : (TimeZone) this.valueA).getOffset(offset)) / 3600000.0d;
    }

    /**
     * Kind 3 clears every slot and kind 8 uses a HashSet with enabled false. Kind 4 keeps Java
     * defaults, and any other kind gets a weak-keyed set in valueA and an ArrayList in valueB, the
     * pair removeListener expects.
     */
    public DateFormatter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.valueA = null;
                this.enabled = false;
                this.valueB = null;
                break;
            case 8:
                this.valueA = new HashSet();
                this.enabled = false;
                break;
            case 4:
                break;
            default:
                this.valueA = Collections.newSetFromMap(new WeakHashMap());
                this.valueB = new ArrayList();
                break;
        }
    }

    /**
     * A null date is replaced by the time of construction, so later calls format a fixed moment.
     */
    public DateFormatter(Date date, TimeZone timeZone) {
        this.kind = 0;
        this.enabled = true;
        this.valueB = date != null ? date : new Date();
        this.valueA = timeZone;
    }

    @Override
    public void attach(MultiHolder holder) {
        Attachable inner = (Attachable) this.valueA;
        boolean innerLast = this.enabled;
        holder.getClass();
        // enabled decides the order: false attaches the wrapped Attachable before walking the
        // holder's entries, true after. forEachEntry receives a kind 7 instance holding the holder
        // and the inner Attachable.
        if (!innerLast) {
            inner.attach(holder);
        }
        holder.forEachEntry(new DateFormatter(holder, inner, innerLast, 7));
        if (innerLast) {
            inner.attach(holder);
        }
    }

    public boolean removeListener(Request request, boolean release) {
        if (request == null) {
            return true;
        }
        // Both removals always run, because the list removal is evaluated first in the or; the
        // request counts as removed if either collection held it.
        boolean removedFromSet = ((Set) this.valueA).remove(request);
        boolean removedFromList = ((List) this.valueB).remove(request) || removedFromSet;
        if (removedFromList) {
            TrackedRequest tracked = (TrackedRequest) request;
            tracked.cancel();
            // Every removed request is cancelled, but it is released only when release is true.
            if (release) {
                tracked.release();
            }
        }
        return removedFromList;
    }

    public static DateFormatter getInstance() {
        // Double-checked creation: the volatile field lets the unlocked check see a fully built
        // instance, and the second check under the lock stops two threads each creating a kind 8
        // instance.
        if (instance == null) {
            synchronized (Yodo1MasHelper.class) {
                if (instance == null) {
                    instance = new DateFormatter(8);
                }
            }
        }
        return instance;
    }

    public DateFormatter(Context context, Handler handler, PlaybackListener listener) {
        this.kind = 2;
        this.valueA = context.getApplicationContext();
        this.valueB = new PlaybackReceiver(this, handler, listener);
    }

    public final void unregister() {
        // The flag guards against unregistering twice; after one call, further calls do nothing.
        if (this.enabled) {
            Context context = (Context) this.valueA;
            PlaybackReceiver receiver = (PlaybackReceiver) this.valueB;
            context.unregisterReceiver(receiver);
            this.enabled = false;
        }
    }

    @Override
    public final Object storeResult(QueryPath queryPath, Object obj, Object obj2) {
        Node node = (Node) obj;
        Void voidR = (Void) obj2;
        ((Map) this.valueA).put(queryPath.asKey(), node.toObject(this.enabled));
        return null;
    }

    @Override
    public final String toString() {
        if (this.kind != 1) {
            // Kind 5 prints http or https by the secure flag, then :// and the host, leaving out
            // the region. Kind 1 prints the set size and shows the flag as isPaused.
            return this.kind != 5 ? super.toString() : "http" + (this.enabled ? "s" : "") + "://" + ((String) this.valueA);
        }
        return super.toString() + "{numRequests=" + ((Set) this.valueA).size() + ", isPaused=" + this.enabled + "}";
    }

    /**
     * Kind 5 endpoint: host in valueA, region in valueB and the secure flag in enabled.
     */
    public DateFormatter(String host, String region, boolean secure) {
        this.kind = 5;
        this.valueA = host;
        this.valueB = region;
        this.enabled = secure;
    }
}
