/*
 * Builds the language screen's view binding from an activity's root view by looking up each
 * required child by ID, with nested checks so the first missing view stops the chain. The ID
 * variable is reassigned before every lookup, so on failure it still holds the ID that was not
 * found, and the exception names that resource. On success the root is cast to RelativeLayout and
 * passed with the found children to the binding's constructor.
 */
package app.language

import activities.rootView
import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import databinding.LanguageActivityBinding
import featurefirst.R

/**
 * Implements a plain function from Activity to binding, so an instance can be invoked directly, as
 * in binder(activity).
 */
internal class ActivityLanguageBinder :
    kotlin.Function1<Activity, LanguageActivityBinding> {
    /**
     * Every lookup below must succeed; a null at any step skips straight to the throw at the end
     * instead of returning a partial binding.
     */
    override fun invoke(activity: Activity): LanguageActivityBinding {
        val rootView = activity.rootView
        // Example: if iv_left is absent, id is left at R.id.iv_left, no later lookup runs, and the
        // message reports that resource's name.
        var id = R.id.bt_save_backup
        val btSaveBackup = ViewBindings.findChildViewById<MaterialButton>(rootView, id)
        if (btSaveBackup != null) {
            id = R.id.iv_left
            val ivLeft = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id)
            if (ivLeft != null) {
                id = R.id.iv_right
                val ivRight = ViewBindings.findChildViewById<MaterialButton>(rootView, id)
                if (ivRight != null) {
                    id = R.id.iv_save_circle
                    val ivSaveCircle = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id)
                    if (ivSaveCircle != null) {
                        id = R.id.layout_banner_native
                        val layoutBannerNative = ViewBindings.findChildViewById<BannerNativeContainerLayout>(rootView, id)
                        if (layoutBannerNative != null) {
                            id = R.id.layout_result
                            val layoutResult = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
                            if (layoutResult != null) {
                                id = R.id.layout_toolbar
                                val layoutToolbar = ViewBindings.findChildViewById<LinearLayoutCompat>(rootView, id)
                                if (layoutToolbar != null) {
                                    id = R.id.loading_bar
                                    val loadingBar = ViewBindings.findChildViewById<CircularProgressIndicator>(rootView, id)
                                    if (loadingBar != null) {
                                        id = R.id.rv_language
                                        val rvLanguage = ViewBindings.findChildViewById<RecyclerView>(rootView, id)
                                        if (rvLanguage != null) {
                                            id = R.id.tv_primary
                                            val tvPrimary =
                                                ViewBindings.findChildViewById<MaterialTextView>(
                                                    rootView,
                                                    id
                                                )
                                            if (tvPrimary != null) {
                                                id = R.id.tv_title
                                                val tvTitle = ViewBindings.findChildViewById<MaterialTextView>(rootView, id)
                                                if (tvTitle != null) {
                                                    // The cast assumes the activity's root is a
                                                    // RelativeLayout; any other root type fails here
                                                    // with ClassCastException rather than the
                                                    // missing-view error.
                                                    return LanguageActivityBinding(
                                                        rootView as RelativeLayout,
                                                        btSaveBackup,
                                                        ivLeft,
                                                        ivRight,
                                                        ivSaveCircle,
                                                        layoutBannerNative,
                                                        layoutResult,
                                                        layoutToolbar,
                                                        rvLanguage
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored integer
        // into a readable package:type/name string for the message.
        val missingId = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
