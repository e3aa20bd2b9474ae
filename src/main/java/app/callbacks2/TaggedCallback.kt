/*
 * Bundles many unrelated callback interfaces into one class whose constructor takes a target
 * object and an integer tag. Each overridden method casts target to the type it expects and, where
 * it has a when block, lets tag pick the branch, with the else branch taking every tag not listed.
 * The class keeps no state of its own beyond target and tag, and no call order is required. Work
 * covered includes forwarding input-method content, routing camera images, deleting old event
 * rows, attaching future completers, adjusting window insets and recording ad rewards.
 */
package app.callbacks2

import accessibility.ViewCommand
import accessibility.ViewCommandArguments
import app.ads.holder.RewardedInterstitialAdHolder
import app.ads.holder.RewardedVideoAdHolder
import camera.ImageAvailableListener
import camera.ImageReaderSource
import capture.CaptureFailure
import capture.CaptureNode
import checks.TypeChecks
import completers.FutureCompleter
import completers.FutureResolver
import components.DeferredComponentHolder
import events.DropReason
import executors.ExecutorFactory
import functions.FutureProvider
import futures.AsyncTransform
import imaging.CountingImageReader
import inject.DeferredCallback
import inject.DependencyProvider
import inputcontent.InputContent
import mapping.ValueMapper
import persistence.EventDatabaseStore
import preview.TextureViewPreview
import provided.ProvidedComponent
import surface.OutputSurface
import surface.SettableSurfaceFuture
import sync.GuardedSection
import transform.TransformedValue
import transform.ValueTransformer
import app.ui.base.AppScreen
import app.ui.base.BaseBottomSheet
import windowinsets.InsetsDispatcher

import android.content.ClipData
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.camera.core.ImageCaptureException
import androidx.core.graphics.Insets
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat

import com.applovin.impl.v4_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.elnetra.base.BaseApp
import com.elnetra.base.ui.BaseFeatureActivity

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Shared callback implementation; [tag] selects which behaviour applies to [target].
 */
class TaggedCallback(
        val target: Any, val tag: Int,
) : FutureResolver,
    ImageAvailableListener,
    OnApplyWindowInsetsListener,
    DeferredCallback,
    OnUserEarnedRewardListener,
    AsyncTransform,
    ValueMapper,
    com.applovin.impl.sdk.c_2.b_2,
    ViewCommand,
    CanvasCompat.CanvasOperation,
    Continuation<Any?, Any?>,
    GuardedSection {

    /**
     * Stores the executor itself as target under tag 8.
     */
    constructor(executor: ScheduledThreadPoolExecutor, factory: ExecutorFactory) : this(executor, 8)

    /**
     * Forwards the entry to the static a on d_2, passing target cast to d_2 first; a target of
     * another type throws ClassCastException.
     */
    override fun a(entry: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.a(target as com.applovin.impl.sdk.d_2, entry)
    }

    /**
     * Treats target as a FutureProvider and returns what it yields for input, cast to
     * ListenableFuture; a result of another type fails the cast.
     */
    override fun apply(input: Any?): ListenableFuture<*> = (target as FutureProvider).invoke(input) as ListenableFuture<*>

    /**
     * Turns content committed by an input method into a ContentInfoCompat and offers it to the
     * AppCompatEditText in target. Returns false if the permission request throws; otherwise true
     * only when the view reports nothing left over.
     */
    fun onCommitContent(
            inputContentInfo: InputContent,
            flags: Int,
            opts: Bundle?,
    ): Boolean {
        // Local copy, so the caller's Bundle can be swapped for a new one instead of being
        // changed.
        var opts = opts

        // requestPermission() requires API 25, so don't try to call it on API < 25.
        if (Build.VERSION.SDK_INT >= 25 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                // Requested only on API 25 or later when the grant-read flag is set; any exception
                // is logged and the commit reports false without touching the view.
                inputContentInfo.impl.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }

            // The InputContentInfo is passed on through the extras bundle.
            val inputContentInfoValue = inputContentInfo.impl.getInputContentInfo() as Parcelable?
            if (opts == null) {
                opts = Bundle()
            } else {
                // Copies the caller's bundle, so adding the extra below never alters the caller's
                // object.
                opts = Bundle(opts)
            }
            // The extra is added only on the permission path; on older APIs or without the flag,
            // the extras are opts exactly as passed in.
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoValue)
        }

        val contentInfo = inputContentInfo.impl
        // The clip holds exactly one item, the content URI, labelled with the content's
        // description.
        val clip = ClipData(
                contentInfo.getDescription(),
                ClipData.Item(contentInfo.getContentUri())
        )
        // SOURCE_INPUT_METHOD marks the content as coming from the keyboard; the link URI and
        // extras are attached to the same payload.
        val builder = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        builder.setLinkUri(contentInfo.getLinkUri())
        builder.setExtras(opts)

        // performReceiveContent returns the part not consumed, so a null result (everything
        // handled) maps to true.
        return ViewCompat.performReceiveContent(
                (target as AppCompatEditText), builder.build()
        ) == null
    }

    /**
     * Tag 3 feeds a CountingImageReader; every other tag treats target as a CaptureNode that pulls
     * the latest image.
     */
    override fun onImageAvailable(reader: ImageReaderSource) {
        when (tag) {
            3 -> {
                val imageReader = target as CountingImageReader
                // The count is raised under the reader's own lock; dispatchImage runs after the
                // lock is released, so the dispatch itself is not guarded.
                synchronized(imageReader.lock) {
                    imageReader.imageCount++
                }
                imageReader.dispatchImage(reader)
            }

            else -> {
                val node = target as CaptureNode
                try {
                    // A null result and an IllegalStateException are handled alike: each becomes a
                    // capture failure for the current request.
                    val image = reader.acquireLatestImage()
                    if (image != null) {
                        node.onImageReady(image)
                    } else {
                        // Without a current request there is nobody to notify, so a missing image
                        // is dropped silently.
                        val request = node.currentRequest
                        if (request != null) {
                            val requestId = request.requestId
                            // The null-image failure carries no cause, unlike the catch below,
                            // which wraps the IllegalStateException.
                            val exception = ImageCaptureException("Failed to acquire latest image", null)
                            node.onCaptureFailed(CaptureFailure(requestId, exception))
                        }
                    }
                } catch (e: IllegalStateException) {
                    val request = node.currentRequest
                    if (request != null) {
                        val exception = ImageCaptureException("Failed to acquire latest image", e)
                        node.onCaptureFailed(CaptureFailure(request.requestId, exception))
                    }
                }
            }
        }
    }

    /**
     * Tag 6 stores the provided component in the holder; tag 7 checks the provided value and then
     * clears the holder.
     */
    override fun handle(provider: DependencyProvider) {
        when (tag) {
            6 -> {
                val holder = target as DeferredComponentHolder
                // provider.get() is cast directly, so a value of another type throws
                // ClassCastException before the holder changes.
                val component = provider.get() as ProvidedComponent
                holder.current.set(component)
            }

            7 -> {
                val holder = target as DeferredComponentHolder
                // The value is still fetched and passed to requireType before clearing, so a
                // failure there leaves the holder unchanged.
                TypeChecks.requireType(provider.get())
                holder.current.set(null)
            }

            else -> {
                TypeChecks.requireType(provider.get())
                throw NullPointerException()
            }
        }
    }

    /**
     * Deletes every events row older than the configured clean-up age, first recording each
     * transport's count as dropped with MESSAGE_TOO_OLD, and returns the number of deleted rows.
     * Example: now 10,000 and cleanUpAge 3,000 give a cutoff of 7,000, so rows with timestamp_ms
     * below 7,000 are counted and then removed.
     */
    override fun execute(): Any? {
        val store = target as EventDatabaseStore
        val cutoff = store.clock.now() - store.config.cleanUpAge()
        val database = store.database()
        // Count and delete share one transaction; if anything throws before
        // setTransactionSuccessful, the transaction ends without being marked successful.
        database.beginTransaction()
        val deleted: Int
        try {
            // The same argument array binds the cutoff in both the SELECT and the DELETE, so
            // counting and deletion use an identical threshold.
            val args = arrayOf(cutoff.toString())
            val cursor = database.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                    args
            )
            try {
                // One result row per transport_name; a transport with no old rows yields no row,
                // so nothing is recorded for it.
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val transportName = cursor.getString(1)
                    store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName)
                }
            } finally {
                // Closed in finally, so the cursor is released even if recordDroppedEvents throws.
                cursor.close()
            }
            deleted = database.delete("events", "timestamp_ms < ?", args)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        // Row count reported by delete; 0 when nothing was older than the cutoff.
        return deleted
    }

    /**
     * Stores the completer in the slot the tag selects and returns a label string: tag 0 fills a
     * RequestCompleteListener, 11 a SettableSurfaceFuture, 12 an OutputSurface close completer,
     * and any other tag the preview's next-frame completer.
     */
    override fun attachCompleter(completer: FutureCompleter): Any = when (tag) {
        0 -> {
            val listener = target as RequestCompleteListener
            // The returned label embeds the listener's own toString.
            listener.completer = completer
            "RequestCompleteListener[$listener]"
        }

        11 -> {
            val future = target as SettableSurfaceFuture
            // The label identifies the future only by its hashCode.
            future.completer = completer
            "SettableFuture hashCode: " + future.hashCode()
        }

        // Only the close completer is set here; the label is a fixed string.
        12 -> {
            (target as OutputSurface).closeCompleter = completer
            "SurfaceOutputImpl close future complete"
        }

        else -> {
            (target as TextureViewPreview).nextFrameCompleter.set(completer)
            "textureViewImpl_waitForNextFrame"
        }
    }

    /**
     * Tags 4, 13, 18 and 19 each handle insets their own way; any other tag passes both arguments
     * to the AppScreen in target and returns its result.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = when (tag) {
        4 -> {
            val dispatcher = target as InsetsDispatcher
            // Each side takes the larger of masks 519 and 64. For example, tops 24 and 0 give 24,
            // and bottoms 0 and 48 give 48.
            val visibleInsets = Insets.max(insets.getInsets(519), insets.getInsets(64))
            val ignoringVisibilityInsets = Insets.max(
                    insets.getInsetsIgnoringVisibility(519),
                    insets.getInsetsIgnoringVisibility(64)
            )
            // Stored values are replaced and groups walked only when either combined Insets
            // differs from what the dispatcher holds, so repeated identical insets do no work.
            if (visibleInsets != dispatcher.insets || ignoringVisibilityInsets != dispatcher.ignoringVisibilityInsets) {
                dispatcher.insets = visibleInsets
                dispatcher.ignoringVisibilityInsets = ignoringVisibilityInsets
                val groups = dispatcher.groups
                // Groups are visited from last to first, and only the last entry of each group is
                // inspected.
                for (i in groups.size - 1 downTo 0) {
                    val entries = groups[i].entries
                    val last = entries.size - 1
                    if (last >= 0) {
                        TypeChecks.requireType(entries[last])
                        throw NullPointerException()
                    }
                }
            }
            // The incoming insets are returned unchanged.
            insets
        }

        13 -> {
            val systemInsets = insets.getInsets(655)
            // BaseApp.topInset is written at most once, while it is still 0 and the mask-655 top
            // is positive. A first top of 0 leaves it at 0, a later 32 sets it to 32, and a still
            // later 40 is ignored.
            if (BaseApp.topInset == 0) {
                val top = systemInsets.top
                if (top > 0) {
                    BaseApp.topInset = top
                }
            }
            (target as BaseFeatureActivity).applyWindowInsets(view, insets)
            // The insets pass through unchanged after the activity has applied them.
            insets
        }

        18 -> {
            val topInsets = insets.getInsets(519)
            val imeInsets = insets.getInsets(8)
            var bottom = imeInsets.bottom

            // Negative bottoms are clamped to 0: -5 becomes 0, and 300 stays 300.
            bottom = if (bottom > 0) bottom else 0

            // The keyboard height is applied as bottom padding instead of being passed on as an inset.
            val builder = WindowInsetsCompat.Builder(insets)

            // Mask 519 loses its bottom and mask 8 keeps only the clamped bottom, so the returned
            // insets differ from the input only in those two bottoms.
            builder.setInsets(
                    519,
                    Insets.of(
                            topInsets.left, topInsets.top,
                            topInsets.right, 0
                    )
            )

            builder.setInsets(
                    8,
                    Insets.of(
                            imeInsets.left, imeInsets.top,
                            imeInsets.right, bottom
                    )
            )

            val updatedInsets = builder.build()
            (target as FrameLayout).setPaddingRelative(0, 0, 0, bottom)
            // Padding is applied to target before the modified insets go back to the caller.
            updatedInsets
        }

        19 -> {
            val systemInsets = insets.getInsets(655)
            val root = (target as BaseBottomSheet).binding.root
            // Only the left and right system insets become padding; top and bottom padding are set
            // to 0.
            root.setPaddingRelative(systemInsets.left, 0, systemInsets.right, 0)
            // Returning CONSUMED means views below this one receive no insets.
            WindowInsetsCompat.CONSUMED
        }

        else -> (target as AppScreen).applyWindowInsets(view, insets)
    }

    /**
     * Tag 9 updates a RewardedVideoAdHolder and any other tag a RewardedInterstitialAdHolder; both
     * get the same flag and amount.
     */
    override fun onUserEarnedReward(rewardedItem: RewardItem) {
        when (tag) {
            9 -> (target as RewardedVideoAdHolder).also {
                it.isEarnedReward = true
                it.amount = rewardedItem.getAmount()
            }

            else -> (target as RewardedInterstitialAdHolder).also {
                it.isEarnedReward = true
                it.amount = rewardedItem.getAmount()
            }
        }
    }

    /**
     * Forwards to the static c on BottomSheetDragHandleView with target, view and arguments, and
     * returns its Boolean as is.
     */
    override fun perform(view: View, arguments: ViewCommandArguments?): Boolean =
            BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view, arguments)

    /**
     * Tag 25 passes canvas to MaskableFrameLayout's b and any other tag to NavigationView's a,
     * each with target as the first argument.
     */
    override fun run(canvas: Canvas) {
        when (tag) {
            25 -> MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            else -> NavigationView.a(target as NavigationView, canvas)
        }
    }

    /**
     * Tag 27 hands target as a CountDownLatch, plus the task, to Utils.a; other tags pass target
     * as a SuccessContinuation to CrashlyticsWorker.e.
     */
    override fun then(task: Task<Any?>): Any? = when (tag) {
        27 -> Utils.a(target as CountDownLatch, task)
        else -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
    }

    /**
     * Tag 16 applies the ValueTransformer in target and casts the result to TransformedValue;
     * other tags pass target and input (cast to v4_2) to z on b_2.
     */
    override fun map(input: Any?): Any? = when (tag) {
        16 -> (target as ValueTransformer).invoke(input) as TransformedValue
        else -> com.applovin.impl.sdk.ad.b_2.z(target as com.applovin.impl.sdk.ad.d_2, input as v4_2)
    }
}
