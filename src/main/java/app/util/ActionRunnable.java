/*
 * Packages one deferred action as a Runnable: an integer kind picks the action, and three untyped
 * fields carry its arguments, which run() casts back to the types that kind expects. Kind 0
 * performs a DNS JSON lookup over HTTP, then either records the answer in DnsCache or reports the
 * failure to AdUtils. Kinds 5, 6 and 9 update queue tracking or send format events through an
 * EventCollector, and kinds 7 and 8 call listeners with a slot's index and id. Kind 10 hands an
 * intent to a service and completes a task. Every other kind, including any value outside 0 to 18,
 * forwards its fields to a static method of another class.
 */
package app.util;

import ads.AdUtils;

import analytics.EventCollector;
import analytics.EventInfo;
import analytics.QueueTracker;

import android.content.Context;
import android.content.Intent;

import collect.ItemList;
import collect.ItemSource;
import collect.Lists;

import com.applovin.exoplayer2.h.q_2;
import com.applovin.exoplayer2.v_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.my.target.f6_2;
import com.my.target.f9_2;
import com.my.target.g2_2;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.o2_2;
import com.my.target.s6_2;
import com.my.target.w5_2;
import com.my.target.z4_2;

import app.tracking.Dispatcher;

import dns.DnsCache;

import events.ErrorListener;
import events.EventSlot;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import app.model.TaggedValue;

import media.FormatDetails;

import messaging.IntentHandlerService;

import org.json.JSONArray;
import org.json.JSONObject;

import player.FormatEvent;
import player.MediaFormat;
import player.Playback;
import player.PlaybackImpl;
import player.PlaybackListener;
import player.QueueCallback;

import relay.EventRelay;
import relay.RelayTarget;

import source.SourceEvent;
import source.SourceId;
import source.SourceListener;
import source.SourceSlot;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg3;
    public final Object arg2;

    /**
     * Fixed to kind 11: the image string goes to arg2 and the context to arg3, which is where case
     * 11 reads them.
     */
    public ActionRunnable(f9_2 ad, String image0, Context context) {
        kind = 11;
        arg1 = ad;
        arg2 = image0;
        arg3 = context;
    }

    /**
     * General form whose parameter order is arg1, arg3, arg2; each argument must go in the slot
     * its kind's case casts from, or run() throws ClassCastException.
     */
    public ActionRunnable(Object arg1, Object arg3, Object arg2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
    }

    /**
     * Stores the string in arg2, the banner in arg1 and the context in arg3, the layout that cases
     * 17 and 18 read.
     */
    public ActionRunnable(String s, NativeBanner nativeBanner, Context context, int kind) {
        this.kind = kind;
        this.arg2 = s;
        this.arg1 = nativeBanner;
        this.arg3 = context;
    }

    @Override
    public final void run() {
        // Each case returns right after its action, so no case falls through into the next one.
        switch (this.kind) {
            case 0: {

                var queryUrl = (URL) arg1;
                var host = (TaggedValue) arg3;
                var state = (String) arg2;

                // Declared before the try so the finally block can close whichever of the two was
                // opened; either may still be null if openConnection or getResponseCode throws.
                HttpURLConnection connection = null;
                BufferedReader bufferedReader = null;
                StringBuilder stringBuilder = new StringBuilder();
                try {
                    // DNS-over-HTTPS JSON query; the last answer record is cached for the host
                    connection = (HttpURLConnection) queryUrl.openConnection();
                    connection.setRequestMethod("GET");
                    // Connect and read are each capped at 3000 ms; a timeout raises an exception
                    // that the catch below reports as a failed lookup.
                    connection.setConnectTimeout(3000);
                    connection.setReadTimeout(3000);
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Content-Type", "charset=utf-8");
                    connection.setRequestProperty("accept", "application/dns-json");
                    int responseCode = connection.getResponseCode();
                    // Only an HTTP 200 reply is parsed; any other response code counts as a failed
                    // lookup.
                    if (HttpURLConnection.HTTP_OK == responseCode) {
                        String line;
                        bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(),
                                "UTF-8"));
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line);
                        }
                        JSONObject reply = new JSONObject(stringBuilder.toString());
                        int status = reply.optInt("Status");
                        JSONArray answers = reply.optJSONArray("Answer");
                        // Success needs Status 0 and at least one Answer record; with three
                        // records, last is 2. If that entry is not a JSON object, optJSONObject
                        // returns null and the call on it throws, which lands in the catch.
                        if (status == 0 && (answers != null && answers.length() != 0)) {
                            int last = answers.length() - 1;
                            var data = answers.optJSONObject(last).optString("data");
                            // getClass() only serves as a null check here: a null host throws, and
                            // the catch then reports the failure.
                            host.getClass();
                            if (status == 0) {
                                DnsCache.entries.put(host.value, data);
                            }
                            // A successful lookup resets the shared failure counter to zero.
                            AdUtils.failedLookups = 0;
                        } else {
                            AdUtils.onLookupFailed(host, state);
                        }
                    } else {
                        AdUtils.onLookupFailed(host, state);
                    }
                } catch (Exception e) {
                    AdUtils.onLookupFailed(host, state);

                } finally {
                    // Close and disconnect errors are only printed, so cleanup never changes the
                    // lookup's outcome.
                    try {
                        if (bufferedReader != null) {
                            bufferedReader.close();
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }


                return;
            }
            case 1: {

                // Kinds 1 to 4 pass the three fields, cast as shown, to a static method of the
                // named class and do nothing else.
                com.applovin.exoplayer2.b.g_2.a_2.f((com.applovin.exoplayer2.b.g_2.a_2) this.arg1,
                        (v_2) this.arg3, (com.applovin.exoplayer2.c.h_2) this.arg2);
                return;
            }
            case 2: {

                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2) this.arg1,
                        (com.applovin.exoplayer2.d.g_2) this.arg3, (Exception) this.arg2);

                return;
            }
            case 3: {

                q_2.a_2.c((q_2.a_2) this.arg1, (q_2) this.arg3, (com.applovin.exoplayer2.h.m_2) this.arg2);

                return;
            }
            case 4: {

                com.applovin.exoplayer2.m.n.a_2.c((com.applovin.exoplayer2.m.n.a_2) this.arg1,
                        (v_2) this.arg3, (com.applovin.exoplayer2.c.h_2) this.arg2);
                return;
            }
            case 5: {

                // Rebuilds the queue tracker from a new item list: arg1 is the callback, arg3 the
                // item source and arg2 the newest id.
                QueueCallback callback = (QueueCallback) this.arg1;
                ItemSource itemSource = (ItemSource) this.arg3;
                SourceId latestId = (SourceId) this.arg2;
                // These getClass() calls act only as null checks that throw NullPointerException
                // on a missing reference.
                callback.getClass();
                ItemList items = itemSource.items();
                EventCollector collector = (EventCollector) callback.collector;
                Playback playback = collector.playback;
                playback.getClass();
                QueueTracker tracker = collector.queueTracker;
                tracker.getClass();
                // ids always takes a copy of the new list, even when the list is empty.
                tracker.ids = Lists.copyOf(items);
                // With an empty list, firstId and latestId keep their earlier values. Otherwise
                // firstId becomes the first item, and a null latestId throws before it is stored.
                if (!items.isEmpty()) {
                    tracker.firstId = (SourceId) items.get(0);
                    latestId.getClass();
                    tracker.latestId = latestId;
                }
                // currentId is searched for only while it is unset, so a later list never replaces
                // an id already chosen.
                if (tracker.currentId == null) {
                    tracker.currentId = QueueTracker.findCurrentId(playback, tracker.ids, tracker.firstId, tracker.state);
                }
                // Refresh runs on every call, after ids, firstId and currentId are in place.
                tracker.refresh(((PlaybackImpl) playback).currentState());
                return;
            }
            case 6: {

                Dispatcher dispatcher = (Dispatcher) this.arg1;
                MediaFormat format = (MediaFormat) this.arg3;
                FormatDetails details = (FormatDetails) this.arg2;
                // Reaches the collector through the dispatcher's secondary listener and its
                // playback, then sends event code 1009 with a FormatEvent whose last argument is
                // 0.
                PlaybackListener playbackListener = (PlaybackListener) dispatcher.secondary;
                playbackListener.getClass();

                PlaybackImpl playback = playbackListener.playback;
                playback.getClass();

                EventCollector collector = (EventCollector) playback.collector;
                EventInfo frame = collector.newEvent();

                collector.send(frame, 1009, new FormatEvent(frame, format, details, 0));


                return;
            }
            case 7: {
                EventSlot slot = (EventSlot) this.arg1;
                ErrorListener errorListener = (ErrorListener) this.arg3;
                Exception error = (Exception) this.arg2;
                // Kinds 7 and 8 hand the slot's index and id, plus the payload in arg2, to the
                // listener in arg3.
                errorListener.onError(slot.index, slot.id, error);

                return;
            }
            case 8: {

                SourceSlot slot = (SourceSlot) this.arg1;
                SourceListener sourceListener = (SourceListener) this.arg3;
                SourceEvent event = (SourceEvent) this.arg2;
                sourceListener.onEvent(slot.index, slot.id, event);

                return;
            }
            case 9: {

                // Like case 6, except the route goes through the relay target, which must be a
                // PlaybackListener or the cast fails, and the event uses code 1017 with last
                // argument 1.
                EventRelay relay = (EventRelay) this.arg1;
                MediaFormat format = (MediaFormat) this.arg3;
                FormatDetails details = (FormatDetails) this.arg2;
                relay.getClass();
                RelayTarget eventTarget = relay.target;
                eventTarget.getClass();

                PlaybackImpl playback = ((PlaybackListener) eventTarget).playback;

                playback.getClass();

                EventCollector collector = (EventCollector) playback.collector;
                EventInfo frame = collector.newEvent();
                collector.send(frame, 1017, new FormatEvent(frame, format, details, 1));
                return;
            }
            case 10: {
                IntentHandlerService service = (IntentHandlerService) this.arg1;
                Intent intent = (Intent) this.arg3;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.arg2;
                service.getClass();
                // setResult sits in finally, so the task completes with null even when
                // handleIntent throws; that exception still propagates out of run().
                try {
                    service.handleIntent(intent);
                } finally {
                    taskCompletionSource.setResult(null);
                }
                return;
            }
            case 11: {

                // Kinds 11 to 16 forward their fields to the named static method. In kinds 12, 13,
                // 15 and 16 the Context comes from arg2, not from arg3 as in kind 11.
                f9_2.b((f9_2) this.arg1, (String) this.arg2, (Context) this.arg3);


                return;
            }
            case 12: {

                g2_2.e((g2_2) this.arg1, (z4_2) this.arg3, (Context) this.arg2);

                return;
            }
            case 13: {

                com.my.target.l_2.a((com.my.target.l_2) this.arg1, (z4_2) this.arg3, (Context) this.arg2);


                return;
            }
            case 14: {

                com.my.target.l_2.c((com.my.target.l_2) this.arg1, (com.my.target.o_2) this.arg3, (String) this.arg2);


                return;
            }
            case 15: {

                o2_2.e((o2_2) this.arg1, (z4_2) this.arg3, (Context) this.arg2);


                return;
            }
            case 16: {

                s6_2.a((s6_2) this.arg1, (f6_2) this.arg3, (Context) this.arg2);


                return;
            }
            case 17: {


                // Cases 17 and 18 call the same overloaded method and differ only in the banner
                // type arg1 is cast to, which selects the overload.
                w5_2.a((String) this.arg2, (NativeBanner) this.arg1, (Context) this.arg3);


                return;
            }
            case 18: {


                w5_2.a((String) this.arg2, (NativePromoBanner) this.arg1, (Context) this.arg3);

                return;

            }
            default: {
                // Reached by any kind without its own case, including negative values and values
                // above 18.
                com.yandex.mobile.ads.exo.drm.f_2.a_2.c((com.yandex.mobile.ads.exo.drm.f_2.a_2) this.arg1,
                        (com.yandex.mobile.ads.exo.drm.f_2) this.arg3, (Exception) this.arg2);
                return;
            }
        }
    }
}
