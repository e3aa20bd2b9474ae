/*
 * Routes many unrelated callback interfaces through one object: the constructor stores a target
 * and an integer kind, and each overridden method casts target to the type that callback needs. A
 * callback therefore only works when it was built with the matching target. The activity-result
 * handler b and attachCompleter also branch on kind to choose the target type and behavior. The
 * other methods handle a camera-result wait, arriving images, map and marker clicks, tab setup, a
 * downloaded model file and event rescheduling. The object holds no state beyond target and kind.
 */
package app.callbacks

import Fa.V_2
import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import camera.AePreCaptureTask
import camera.AePrecaptureTrigger
import camera.CameraController
import camera.CaptureCompletion
import camera.ControlTask
import camera.FlashCaptureTask
import camera.PostCaptureTask
import camera.ResultWaiter
import camera.ZslControl
import capture.ImageAvailableListener
import capture.ImageReaderSource
import capture.StillCaptureSubmitter
import com.applovin.impl.sdk.nativeAd.e_2
import com.facebook.appevents.v_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.google.common.util.concurrent.I_2
import com.google.common.util.concurrent.w_2
import com.elnetra.base.data.User
import completers.Completer
import completers.CompleterFutures
import completers.Resolver
import core.AppLogger
import core.CloseableCursor
import coroutines.CoroutineLauncher
import eventstore.EventStore
import files.FileReadyListener
import friendmap.FriendMapFragment
import friends.AddFriendFragment
import futures.AsyncTransform
import futures.ImmediateFutures
import futures.TimeoutResolver
import gallery.GalleryFragment
import gallery.ImageSelectedBlock
import i.c_2
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import launching.GuardedBlock
import listeners.CompleterListener
import location.LocationPickerFragment
import location.SaveLocationBlock
import mappers.CursorMapper
import models.Model
import models.ModelDownloader
import models.ModelLoader
import models.TaskEntity
import models.Tensor
import org.json.JSONObject
import photos.PhotoPickerFragment
import photos.PhotoSelectedBlock
import res.R
import runnables.ModelTaskRunnable
import scopes.LifecycleScopes
import shield.CrashShield
import strings.Builders
import sync.CriticalSection
import transport.EventContext

/**
 * target is typed Any and kind is never checked against it, so a mismatched pair fails with
 * ClassCastException at the first cast inside whichever method is called.
 */
class ProxyCallback(
    val target: Any,
    val kind: Int
)
 :
    CriticalSection,
    TabLayoutMediator.TabConfigurationStrategy,
    c_2,
    GoogleMap.OnMapClickListener,
    FileReadyListener,
    GoogleMap.OnMarkerClickListener,
    Resolver,
    AsyncTransform,
    ImageAvailableListener {

    /**
     * Keeps only submitter, as the target under kind 13, which is the attachCompleter branch that
     * submits a still capture with a CaptureCompletion.
     */
    constructor(captureTask: FlashCaptureTask, submitter: StillCaptureSubmitter) : this(submitter, 13)

    /**
     * Only a Boolean true argument waits for a camera result, bounded by the task's timeout;
     * false, null or any other value returns ImmediateFutures.nullFuture at once.
     */
    override fun apply(v: Any?): I_2 {
        val task = target as FlashCaptureTask
        val future: I_2
        if (v == true) {
            val timeoutNanos = task.timeoutNanos
            val listener = v_2(22)
            // The task keeps its timeout in nanoseconds but TimeoutResolver is given milliseconds:
            // 1_500_000_000 ns becomes 1500 ms, and toMillis truncates, so 999_999 ns becomes 0.
            val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos)
            val waiter = ResultWaiter(listener)
            val controller = task.cameraController
            controller.addResultListener(waiter)
            // Removes the listener again once the result future is done
            val removal = ControlTask(2, controller, waiter)
            val resultFuture = waiter.future
            // The removal task is attached to the waiter's delegate future and runs on the
            // controller's executor once that future is done.
            resultFuture.delegate.addListener(removal, controller.executor)
            // The caller gets the timeout-wrapped future built with the task's executor, not the
            // raw waiter future.
            future = CompleterFutures.getFuture(TimeoutResolver(resultFuture, task.executor, timeoutMillis, 1))
        } else {
            future = ImmediateFutures.nullFuture
        }
        return future
    }

    /**
     * For kind 4, target is treated as a PhotoPickerFragment; every other kind treats it as a
     * GalleryFragment. In both cases a non-OK result, or an Intent without a data URI, is ignored.
     */
    override fun b(value: Any?) {
        val result = value as ActivityResult
        when (kind) {
            4 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.data?.let {
                        val fragment = target as PhotoPickerFragment
                        val block = PhotoSelectedBlock(fragment, it, null)
                        val viewLifecycleOwner = fragment.viewLifecycleOwner
                        // fragment.viewLifecycleOwner throws IllegalStateException when the
                        // fragment has no view, so the launch is scoped to the view's lifecycle
                        // and needs the view to exist.
                        CoroutineLauncher.launch(LifecycleScopes.scopeOf(viewLifecycleOwner), V_2.a, null, GuardedBlock(block, null), 2)
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.data?.let {
                        val fragment = target as GalleryFragment
                        w_2.E(fragment, ImageSelectedBlock(fragment, it, null))
                    }
                }
            }
        }
    }

    /**
     * Parses the saved file into named float tensors, renames them through Model.keyAliases,
     * builds a Model, and then starts one download per TaskEntity in target. A failure at any
     * stage leaves the chain null, and then nothing is downloaded.
     */
    override fun onFileSaved(file: File) {
        val rules = target as ArrayList<*>
        var tensors: HashMap<String, Tensor>? = null
        // When CrashShield has flagged ModelLoader, parsing is skipped and tensors stays null.
        if (!CrashShield.isCrashing(ModelLoader::class.java)) {
            try {
                val stream: InputStream = FileInputStream(file)
                // available() is used as the file size, and readFully then requires exactly that
                // many bytes.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // Layout: 4-byte little-endian header length, a JSON header of tensor shapes, then float data
                if (available >= 4) {
                    val header = ByteBuffer.wrap(bytes, 0, 4)
                    header.order(ByteOrder.LITTLE_ENDIAN)
                    val headerLength = header.int
                    // With a header length of 40, the JSON occupies bytes 4 to 43 and the first
                    // tensor's data starts at offset 44.
                    var offset = headerLength + 4
                    if (available >= offset) {
                        val json = JSONObject(String(bytes, 4, headerLength, Charsets.b))
                        val names = json.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (index in 0 until length) {
                            keys[index] = names.getString(index)
                        }
                        // Tensor data is read in sorted key order, so the data blocks in the file
                        // must follow the sorted order of the names, not the JSON order.
                        if (length > 1) {
                            Arrays.sort(keys)
                        }
                        val parsed = HashMap<String, Tensor>()
                        var complete = true
                        for (index in 0 until length) {
                            val key = keys[index]
                            if (key != null) {
                                val shapeArray = json.getJSONArray(key)
                                val rank = shapeArray.length()
                                val shape = IntArray(rank)
                                var size = 1
                                for (dim in 0 until rank) {
                                    shape[dim] = shapeArray.getInt(dim)
                                    // The element count is the product of the dimensions: shape
                                    // [2, 3] gives size 6, and an empty shape array leaves size at
                                    // 1.
                                    size *= shape[dim]
                                }
                                // Each element is a 4-byte float, so shape [2, 3] needs 24 bytes;
                                // starting at offset 44, the next tensor then begins at 68.
                                val byteCount = size * 4
                                val next = offset + byteCount
                                // A tensor that runs past the end of the file marks the whole file
                                // incomplete, and the tensors already parsed are discarded.
                                if (next > available) {
                                    complete = false
                                    break
                                }
                                val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                                buffer.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = Tensor(shape)
                                buffer.asFloatBuffer().get(tensor.data, 0, size)
                                parsed[key] = tensor
                                offset = next
                            }
                        }
                        if (complete) {
                            tensors = parsed
                        }
                    }
                }
            } catch (e: Exception) {
            } catch (e: Throwable) {
                CrashShield.handleThrowable(ModelLoader::class.java, e)
            }
        }

        var renamed: HashMap<String, Tensor>? = null
        if (tensors != null) {
            val mapped = HashMap<String, Tensor>()
            // Aliases come from Model.keyAliases, unless CrashShield has flagged Model or reading
            // them throws, in which case the throwable is reported.
            val aliases: Map<String, String?>? = if (!CrashShield.isCrashing(Model::class.java)) {
                try {
                    Model.keyAliases
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(Model::class.java, e)
                    null
                }
            } else {
                null
            }
            var complete = true
            for (entry in tensors.entries) {
                var key = entry.key
                // A name absent from aliases keeps its original name; a name present with a null
                // alias stops the loop, leaves renamed null, and so prevents the model from being
                // built.
                if (aliases!!.containsKey(entry.key)) {
                    val alias = aliases[entry.key]
                    if (alias == null) {
                        complete = false
                        break
                    }
                    key = alias
                }
                // If two names resolve to the same key, the entry the HashMap iteration reaches
                // last wins.
                mapped[key] = entry.value
            }
            if (complete) {
                renamed = mapped
            }
        }

        val model: Model? = if (renamed != null) {
            try {
                // An Exception from the Model constructor yields null, so no download starts.
                Model(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (model != null) {
            // Every element of target must be a TaskEntity; otherwise the cast throws partway
            // through the loop, after the earlier downloads have already been started.
            for (item in rules) {
                val task = item as TaskEntity
                val builder = StringBuilder().append(task.useCase).append('_')
                // The builder already holds useCase followed by '_', and it is passed with
                // versionId and "_rule" to form the key given to the download.
                val bindingKey = Builders.appendAndBuild(task.versionId, "_rule", builder)
                // All tasks share the single Model instance built above.
                val runnable = ModelTaskRunnable(18, task, model)
                val assetUri = task.assetUri
                ModelDownloader.download(assetUri, bindingKey, runnable)
            }
        }
    }

    /**
     * Takes the newest image from the reader and queues it in the ZslControl ring buffer; a null
     * image queues nothing.
     */
    override fun dispatchResult(reader: ImageReaderSource) {
        val zslControl = target as ZslControl
        try{
            val image: CloseableCursor? = reader.acquireLatestImage()
            if (image != null) {
                zslControl.imageRingBuffer.enqueue(image)
            }
        }catch (e: IllegalStateException){
            AppLogger.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = ${e.message}")
        }
    }

    /**
     * Reads, inside a transaction, each distinct transport context that has at least one event
     * row, and then schedules each one after the transaction has ended.
     */
    override fun execute(): Any? {
        val work = target as RescheduleWork
        val db = (work.eventStore as EventStore).database()
        db.beginTransaction()
        val contexts = try {
            val list = EventStore.useCursor(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                emptyArray()), CursorMapper(28)) as List<*>
            // The transaction is marked successful only after the cursor has been mapped. If the
            // query or the mapping throws, endTransaction still runs in finally, and the exception
            // leaves execute before any scheduling.
            db.setTransactionSuccessful()
            list
        } finally {
            db.endTransaction()
        }
        // An empty result schedules nothing; distinct over the selected context columns keeps each
        // context row to a single entry.
        for (context in contexts) {
            (work.scheduler as WorkScheduler).schedule(context as EventContext, 1, false)
        }
        // Always returns null; the results of this method are the schedule calls above.
        return null
    }

    /**
     * Starts the operation chosen by kind for the given completer and returns a label string.
     * Kinds 9, 11, 12, 13, 15 and 16 have their own branches, and any other kind treats target as
     * an AePrecaptureTrigger.
     */
    override fun attachCompleter(completer: Completer): Any = when (kind) {
        9 -> {
            val controller = target as CameraController
            val task = e_2(25, controller, completer)
            // The work is handed to the controller's executor rather than run on the calling
            // thread.
            controller.executor.execute(task)
            "updateSessionConfigAsync"
        }
        11 -> {
            val task = target as AePreCaptureTask
            task.control.precaptureControl.startPrecapture(completer)
            // The triggered flag is set after startPrecapture has received the completer.
            task.state.preCaptureTriggered = true
            "AePreCapture"
        }
        12 -> {
            (target as PostCaptureTask).control.flashControl.reset()
            // Completes at once with null after resetting the flash, so this future has nothing to
            // wait for.
            completer.set(null)
            "invokePostCaptureFuture"
        }
        13 -> {
            val completion = CaptureCompletion(completer, 0)
            (target as StillCaptureSubmitter).submit(completion)
            "submitStillCapture"
        }
        15 -> {
            (target as ResultWaiter).completer = completer
            "waitFor3AResult"
        }
        // Only publishes the listener into the AtomicReference; the completer is not finished
        // here.
        16 -> {
            val listener = CompleterListener(completer, 1)
            @Suppress("UNCHECKED_CAST")
            (target as AtomicReference<Any?>).set(listener)
            "OnScreenFlashUiApplied"
        }
        else -> {
            val trigger = target as AePrecaptureTrigger
            val task = ControlTask(3, trigger, completer)
            trigger.executor.execute(task)
            "triggerAePrecapture"
        }
    }

    /**
     * Inflates a fresh tab view for each position: position 0 shows the first add-friend label,
     * and every other position shows the scan-QR label.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment: Fragment = target as AddFriendFragment
        val inflater: LayoutInflater = LayoutInflater.from(fragment.requireContext())
        var view: TextView? = null
        // The view is inflated with a null parent, so layout params declared on the layout's root
        // are not applied.
        tab.customView = inflater.inflate(R.layout.item_add_friend_tab_layout, null)
        val customView = tab.customView
        // Text is set only if the inflated root is a MaterialTextView; any other root leaves the
        // tab without text.
        if (customView is MaterialTextView) {
            view = customView
        }
        if (view != null) {
            view.text = if(position == 0){
                fragment.getString(R.string.sport_light_add_friend_1)
            }else{
                fragment.getString(R.string.add_friend_scan_qr)
            }
        }
    }

    /**
     * Saves the location, then selects it, then animates the camera; the camera move is skipped
     * while googleMap is null.
     */
    override fun onMapClick(lng: LatLng) {
        val fragment = target as LocationPickerFragment
        w_2.E(fragment, SaveLocationBlock(fragment, lng, true, null))
        fragment.selectLocation(lng)
        fragment.googleMap?.let {
            // The zoom comes from the view model's current zoomLevel value.
            it.animateCamera(
                CameraUpdateFactory.newLatLngZoom(lng, fragment.viewModel().zoomLevel.value)
            )
        }
    }

    /**
     * The fragment's own marker and markers without a User are ignored. Returning false lets the
     * map also run its default marker behavior: centering on the marker and opening its info
     * window.
     */
    override fun onMarkerClick(clickedMarker: Marker): Boolean {
        val fragment = target as FriendMapFragment
        if (clickedMarker != fragment.state().ownMarker) {
            val user = fragment.userMarkers[clickedMarker] as User?
            if (user != null) {
                fragment.showUser(user)
                FriendMapFragment.moveCameraTo(fragment, user.userLocation.latLng)
            }
        }
        return false
    }

}
