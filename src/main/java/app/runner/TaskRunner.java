/*
 * Runs one of many unrelated jobs, chosen by the integer kind. The same three untyped slots
 * (target, input, result) are cast to whatever that job needs: polling for a security token,
 * posting animator work to the main thread, writing bytes to caches, stepping a header fling,
 * writing a database value, syncing an event, fetching and caching an HTTP body, delivering
 * collected signals, starting ad loads, binding a field, passing a view width, and checking slider
 * ticks. Each constructor fixes kind, so the slots must already hold exactly the types the
 * matching case casts to, or run() throws ClassCastException. Cases 0 and 1 share state through a
 * TokenRequestThread kept in result and the static SecurityState fields, and case 4 reposts this
 * same runner until its scroll finishes.
 */
package app.runner;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import analytics.AnalyticsHolder;

import animation.AnimatorScheduler;

import app.imageloader.CacheManager;
import app.imageloader.CacheRequest;
import app.imageloader.options.CacheOptions;
import app.json.fields.FieldValue;

import behavior.OffsetHeaderBehavior;

import binding.ValueBinder;

import callback.TokenCallback;

import checks.Preconditions;

import behavior.AppBarLayout;

import common.ForwardingRunnable;
import common.TreeNode;

import database.DatabaseRef;
import database.QueryBase;
import database.core.CachedValueSource;
import database.core.QueryPath;
import database.core.Repository;
import database.core.TransactionCleaner;
import database.core.WriteResultHandler;
import database.logging.DebugLogger;
import database.snapshot.DataNode;
import database.tasks.CallbackPair;
import database.tasks.CompletionCallback;
import database.values.ServerValueResolver;
import database.visitors.NodeVisitor;

import errors.ErrorCollector;

import events.EventManager;
import events.EventSyncTask;
import events.SyncEvent;

import functions.IntConsumerFunction;

import http.CachedResponse;
import http.ResponseCache;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;

import logging.Logger;

import org.json.JSONObject;

import scar.callbacks.LoadCallback;
import scar.listeners.LoadListener;

import security.SecurityState;

import signals.SignalsCallback;
import signals.collector.SignalsResult;

import slider.SliderView;
import slider.binding.SliderBinding;

import ui.MainThreadRegistry;

import views.BoundView;

/**
 * Each instance is a one-shot command: kind is final, so the branch a runner takes never changes,
 * and only the mutable result and input slots can be filled in after construction.
 */
public final class TaskRunner
        implements Runnable
{

    /**
     * Every case returns straight after its work except case 6, which throws; kinds with no case
     * of their own, negative ones included, fall to the slider tick check under default.
     */
    @Override
    public final void run() {
        // Stays null unless case 8 reads a body, so a failed fetch still stores null under its
        // key.
        CachedResponse response = null;
        // Used only by the default branch as a found flag; the other cases leave it at 0.
        int overlapReported = 0;
        switch (kind)
        {
            case 0:
            {
                // pick the token endpoint for the configured region
                int region = AnalyticsHolder.region;
                // A region of 0 picks the first host and 1 the second; any other value leaves the
                // host empty, so the URL begins with the bare path.
                String host = region != 0 ? region != 1 ? "" : "https://ssdk-va.pangle.io" : "https://ssdk-sg.pangle.io";
                try
                {
                    // The payload comes from meta with code 301; a null or empty result sets
                    // status 501 and returns before the callback below, so that caller gets no
                    // result.
                    byte[] payload = (byte[]) com.pgl.ssdk.ces.a_2.meta(301, (Context) input, null);
                    if (payload == null || payload.length <= 0)
                    {
                        SecurityState.status = 501;
                        return;
                    }
                    String url = host + "/ssdk/sd/token?os=android&app_id=" + SecurityState.appId + "&did="
                            + com.pgl.ssdk.ces.d_2.b() + "&app_ver=" + com.pgl.ssdk.ces.e.a_2.a((Context) input)
                            + "&platform=android&ver=1.0.0.1-rc.1&mode=1";
                    // The thread is stored in result before it starts; case 1 expects its own
                    // result slot to hold a thread of this type.
                    Thread thread = new TokenRequestThread((Context) input, url, payload);
                    result = thread;
                    // The handler is built only after start(), on the thread's own looper, and
                    // message 1 is queued at once to begin the exchange.
                    thread.start();
                    ((TokenRequestThread) result).handler = new Handler(((TokenRequestThread) result).getLooper(), ((TokenRequestThread) result).handlerCallback);
                    ((TokenRequestThread) result).handler.sendEmptyMessage(1);
                }
                catch (Throwable e)
                {
                    SecurityState.status = 501;
                }
                // The callback runs right after the request is scheduled, or after a failure set
                // 501, so it sees SecurityState as it stands then, not the outcome of the request.
                TokenCallback callback = (TokenCallback) target;
                if (callback != null)
                {
                    callback.onResult(SecurityState.getResult());
                }
                return;
            }

            case 1:
            {
                // The reply from meta with code 302 decides the outcome: an Integer 0 or a String
                // ends polling, and anything else, null included, schedules another try in 10
                // seconds.
                Object reply = com.pgl.ssdk.ces.a_2.meta(302, (Context) input, (byte[]) target);
                if (reply instanceof Integer && ((Integer) reply).intValue() == 0)
                {
                    TokenRequestThread thread = (TokenRequestThread) result;
                    thread.retryCount = 0;
                    thread.quit();
                } else
                {
                    if (!(reply instanceof String))
                    {
                        // no token yet, ask again later
                        TokenRequestThread thread = (TokenRequestThread) result;
                        // retryCount counts consecutive misses and is reset to 0 on both ending
                        // paths; status is not changed while retrying.
                        thread.retryCount++;
                        thread.handler.sendEmptyMessageDelayed(1, 10000L);
                        return;
                    }
                    TokenRequestThread thread = (TokenRequestThread) result;
                    thread.retryCount = 0;
                    thread.quit();
                    SecurityState.token = (String) reply;
                }
                // Both ending paths set status 200; only the String reply also stores a token.
                SecurityState.status = 200;
                return;
            }

            case 2:
            {
                // Nothing happens without a host: the runnable is not posted and the future stays
                // in the scheduler's set.
                MainThreadRegistry registry = MainThreadRegistry.INSTANCE;
                if (registry.host != null)
                {
                    registry.host.getHandler().post(new ForwardingRunnable(this, 4));
                    // The constructor for kind 2 never sets input, so the future is removed only
                    // if input is assigned before run().
                    ScheduledFuture future = (ScheduledFuture) input;
                    if (future != null)
                    {
                        ((AnimatorScheduler) result).scheduledFutures.remove(future);
                    }
                }
                return;
            }

            case 3:
            {
                // The bytes in result are written under the request key to the primary cache, the
                // secondary cache, both, or neither, as the two option flags decide.
                CacheRequest request = (CacheRequest) target;
                String key = request.key;
                CacheOptions options = request.cacheOptions;
                if (options.writePrimary)
                {
                    ((CacheManager) input).getByteCache(null).put(key, (byte[]) result);
                }
                if (options.writeSecondary)
                {
                    ((CacheManager) input).getDiskLruCache(null).put(key, (byte[]) result);
                }
                return;
            }

            case 4:
                // A null input view stops the loop at once, and so does a missing scroller.
                if (input != null)
                {
                    OverScroller scroller = ((OffsetHeaderBehavior) result).scroller;
                    if (scroller != null)
                    {
                        boolean scrolling = scroller.computeScrollOffset();
                        Object layout = target;
                        if (scrolling)
                        {
                            OffsetHeaderBehavior headerBehavior = (OffsetHeaderBehavior) result;
                            headerBehavior.setHeaderOffset((CoordinatorLayout) layout, (View) input, headerBehavior.scroller.getCurrY());
                            // Reposting this runner for the next animation frame keeps the fling
                            // moving one step per frame until computeScrollOffset returns false.
                            ViewCompat.postOnAnimation((View) input, this);
                        } else
                        {
                            // When the scroller has finished, these completion calls on the
                            // behavior and layout run instead of a repost, and the loop ends.
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) layout;
                            AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) result;
                            AppBarLayout appBarLayout = (AppBarLayout) input;
                            behavior.j(coordinatorLayout, appBarLayout);
                            if (appBarLayout.n)
                            {
                                appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.g(coordinatorLayout)));
                            }
                        }
                    }
                }
                return;

            case 5:
            {
                // Case 5 writes a value: it logs, resolves server values, applies the write
                // locally, sends it, then aborts and reruns transactions on the path.
                QueryBase query = (DatabaseRef) result;
                Repository repo = query.repo;
                QueryPath path = query.path;
                DataNode value = (DataNode) target;
                CompletionCallback callback = (CompletionCallback) ((CallbackPair) input).callback;
                DebugLogger operationLog = repo.operationLog;
                if (operationLog.isEnabled())
                {
                    operationLog.log("set: " + path, null);
                }
                DebugLogger dataLog = repo.dataLog;
                if (dataLog.isEnabled())
                {
                    dataLog.log("set: " + path + " " + value, null);
                }
                // Server placeholders are resolved against the currently cached value and the
                // server clock, so the local tree holds concrete values before any server reply.
                HashMap serverValues = ServerValueResolver.createServerValues(repo.serverClock);
                DataNode existing = repo.syncTree.cachedValueAt(path, new ArrayList<>());
                DataNode resolved = ServerValueResolver.resolve(value, new CachedValueSource(existing), serverValues);
                // The id is read, then bumped: with nextWriteId at 5, this write uses 5 and the
                // next gets 6; the same id ties the local overwrite to the WriteResultHandler.
                long writeId = repo.nextWriteId;
                repo.nextWriteId = 1L + writeId;
                // The overwrite is applied and its events are posted before the "p" message is
                // sent, so listeners see the new value without waiting for the server.
                repo.postEvents(repo.syncTree.applyOverwrite(path, value, resolved, writeId, true));
                repo.connection.send("p", path.segments(), value.toValue(true), null, new WriteResultHandler(repo, path, writeId, callback));
                QueryPath affectedPath = repo.abortTransactions(path).normalized();
                if (repo.transactionLog.isEnabled())
                {
                    // The message is built only when transaction logging is enabled.
                    String message = "Aborting transactions for path: " + path + ". Affected: " + affectedPath;
                    Object[] args = new Object[0];
                    repo.operationLog.logFormatted(message, null, args);
                }
                TreeNode node = repo.transactionQueue.nodeAt(path);
                // Ancestors are aborted first, from the nearest parent up to the root, then the
                // node itself, all with code -9; its subtree is then visited with the cleaner
                // before transactions rerun at the affected path.
                for (TreeNode parent = (TreeNode) node.parent; parent != null; parent = (TreeNode) parent.parent)
                {
                    repo.abortNode(parent, -9);
                }
                repo.abortNode(node, -9);
                TransactionCleaner cleaner = new TransactionCleaner(repo);
                node.visit(new NodeVisitor(node, cleaner, false, 7));
                repo.rerunTransactions(affectedPath);
                return;
            }

            case 6:
                // The message comes from target and the cause from input, so the failure escapes
                // run() to whatever thread executes it.
                throw new RuntimeException(
                        (String) target, (Throwable) input);

            case 7:
            {
                // A new task is created on every run, and rejection, out-of-memory and any other
                // exception are only logged, so none of them escape.
                AsyncTask task = new EventSyncTask((Context) input);
                try
                {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new SyncEvent[]{(SyncEvent) target});
                }
                catch (RejectedExecutionException exception)
                {
                    Logger.error("Failed server syncing event.");
                }
                catch (OutOfMemoryError error)
                {
                    Logger.error("Failed server syncing event.");
                }
                catch (Exception exception)
                {
                    Logger.error("Failed server syncing event.");
                }
                return;
            }

            case 8:
            {
                // Case 8 sends a GET with 10-second connect and read timeouts; only an HTTP 200
                // response has its body read.
                String url = (String) input;
                String body;
                HttpURLConnection connection = null;
                try
                {
                    connection = (HttpURLConnection) new URL(url)
                            .openConnection();
                    connection.setRequestMethod("GET");
                    connection.setRequestProperty("Content-length", "0");
                    connection.setChunkedStreamingMode(0);
                    connection.setUseCaches(false);
                    connection.setAllowUserInteraction(false);
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    connection.connect();
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK)
                    {
                        BufferedInputStream stream = new BufferedInputStream(connection.getInputStream());
                        ByteArrayOutputStream output = null;
                        try
                        {
                            byte[] buffer = new byte[4096];
                            // available() only sizes the buffer; the loop copies 4096-byte chunks
                            // until read returns -1 at end of stream.
                            output = new ByteArrayOutputStream(stream.available());
                            for (int read = stream.read(buffer); read > 0; read = stream.read(buffer))
                            {
                                output.write(buffer, 0, read);
                            }
                            // The bytes are decoded with the platform default charset.
                            body = output.toString();
                        }
                        catch (IOException ioexception)
                        {
                            body = null;
                        }
                        finally
                        {
                            try
                            {
                                stream.close();
                                if (output != null)
                                {
                                    output.close();
                                }
                            }
                            catch (IOException ignored)
                            {
                            }
                        }
                    } else
                    {
                        body = null;
                    }
                    // The connection is closed on both the 200 and non-200 branches; the catch
                    // below closes it when opening, connecting or reading the status code throws.
                    connection.disconnect();
                }
                catch (IOException e)
                {
                    body = null;
                    if (connection != null)
                    {
                        connection.disconnect();
                    }
                }
                if (body != null)
                {
                    response = new CachedResponse(url, body);
                }
                // The entry is keyed by target, not by the URL, and a failed fetch stores null;
                // nothing is stored while cache.responses is null.
                synchronized (ResponseCache.LOCK)
                {
                    ResponseCache cache = (ResponseCache) result;
                    if (cache.responses != null)
                    {
                        cache.responses.put((String) target, response);
                    }
                    return;
                }
            }

            case 9:
            {
                // A non-empty signal map is sent as a JSON string; an empty map with no error
                // gives an empty string; an empty map with an error message reports a failure.
                Map signals = ((SignalsResult) input).signals;
                int size = signals.size();
                Object callback = target;
                if (size > 0)
                {
                    JSONObject object = new JSONObject(signals);
                    ((SignalsCallback) callback).onSignalsCollected(object.toString());
                } else
                {
                    String errorMessage = ((SignalsResult) input).errorMessage;
                    if (errorMessage == null)
                    {
                        ((SignalsCallback) callback).onSignalsCollected("");
                    } else
                    {
                        ((SignalsCallback) callback).onSignalsCollectionFailed(errorMessage);
                    }
                }
                return;
            }

            // Cases 10 to 17 each start a load on the loader in target and pass a listener that
            // holds this runner together with a distinct number.
            case 10:
                ((adsv1.PrimaryAdLoader) target).load(new com.google.gson.internal.bind.n(this, 8));
                return;

            case 11:
                ((adsv1.SecondaryAdLoader) target).load(new LoadCallback(this, 1));
                return;

            case 12:
                ((adsv2.PrimaryAdLoader) target).load(new LoadListener(this, 6));
                return;

            case 13:
                ((adsv2.SecondaryAdLoader) target).load(new com.google.gson.internal.bind.n(this, 9));
                return;

            case 14:
                ((adsv3.AdLoader) target).load(new LoadCallback(this, 2));
                return;

            case 15:
                ((adsv3.AdLoader) target).load(new LoadListener(this, 7));
                return;

            case 16:
                ((adsv4.AdLoader) target).load(new LoadCallback(this, 3));
                return;

            case 17:
                ((adsv4.AdLoader) target).load(new LoadListener(this, 8));
                return;

            case 18:
            {
                // The text of the field value in input is bound to the view held in result.
                ValueBinder binder = (ValueBinder) target;
                String text = ((FieldValue) input).text;
                binder.bind((BoundView) result, text);
                return;
            }

            case 19:
                ((IntConsumerFunction) input).invoke(((View) result).getWidth());
                return;

            default:
                // Nothing is checked unless at least one tick drawable exists; a missing one
                // counts as width 0.
                if (((SliderView) input).getActiveTickMarkDrawable() != null
                        || ((SliderView) input).getInactiveTickMarkDrawable() != null)
                {
                    // With a widest tick of 4 px and a range of 50, the product 200 exceeds a
                    // width of 180, so the ticks are reported as overlapping.
                    float range = ((SliderView) input).getMaxValue() - ((SliderView) input).getMinValue();
                    Drawable activeTickMarkDrawable = ((SliderView) input).getActiveTickMarkDrawable();
                    int activeWidth = activeTickMarkDrawable == null ? 0 : activeTickMarkDrawable.getIntrinsicWidth();
                    Drawable inactiveTickMarkDrawable = ((SliderView) input).getInactiveTickMarkDrawable();
                    // report once when the tick marks would not fit into the slider width
                    if (Math.max(activeWidth,
                            inactiveTickMarkDrawable == null ? 0 : inactiveTickMarkDrawable.getIntrinsicWidth())
                            * range > ((SliderView) input).getWidth())
                    {
                        ErrorCollector collector = ((SliderBinding) result).errorCollector;
                        if (collector != null)
                        {
                            // Existing errors are scanned so the same overlap message is not added
                            // twice; the flag is set on any match.
                            Iterator iterator = collector.errors.listIterator();
                            while (iterator.hasNext())
                            {
                                if (Preconditions.areEqual(((Throwable) iterator.next()).getMessage(),
                                        "Slider ticks overlap each other."))
                                {
                                    overlapReported = 1;
                                }
                            }
                            if (overlapReported == 0)
                            {
                                ErrorCollector errorCollector = ((SliderBinding) result).errorCollector;
                                if (errorCollector != null)
                                {
                                    // The error is added and listeners are notified only when no
                                    // earlier entry carries this message.
                                    Throwable throwable = new Throwable("Slider ticks overlap each other.");
                                    errorCollector.errors.add(throwable);
                                    errorCollector.notifyChanged();
                                }
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Kind 0 takes the callback as target and the context as input; result stays null until run()
     * stores the request thread there.
     */
    public TaskRunner(Context context, TokenCallback callback)
    {
        kind = 0;
        target = callback;
        input = context;
    }

    /**
     * The argument order is target, input, result, which differs from the five-argument form
     * below.
     */
    public TaskRunner(Object target, Object input, Object result, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.result = result;
        this.input = input;
    }

    /**
     * Argument order here is result, target, input; the overload int is never read and only makes
     * this signature distinct.
     */
    public TaskRunner(Object result, Object target, Object input, int kind, int overload)
    {
        this.kind = kind;
        this.result = result;
        this.target = target;
        this.input = input;
    }

    /**
     * Kind 2 leaves input null, so its future must be set on the field before run().
     */
    public TaskRunner(AnimatorScheduler scheduler, ObjectAnimator animator)
    {
        kind = 2;
        result = scheduler;
        target = animator;
    }

    /**
     * Kind 3 keeps the request in target, the cache manager in input and the bytes in result.
     */
    public TaskRunner(CacheRequest request, CacheManager cacheManager, byte[] data)
    {
        kind = 3;
        target = request;
        input = cacheManager;
        result = data;
    }

    /**
     * Kind 7 keeps the context in input and the event in target.
     */
    public TaskRunner(EventManager manager, Context context, SyncEvent event)
    {
        kind = 7;
        result = manager;
        input = context;
        target = event;
    }

    public final int kind;
    /**
     * Mutable because case 0 replaces it with the thread it starts.
     */
    public Object result;
    public final Object target;
    /**
     * Mutable so that callers can fill it in after construction, as kind 2 needs for its future.
     */
    public Object input;
}
