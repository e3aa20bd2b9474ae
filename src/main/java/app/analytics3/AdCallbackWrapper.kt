/*
 * Implements many unrelated callback interfaces in one class, and taskType picks the branch
 * wherever a role has more than one behaviour. target and payload are cast to a different type in
 * each role, so each instance only works for the role it was built for. The events role loads
 * events from SQLite and merges in their metadata. The other roles deletes or fails stored events,
 * fans events out to two sinks, builds components, reacts to consent and ad callbacks, and records
 * consent results and remote config fetch outcomes.
 */
package app.analytics3

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Trace
import android.util.Log
import app.ads.admob.AdmobManager
import app.ads.admob.AppOpenAdManager
import app.ads.admob.ConsentDismissListener
import app.ads.admob.NativeAdShowCoroutine
import app.ads.holder.NativeAdHolder
import app.callbacks.EventStorage
import app.coroutines.CoroutineBuilders
import app.di.ComponentContainer
import app.di.ComponentDefinition
import app.di.ComponentFactory
import app.events.EventFilter
import app.events.priority.Priority
import app.events.reason.ReasonCode
import app.events.store.EnrichedEvent
import app.events.store.EventStore
import app.events.store.EventTransform
import app.events.store.MetadataEntry
import app.firebase.support.ActivityUtils
import app.libversion.VersionExtractor
import app.remoteconfig.ConsentRequestState
import app.remoteconfig.ConsentResult
import app.remoteconfig.RemoteConfigFetchTask
import app.sink.EventPayload
import app.sink.EventSink
import app.tasks.TaskAction
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.elnetra.featurefirst.splash.SplashActivity
import java.util.Date
import java.util.HashMap
import java.util.HashSet

// One callback class serving several roles; taskType selects the behaviour where a role has more than one.
class AdCallbackWrapper(
    @JvmField val taskType:Int,
    @JvmField val target:Any?,
    @JvmField val payload:Any?
) :ComponentFactory,SuccessContinuation<Any?, Any?>,Continuation<Any?,Any?>,
    EventSink,OnPaidEventListener,NativeAd.OnNativeAdLoadedListener,
    ConsentInformation.OnConsentInfoUpdateSuccessListener,TaskAction,EventTransform{
    /**
     * Loads up to maxEvents events for the filter's own priority first, then fills the remaining
     * room from the other priorities in Priority.values() order. For example, with maxEvents 100
     * and 70 first-pass events, the next priority is asked for at most 30.
     */
    override fun transform(o:Any?):Any{
        val s = (target as EventStore)
        val l = s.limits
        val u = payload as EventFilter
        val c = s.loadEvents(
            o as SQLiteDatabase,u,l.maxEvents())

        for (m in Priority.values()){
            // The filter's own priority was already loaded above, so it is skipped here.
            if (m!= u.priority()){
                val k = l.maxEvents()-c.size
                // Once the list holds maxEvents entries, no further priorities are queried.
                if (k <= 0) break
                c.addAll(
                    s.loadEvents(
                        o as SQLiteDatabase,
                        u.withPriority(m), k))
            }
        }

        var i:MutableMap<Long,MutableSet<MetadataEntry>> = HashMap()
        val n = StringBuilder("event_id IN (")

        // Appends ids separated by commas, with no comma after the last, so ids 3, 7, 9 give
        // "event_id IN (3,7,9)".
        repeat(c.size){e->
            val b = c[e]
            n.append(b.id())
            if (e < c.size - 1){ n.append(',') }
        }

        n.append(')')
        val m = n.toString()
        var p = o.query(
            "event_metadata",
            arrayOf("event_id","name","value"),
            m,null,null,null,null)

        // The finally block closes the cursor even if reading a row throws.
        try {
            while (p.moveToNext()){
                val g = p.getLong(0)
                // Groups metadata rows by event id; because each group is a HashSet, a repeated
                // name/value pair for one event is kept once.
                val f = i.getOrPut(g){HashSet()}
                val z = p.getString(1)
                val w = p.getString(2)
                f.add(MetadataEntry(z,w))
            }
        }finally {
            p.close()
        }

        // A list iterator lets each enriched event replace the original in place, so the loaded
        // order is kept.
        val vi = c.listIterator()
        while (vi.hasNext()){
            val xi = vi.next()

            // Events with no metadata rows stay in the list unchanged.
            if (!i.containsKey(xi.id())){
                continue
            }

            // Starts from the event's existing metadata and adds every loaded entry on top of it.
            val h = xi.metadata()
                .builder()
            val iu = i[xi.id()]
            for (k in iu!!){
                h.add(k.name,k.value)
            }
            vi.set(EnrichedEvent(xi.id(),xi.filter(),h.build()))
        }
        return c
    }

    /**
     * taskType 0 builds a ContextInfo whose key is target and whose value depends on the
     * VersionExtractor kind. Any other taskType runs the ComponentDefinition's factory inside a
     * Trace section named by target.
     */
    override fun createFromContext(container:ComponentContainer):Any? {
        return when(taskType){
            0->{
                val f = container.get(Context::class.java) as Context
                ContextInfo(target as String,
                    when((payload as VersionExtractor).kind){
                        // Kind 2 gives the target SDK and kind 3 the min SDK; a null
                        // ApplicationInfo yields an empty string.
                        2->f.getApplicationInfo()?.targetSdkVersion?.toString()?:""
                        3->f.getApplicationInfo()?.minSdkVersion?.toString()?:""
                        // Checks in order: tv, watch, auto, then embedded (embedded only on API 26
                        // and up). The first match wins, and a device matching none gives an empty
                        // string.
                        4->{
                            val sdkInt = Build.VERSION.SDK_INT
                            var u = ""
                            if (f.packageManager.hasSystemFeature("android.hardware.type.television")){
                                u = "tv"
                            }else if (f.packageManager.hasSystemFeature("android.hardware.type.watch")){
                                u = "watch"
                            }else if (f.packageManager.hasSystemFeature("android.hardware.type.automotive")){
                                u = "auto"
                            }else if (sdkInt >= 26 && f.packageManager.hasSystemFeature(
                                "android.hardware.type.embedded")){
                                u = "embedded"
                            }
                            u
                        }
                        else->{
                            // Any other kind uses the installer package; when no installer is
                            // recorded the value is an empty string.
                            val installerPackageName = f.packageManager.getInstallerPackageName(f.packageName)
                            if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
                        }
                    })
            }
            else->{
                val name = target as String
                val definition = payload as ComponentDefinition
                try {
                    Trace.beginSection(name)
                    definition.factory.createFromContext(container)
                }finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Sends the same payload to target first, then to payload; if the first sink throws, the
     * second is not reached.
     */
    override fun dispatch(c_:EventPayload){
        (target as EventSink).dispatch(c_)
        (payload as EventSink).dispatch(c_)
    }

    /**
     * Both branches return null. taskType 10 deletes the given ids from the events table. Any
     * other value marks each map entry failed in the fallback store, passing the map value as a
     * Long and the key as the last argument.
     */
    override fun execute():Any?{
        return when(taskType){
            10->{
                val s = (target as EventStorage).store as EventStore
                val ids = payload as Iterable<*>
                // No DELETE statement is compiled when the id collection is empty.
                if (ids.iterator().hasNext()){
                    val sql = "DELETE FROM events WHERE _id in " + EventStore.formatIdList(ids)
                    s.database().compileStatement(sql).execute()
                }
                null
            }
            else->{
                val s = target as EventStorage
                (payload as HashMap<String,Int>)
                    .forEach{c->
                        (s.fallbackStore as EventStore).markFailed(c.value.toLong(),ReasonCode.INVALID_PAYLOD,c.key)
                    }
                null
            }
        }
    }

    /**
     * Passes the splash activity and a ConsentDismissListener wrapping the manager to the UMP
     * library, which shows the form only when consent requires it.
     */
    override fun onConsentInfoUpdateSuccess() {
        val c = ConsentDismissListener(payload as AdmobManager)
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(target as SplashActivity,c)
    }

    /**
     * The holder gets the ad and its load time in seconds before any show coroutine starts, so
     * that coroutine sees the new ad. The paid-event listener is a new wrapper with taskType 6, so
     * its revenue goes through the NativeAd branch of onPaidEvent.
     */
    override fun onNativeAdLoaded(mNativeAd: NativeAd) {
        val u = (target as NativeAdHolder)
        Log.i("AdmobManager","NativeAd "+u.adPlace.name + " onAdLoaded " + mNativeAd)
        val m = payload as AdmobManager
        mNativeAd.setOnPaidEventListener(
            AdCallbackWrapper(6,mNativeAd,m))
        u.loadedAtSeconds = ActivityUtils.currentTimeSeconds()
        u.nativeAd = mNativeAd
        if (u.shouldShow){
            CoroutineBuilders.launch(m.scope,null,null,NativeAdShowCoroutine(u,m,null),3)
        }
    }

    /**
     * taskType 4 reads an AdView, 6 a NativeAd, and any other value an AppOpenAd whose payload is
     * an AppOpenAdManager. Nothing is tracked when the response info or its loaded adapter info is
     * null.
     */
    override fun onPaidEvent(adValue:AdValue){
        when(taskType){
            4-> with(target as AdView){
                // Inside payload.run, responseInfo still resolves to the ad from the enclosing
                // with block, because payload is typed Any? and has no such member.
                payload.run {
                    responseInfo?.loadedAdapterResponseInfo?.let {
                        (payload as AdmobManager).trackPaidAdImpression(adValue, it)
                    }
                }
            }

            6->with(target as NativeAd){
                payload.run {
                    responseInfo?.loadedAdapterResponseInfo?.let {
                        (payload as AdmobManager).trackPaidAdImpression(adValue, it)
                    }
                }
            }

            else->
                with((target as AppOpenAd).responseInfo.loadedAdapterResponseInfo){
                    this?.let{ res->
                        with(payload as AppOpenAdManager){
                            (admobManager as AdmobManager).trackPaidAdImpression(adValue,res)
                        }
                    }
                }
        }
    }

    /**
     * Ignores its input. It stores a completed task holding the ConsentResult as pendingTask,
     * locked on the state object, and returns another completed task with the same result.
     */
    override fun then(o: Any?):Task<Any?> {
        val l = target as ConsentRequestState
        val r = payload as ConsentResult
        with(l){synchronized(this){
            pendingTask = Tasks.forResult(r)}
        }
        return Tasks.forResult<Any?>(r)
    }

    /**
     * On success, writes status -1 and the time from the payload Date. A throttled failure writes
     * status 2 and any other exception writes 1; a failure without an exception writes nothing.
     * Each write is locked on statusStore.lock.
     */
    override fun then(task:Task<Any?>): Any? {
        val n = target as RemoteConfigFetchTask
        val u = payload as Date
        with(n){
            if (task.isSuccessful()){
                statusStore.run {
                    synchronized(lock){sharedPreferences.edit()
                            .putInt("last_fetch_status",-1)
                            .putLong("last_fetch_time_in_millis",u.time)
                            .apply()
                    }
                }
            }else{
                val exception = task.getException()
                if (exception != null){
                    if (exception is FirebaseRemoteConfigFetchThrottledException){
                        statusStore.run {synchronized(lock){
                            sharedPreferences.edit()
                                .putInt("last_fetch_status",2)
                                .apply()
                        }
                        }
                    } else {
                        statusStore.run {synchronized(lock){
                            sharedPreferences.edit()
                                .putInt("last_fetch_status",1)
                                .apply()
                        }
                        }
                    }
                }
            }
        }
        // The incoming task is returned unchanged, so the chain continues with the fetch's own
        // result.
        return task
    }
}
