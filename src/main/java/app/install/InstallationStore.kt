/*
 * Bundles unrelated helpers into one class whose constructor stores a kind code and two untyped
 * slots, owner and target, which each method casts to the types it needs. Calling a method on an
 * instance built for a different role therefore fails with a cast error. The roles include a
 * JSON-backed installation record in the app's files directory, keyed lock release, a lazily
 * created IO handler thread, caption track setup and filtered playlist parsing, ad status and
 * click forwarding, app-set id task completion, database value listeners, and flush scheduling.
 * Lazily filled slots (the installation file, the IO handle) are set once under a monitor and then
 * reused.
 */
package app.install

import app.lesson.adapter.ContentAdapter
import ads.AdCallback
import ads.AdItem
import ads.ClickEvent
import ads.UriDispatcher
import analytics.DnsCache
import analytics.SaveHandler
import appset.AppSetCallback
import appset.AppSetScope
import cache.ArrayCache
import client.AppSetClient
import common.Assertions
import common.Category
import config.ConfigHolder
import config.Settings
import config.Stats
import core.AppInstance
import database.AddListenerTask
import database.ChildSnapshots
import database.DataQuery
import database.HtmlViewWrapper
import database.ReadError
import database.Snapshot
import decoder.BufferProvider
import filter.FilteringParser
import helper.HandlerHelper
import ids.TrackIdGenerator
import installations.persist.PersistedInstallation
import installations.persist.RegistrationStatus
import locks.KeyLock
import media.TrackFormat
import media.TrackFormatBuilder
import misc.StringUtils
import app.extractor.ExtractorOutput
import app.extractor.TrackOutput
import parsing.Parser
import playlist.MasterPlaylist
import playlist.MediaPlaylist
import playlist.ParserFactory
import query.QuerySpec
import session.AdSession
import support.EntryBuilder
import sync.QueryPath
import sync.RegistrationManager
import sync.RepoContext
import sync.ValueListener
import tree.TreeVisitor
import app.guard.Checks
import com.obdafen.tytnotlari.BiyolojiActivity
import com.obdafen.tytnotlari.CografyaActivity
import com.obdafen.tytnotlari.DinActivity
import com.obdafen.tytnotlari.FelsefeActivity
import com.obdafen.tytnotlari.FizikActivity
import com.obdafen.tytnotlari.GeometriActivity
import com.obdafen.tytnotlari.KimyaActivity
import com.obdafen.tytnotlari.MainActivity2
import com.obdafen.tytnotlari.MatActivity
import com.obdafen.tytnotlari.Sorular.CategoriesActivity
import com.obdafen.tytnotlari.TarihActivity
import com.obdafen.tytnotlari.Turkce
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import android.os.HandlerThread
import android.util.Log
import android.view.View
import android.widget.Toast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.BlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject

// Each member's behaviour depends on [kind], set by the constructor used.
class InstallationStore private constructor(var kind: Int, var owner: Any?, var target: Any?) : UriDispatcher, HtmlViewWrapper, ParserFactory, BufferProvider, TreeVisitor, OnCompleteListener<Any?> {

    /**
     * Kind 3 keeps the config holder in target; getStats, getSettings, getEntries and toString
     * rely on it.
     */
    constructor(holder: ConfigHolder) : this(3, null, holder) {
    }
    /**
     * Kind 4 keeps the cache in target for scheduleFlush, and owner becomes a handler running on a
     * dedicated background thread.
     */
    constructor(dispatcher: DnsCache) : this(4, null, dispatcher) {
        // The thread must be started before its looper is read below, otherwise the looper is not
        // yet available.
        val thread = HandlerThread("thinkingData.sdk.saveMessageWorker", 1)
        thread.start()

        owner = SaveHandler(this, thread.looper)
    }

    constructor() : this(0)

   /**
    * Sets up owner and target per kind: 12 gets an unset flag, 6 gets the lock map plus a recycler
    * used by releaseLock, 10 leaves both null, and every other kind gets a HandlerHelper(0) in
    * owner.
    */
   constructor(kind:Int):this(kind,null,null){
        when(kind){
            12-> {
                owner = AtomicBoolean(false)
            }
            6->{
                owner= HashMap<Any,Any>()
                target= HandlerHelper(7,0)
            }
            10->{
            }
            else-> {
                // Also reached through the no-argument constructor (kind 0); getIoHandler polls
                // this helper's queue for a reusable handle.
                owner = HandlerHelper(0)

            }
        }
    }

    /**
     * The marker value is ignored; only kind is kept and both slots stay null.
     */
    constructor(kind: Int, marker: Int) : this(kind, null, null)

    /**
     * Takes target first and owner second, the reverse of the primary constructor's slot order.
     */
    constructor(target: Any?, owner: Any?, kind: Int) : this(kind, owner, target)

    constructor(owner: Any?, target: Any?, kind: Int, marker: Int) : this(kind, owner, target)

    /**
     * Kind 13: owner holds the caption formats and target an empty track array of the same length,
     * which createCaptionTracks fills index by index.
     */
    constructor(list: List<*>) : this(13, list, arrayOfNulls<TrackOutput>(list.size)) {
    }

    /**
     * Kind 18 stores the context's event target in owner and a logger named "EventRaiser" in
     * target.
     */
    constructor(context: RepoContext) : this(18, context.eventTarget, context.getLogger("EventRaiser")) {

    }

    /**
     * Kind 19 stores the app in target; owner stays null until getInstallationFile caches the file
     * there.
     */
    constructor(app: AppInstance) : this(19, null, app) {

    }

    /**
     * Asks the delegate in owner for its parser and wraps it in a FilteringParser together with
     * the format list from target.
     */
    override fun getSnapshot(): Parser {
        return FilteringParser((owner as ParserFactory).getSnapshot(), target as List<*>, 13)
    }

    override fun fetchSnapshot(playlist: MasterPlaylist, previous: MediaPlaylist?): Parser {
        return FilteringParser((owner as ParserFactory).fetchSnapshot(playlist, previous), target as List<*>, 13)
    }

    fun reset(){
        owner=null
        target=null
    }

    /**
     * Kind 9 publishes a string value, kind 8 fills a category list, and any other kind
     * re-registers a value listener and forwards the snapshot.
     */
    override fun onDataLoaded(snapshot: Snapshot) {

        when(kind){
            // Copies the same value into the static field of each listed activity, so all of them
            // see it; a null value is copied as null.
            9->{
                var interstitialAdId=snapshot.getValue(String::class.java)
                BiyolojiActivity.interstitialAdId= interstitialAdId
                CografyaActivity.interstitialAdId= interstitialAdId
                DinActivity.interstitialAdId= interstitialAdId
                FelsefeActivity.interstitialAdId= interstitialAdId
                FizikActivity.interstitialAdId= interstitialAdId
                GeometriActivity.interstitialAdId= interstitialAdId
                KimyaActivity.interstitialAdId= interstitialAdId
                MainActivity2.interstitialAdId= interstitialAdId
                MatActivity.interstitialAdId= interstitialAdId
                TarihActivity.interstitialAdId= interstitialAdId
                Turkce.interstitialAdId= interstitialAdId
                Log.d(owner as String,"Admob interstitial"+ interstitialAdId)
                Log.d(owner as String,"Admob interstitial"+ BiyolojiActivity.interstitialAdId)

            }
            // Each child is converted to a Category twice: once to check it is present and once to
            // add it; the adapter refresh and dialog dismissal happen after the whole loop.
            8->{
                for (child in ChildSnapshots(snapshot,snapshot.node.iterator())) {
                    val categories=(target as CategoriesActivity).categories
                    StringUtils.requireValue(child.getValue(Category::class.java))
                    categories.add(child.getValue(Category::class.java))
                }
                (owner as ContentAdapter).notifyDataSetChanged()
                (target as CategoriesActivity).loadingDialog.dismiss()

            }
            else -> {
                // Builds a listener for the same query path and parameters with this object as the
                // callback, so equal existing registrations can be found in the manager's map.
                val query = target as DataQuery
                val registration = ValueListener(
                    query.repo,
                    this,
                    QuerySpec(query.path, query.params)
                )
                val manager = RegistrationManager.INSTANCE
                synchronized(manager.registrations) {
                    // The lookup and deactivation run under the registrations lock so the list
                    // cannot change while it is walked.
                    val list = (manager.registrations as Map<*, *>)[registration] as List<*>?
                    if (list != null && !list.isEmpty()) {
                        // For a spec that loads all data, each distinct spec is deactivated once,
                        // walking from the last entry down; e.g. entries A, B, A deactivate the
                        // third and second only. Otherwise only the first entry is deactivated.
                        if (registration.spec.loadsAllData()) {
                            val seen = HashSet<Any?>()
                            var size = list.size
                            while (--size >= 0) {
                                val other = list[size] as ValueListener
                                if (!seen.contains(other.spec)) {
                                    seen.add(other.spec)
                                    other.deactivate()
                                }
                            }
                        } else {
                            (list[0] as ValueListener).deactivate()
                        }
                    }
                }
                // The new listener is scheduled with the repo before the snapshot is handed on to
                // the delegate in owner.
                query.repo.scheduleNow(AddListenerTask(query, registration, 0))
                (owner as HtmlViewWrapper).onDataLoaded(snapshot)
            }
        }

    }

    /**
     * Kind 8 shows the error, dismisses the dialog and closes the activity; kind 9 only logs;
     * other kinds pass the error to the delegate.
     */
    override fun onCancelled(error: ReadError) {
       when(kind){
           9->{
               Log.w(owner as String, "Failed to read value.", error.toException())
           }
           8->{
               Toast.makeText(target as CategoriesActivity, error.message, Toast.LENGTH_SHORT).show()
               (target as CategoriesActivity).loadingDialog.dismiss()
               (target as CategoriesActivity).finish()
           }
           else -> {
               (owner as HtmlViewWrapper).onCancelled(error)
           }
       }

    }

    /**
     * With no cache in target a fresh array is allocated; otherwise an array is taken from the
     * cache for that size.
     */
    fun allocateBytes(size: Int): ByteArray {
        if (target == null) {
            return ByteArray(size)
        }
        return (target as ArrayCache).get(ByteArray::class.java, size) as ByteArray
    }

    override fun selectValue(path: QueryPath?, value: Any?, accumulator: Any?): Any? {
        // A false flag passes the path to the delegate with a null value; a true flag keeps the
        // accumulator unchanged.
        if (!(value as Boolean))
        {
            return (owner as TreeVisitor).selectValue(path, null, accumulator)
        }
        return accumulator
    }


    override fun toString(): String {
        return when(kind){
            // Kind 3 renders as an empty string; other kinds use the default object text.
            3 -> ""
            else -> super.toString()
        }
    }

    fun getStats() : Stats {
        return (target as ConfigHolder).stats as Stats
    }

    fun getSettings(): Settings {
        return (target as ConfigHolder).settings as Settings
    }

    fun getEntries(): Map<*, *> {
        return (target as ConfigHolder).entries as Map<*, *>
    }

    /**
     * Checks owner again inside the monitor so only one thread creates the File; later calls
     * return the cached one without locking.
     */
    fun getInstallationFile(): File {
       if(owner==null){
           synchronized(this){
               if(owner==null){
                   val app = target as AppInstance
                   app.ensureActive()
                   val filesDir = app.context.filesDir
                   // The persistence key is part of the name, so each app instance gets its own
                   // record file.
                   val fileName="PersistedInstallation.${(target as AppInstance).getPersistenceKey()}.json"
                   owner=File(filesDir,fileName)
               }
           }
       }
        return  owner as File

    }

    /** Reads the persisted Fid data.  */
    fun loadInstallation(): PersistedInstallation {
        val fileData = ByteArrayOutputStream()
        // Reads in 16384-byte chunks until read returns a negative count, then parses everything
        // collected.
        val buffer = ByteArray(16384)
        val json = try {
            FileInputStream(getInstallationFile()).use { stream ->
                while (true) {
                    val numRead = stream.read(buffer, 0, 16384)
                    if (numRead < 0) {
                        break
                    }
                    fileData.write(buffer, 0, numRead)
                }
                JSONObject(fileData.toString())
            }
        } catch (e: IOException) {
            // A missing or unreadable file and malformed JSON both give an empty object, so the
            // record below falls back to null strings, status ordinal 0 and zero times.
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }

        val fid = json.optString("Fid", null)
        val status = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationTime = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresIn = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        val builder = EntryBuilder(0)
        builder.tokenCreationEpochInSecs = 0L
        builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION)
        builder.expiresInSecs = 0L
        builder.firebaseInstallationId = fid
        // Status is stored as an enum ordinal by saveInstallation and must index a valid
        // RegistrationStatus value.
        builder.setRegistrationStatus(RegistrationStatus.values()[status])
        builder.authToken = authToken
        builder.refreshToken = refreshToken
        builder.tokenCreationEpochInSecs = tokenCreationTime
        builder.expiresInSecs = expiresIn
        builder.fisError = fisError
        return builder.build()
    }

    /** Writes the Fid data to persisted storage.  */
    fun saveInstallation(prefs: PersistedInstallation) {
        try {
            val json = JSONObject()
            json.put("Fid", prefs.firebaseInstallationId)
            // The ordinal is written, not the name, matching how loadInstallation turns it back
            // into an enum value.
            json.put("Status", prefs.registrationStatus.ordinal)
            json.put("AuthToken", prefs.authToken)
            json.put("RefreshToken", prefs.refreshToken)
            json.put("TokenCreationEpochInSecs", prefs.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", prefs.expiresInSecs)
            json.put("FisError", prefs.fisError)

            val app = target as AppInstance
            app.ensureActive()
            // The temp file is created in the same directory as the target, and the record is
            // replaced only by the rename after the full content has been written.
            val tempFile = File.createTempFile(
                "PersistedInstallation", "tmp", app.context.filesDir
            )
            try {
                FileOutputStream(tempFile).use { it.write(json.toString().toByteArray(charset("UTF-8"))) }
            } catch (e: IOException) {
                tempFile.delete()
                throw e
            }
            // JSON and IO failures, including a failed rename, are caught below and dropped, so
            // the caller sees no error and any earlier file stays as it was.
            if (!tempFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }


     /**
      * The class object is used as the monitor, so this check spans every instance; the chosen
      * handle is cached in target.
      */
     fun getIoHandler(): WorkerHandle {
        if (target == null) {
            synchronized(InstallationStore::class.java) {
                if (target== null) {
                    // A pooled handle is reused when the queue has one: its weak reference is
                    // cleared and its thread renamed; otherwise a new handler thread is started.
                    var handle = ((owner as HandlerHelper).queue as BlockingQueue<*>).poll() as WorkerHandle?
                    if (handle != null) {
                        handle.reference = WeakReference(null)
                        val thread = handle.thread
                        thread?.setName("ssdk_io_handler")
                    } else {
                        val thread = HandlerThread("ssdk_io_handler")
                        thread.start()
                        handle = WorkerHandle(thread)
                    }
                    target = handle
                }
            }
        }
        return target as WorkerHandle
    }


    /**
     * The holder count drops by one under this object's monitor; e.g. 2 becomes 1 and the entry
     * stays, while 1 becomes 0 and the entry is removed and handed to the recycler.
     */
    fun releaseLock(key: String) {
        var entry: KeyLock? = null
        synchronized(this) {
            val value = (owner as Map<*,*>)[key]
            Checks.checkNotNull(value)
            val current = value as KeyLock
            entry = current
            val holders = current.holders
            // Releasing with no holders throws instead of letting the count go below zero.
            if (holders < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: $key, interestedThreads: " + current.holders)
            }
            current.holders = holders - 1
            if (current.holders == 0) {
                val removed = (this.owner as MutableMap<Any?, Any?>).remove(key) as KeyLock
                if (removed != current) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: $current, but actually removed: $removed, safeKey: $key")
                }
                (this.target as HandlerHelper).recycle(removed)
            }
        }
        // The lock itself is unlocked after the monitor is left, using the entry captured inside
        // it.
        entry!!.lock.unlock()
    }

    /**
     * Each format gets a newly generated track id and a track of type 3, and the track is stored
     * at the same index as its format.
     */
    fun createCaptionTracks(extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {
        for (index in (target as Array<TrackOutput?>).indices) {
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val track = extractorOutput.track(idGenerator.trackId, 3)
            val format = (owner as List<*>)[index] as TrackFormat
            val mimeType = format.mimeType
            // Only the two closed-caption mime types are accepted; any other type throws before a
            // track format is built.
            Assertions.checkArgument("application/cea-608" == mimeType || "application/cea-708" == mimeType, "Invalid closed caption mime type provided: " + mimeType)
            var id = format.id
            // A format without its own id takes the generator's current format id.
            if (id == null) {
                idGenerator.checkInitialized()
                id = idGenerator.formatId
            }
            val builder = TrackFormatBuilder()
            builder.id = id
            builder.mimeType = mimeType
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            track.format(TrackFormat(builder))
            (target as Array<TrackOutput?>)[index] = track
        }
    }

    /**
     * Reports the status and whether the session will finish; a finishing session ends the item,
     * otherwise the status goes to the callback, and nothing happens when there is no callback.
     */
    override fun notifyStatus(status: Int) {
        val tracker = (target as AdItem).controller.tracker
        tracker.update((target as AdItem).index, status, (owner as AdSession).shouldFinish(target as AdItem))
        if( (owner as AdSession).shouldFinish( (target as AdItem))){
            (owner as AdSession).finish( (target as AdItem))
        }
        else{

           ( (owner as AdSession).callback as AdCallback? ?:return).onStatus(status)
        }
    }

    override fun performAction(view: View?, action: ClickEvent?) {
        // Once the session's finished flag is set, later clicks are ignored.
        if( ((owner as AdSession).finished as AtomicBoolean).get()){
            return
        }
         ( target as AdItem).controller.tracker.markShown( (target as AdItem).index)
        ( target as AdItem).controller.tracker.markClicked( (target as AdItem).index)
        ( target as AdItem).controller.tracker.flush()

        ((owner as AdSession).callback as AdCallback? ?:return).onClick( (target as AdItem).payload,action)
        ( (owner as AdSession).finished as AtomicBoolean).getAndSet(true)
    }

    /**
     * Removes the client from its pending set under the client's lock, then reports either the id
     * with its scope or the task's exception.
     */
    override fun onComplete(task: Task<Any?>) {
        synchronized((owner as AppSetClient).lock) {
            val client = owner as AppSetClient
            (client.pendingTasks as MutableCollection<Any?>).remove(client)
        }
        if (task.isSuccessful) {
            val callback = target as AppSetCallback
            val id=(task.result as AppSetIdInfo).id
            val scope=(task.result as AppSetIdInfo).scope
            // Scope 1 maps to APP, 2 to DEVELOPER and any other value to UNKNOWN; e.g. a result
            // with scope 2 reports DEVELOPER.
            callback.onResult(id, if (scope != 1) (if (scope != 2) AppSetScope.UNKNOWN else AppSetScope.DEVELOPER) else AppSetScope.APP)
        }
        else{
            (target as AppSetCallback).onError(task.exception)
        }
    }

    companion object {
        @JvmStatic
        fun scheduleFlush(store: InstallationStore, name: String, count: Int) {
            val config = (store.target as DnsCache).configFor(name)
            // When no config exists for the name, the bulk size defaults to 20; e.g. a count of 25
            // sends now, while 5 is sent later.
            if (count >= (if (config == null) 20 else config.flushBulkSize.get() as Int)) {
                (store.target as DnsCache).scheduler.sendNow(name)
            } else {
                val dispatcher = store.target as DnsCache
                val scheduler = dispatcher.scheduler
                val current = dispatcher.configFor(name)
                // The delay comes from the config's flush interval, or 15000 when the name has no
                // config.
                scheduler.sendDelayed(if (current == null) 15000 else current.flushInterval.get() as Int, name)
            }
        }
    }

}
