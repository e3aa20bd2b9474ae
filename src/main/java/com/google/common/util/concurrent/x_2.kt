package com.google.common.util.concurrent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.base.data.User
import com.elnetra.base.data.UserLocation
import com.google.firebase.database.DataSnapshot
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** R8's merge of the app's own static helpers, under Guava's package name; members as the callers name them. */
object x_2 {

    /**
     * The user of a users/{uid} snapshot, or null when the node is missing or does not map. The
     * record keeps its friends under "friend_ids" (User.toMap), read back into friendIds.
     */
    @JvmStatic
    fun I(snapshot: DataSnapshot, moshi: Moshi): User? =
        read(snapshot, moshi, User::class.java, "friend_ids" to "friendIds")

    /** The position of a locations/{uid} snapshot (UserLocation.toMap's keys), or null. */
    @JvmStatic
    fun H(snapshot: DataSnapshot, moshi: Moshi): UserLocation? =
        read(snapshot, moshi, UserLocation::class.java, "last_location_update_time" to "lastLocationUpdateTime")

    /** Collects [flow] while [fragment]'s view is at least started, handing each value to [collector]. */
    @JvmStatic
    fun <T> m(fragment: Fragment, flow: Flow<T>, collector: (T) -> Unit) {
        // The view's lifecycle is used, not the fragment's, so collection stops when the view is
        // destroyed.
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and starts again on return, so a cold flow is
            // collected from its start each time.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { collector(it) }
            }
        }
    }

    /** The system's settings page of this app (permissions, battery, auto-start). */
    @JvmStatic
    fun z(activity: Activity): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))

    /** The system's battery saver settings. */
    @JvmStatic
    fun A(activity: Activity): Intent = Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS)

    /**
     * [text] with the first [highlight1] and [highlight2] in [color], the first also underlined
     * when [underline1]; a blank or absent highlight is left plain.
     */
    @JvmStatic
    fun C(text: String, highlight1: String, underline1: Boolean, color: Int, highlight2: String): CharSequence {
        // Spans are set on a copy, and the text itself is unchanged.
        val spannable = SpannableString(text)
        fun mark(part: String, underline: Boolean) {
            if (part.isBlank()) return
            // Only the first occurrence is marked. In "Tap Settings to allow", "Settings" spans 4
            // to 12.
            val start = text.indexOf(part)
            if (start < 0) return
            val end = start + part.length
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (underline) spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mark(highlight1, underline1)
        // Both highlights are marked independently, so they may overlap. The second is never
        // underlined.
        mark(highlight2, false)
        return spannable
    }

    private fun <T> read(snapshot: DataSnapshot, moshi: Moshi, type: Class<T>, renamed: Pair<String, String>): T? {
        // A missing node, or a value that is not a map, gives null.
        val node = snapshot.value as? Map<*, *> ?: return null
        // Copied so the renaming never touches the snapshot's own map.
        val value = LinkedHashMap<Any?, Any?>(node)
        // The stored key is moved to the model's field name. If both keys are present, the stored
        // one wins.
        value.remove(renamed.first)?.let { value[renamed.second] = it }
        // Any mapping failure of the adapter gives null instead of throwing.
        return try {
            moshi.adapter(type).fromJsonValue(value)
        } catch (e: Exception) {
            null
        }
    }
}
