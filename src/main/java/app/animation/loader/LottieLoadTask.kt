/*
 * Runs one of five synchronous loads, chosen by type, with arg1 and arg2 cast to what that branch
 * needs. Type 0 resolves a LoadRequest against the tree held by a MapDialog and waits for the
 * load's result. Types 1 to 3 build Lottie compositions from an asset, a JSON stream or a zip
 * stream. Any other type runs a z_2 callable, stores its value in a ResultHolder and counts down
 * the holder's latch.
 */
package app.animation.loader

import snapshot.EmptySpan
import snapshot.KeyFactory
import snapshot.LoadConfig
import snapshot.LoadSpan
import query.LoadOptions
import query.LoadRequest
import query.ResultHolder
import callbacks.AdapterDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.zip.ZipInputStream

/**
 * Callable shared by several tasks; [type] picks the one that [call] runs.
 */
class LottieLoadTask(
    val type: Int,
    val arg1: Any?,
    val arg2: Any?,
) : Callable<Any> {

    override fun call(): Any? = when (type) {
        0 -> {
            // Walks the tree along the request's path, finds or creates the entry for it, then loads it
            val templFact = arg1 as MapDialog
            val classMap = arg2 as LoadRequest
            var currNode = templFact.tree
            val pairKey = classMap.path
            var queue: FlowCollector = pairKey
            // optionResult keeps the first non-null span resolved on the way down; deeper nodes
            // only try to resolve while it is still null.
            var optionResult: LoadSpan? = null
            var childFound = false
            // The walk ends only at an empty node. Once queue runs out of keys, it keeps
            // descending with the fallback key.
            while (!currNode.isEmpty()) {
                val currValue = currNode.value
                val templ = currValue as FirstPageFragment?
                if (templ != null) {
                    if (optionResult == null) optionResult = templ.resolve(queue)
                    childFound = childFound || templ.isTerminal()
                }
                val parentKey = if (queue.isEmpty()) KeyFactory.of("") else queue.head()
                currNode = currNode.child(parentKey)
                queue = queue.tail()
            }
            // The exact entry for the path is looked up on its own. If it is missing, a new
            // FirstPageFragment over the store is added, and because put returns a tree, the
            // result is written back to templFact.tree.
            val templ = templFact.tree.find(pairKey) as FirstPageFragment?
            val loadTemp = templ ?: {
                val loadStore = templFact.store
                val loadRequest = FirstPageFragment(loadStore)
                templFact.tree = templFact.tree.put(pairKey, loadRequest)
                loadRequest
            }.invoke()
            // For an existing entry with nothing resolved along the path, its own resolve is tried
            // with an empty collector.
            if (templ != null) optionResult = optionResult ?: templ.resolve(FlowCollector.EMPTY)
            val confResult = classMap.options.level
            // With no span, EmptySpan.INSTANCE is used and LoadOptions receives false.
            val config = LoadConfig(optionResult ?: EmptySpan.INSTANCE, confResult)
            val promiseResult = optionResult != null
            val delType = LoadOptions(config, promiseResult, false)
            val delObs = templFact.delegate
            val innerFuture = AdapterDelegate(22, pairKey, delObs)
            // Blocks until the load's result is ready and returns it from call.
            loadTemp.load(classMap, innerFuture, delType).result.get()
        }
        1 -> {
            // Loads the asset, cached under its file name when the view caches compositions
            val lavView = arg1 as LottieAnimationView
            val cacheFlag = lavView.j
            val lavFileName = arg2 as String
            val lavStream = if (cacheFlag)
                // For a file named "a.json", the key is "asset_a.json"; with the flag off, the key
                // is null.
                LottieCompositionFactory.fromAssetSync(lavView.context, lavFileName, "asset_$lavFileName")
            else
                LottieCompositionFactory.fromAssetSync(lavView.context, lavFileName, null)
            lavStream
        }
        // arg2 is passed to Lottie as the cache key.
        2 -> {
            // Parses an animation from a JSON stream
            LottieCompositionFactory.fromJsonInputStreamSync(
                arg1 as InputStream,
                arg2 as String
            )
        }
        3 -> {
            // Reads an animation from a zip stream
            val zipStream = arg1 as ZipInputStream
            // No context is passed, and arg2 is the cache key.
            LottieCompositionFactory.fromZipStreamSync(null, zipStream, arg2 as String)
        }
        else -> (arg1 as ResultHolder).let {
            // Stores the callable's result and releases anyone waiting on the latch
            val cddumpLatch = it.latch
            val cddumpCallback = arg2 as com.facebook.z_2
            // countDown sits in finally, so waiters are released even when the callable throws.
            // The exception still leaves call, and on success the branch returns null because the
            // value lives in the holder.
            try {
                it.result = cddumpCallback.call()
            } finally {
                cddumpLatch?.countDown()
            }
            null
        }
    }
}
