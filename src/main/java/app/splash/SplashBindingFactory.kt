/*
 * Builds the splash view binding from the activity's root view by looking up five child views by
 * id in a fixed order. Each lookup sits inside the null check of the one before, so the first
 * missing view stops the chain. When all five are found, the root is cast to LinearLayoutCompat
 * and passed with them to SplashBinding. Otherwise the id variable still holds the id that failed,
 * and its resource name goes into the thrown exception.
 */
package app.splash

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.databinding.SplashBinding
import app.res.IdRes
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import conscrypt.AppUtils

/**
 * Implements the function type (Activity) -> SplashBinding, so an instance can be called like a
 * function with the activity.
 */
class SplashBindingFactory : (Activity) -> SplashBinding {
    override fun invoke(activity: Activity): SplashBinding {
            val rootView = AppUtils.getRootView(activity)
            // id is reassigned before every lookup, so after a failure it names the view that was
            // not found.
            var id = IdRes.iv_logo
            val ivLogo = ViewBindings.findChildViewById(rootView, id) as AppCompatImageView?
            if (ivLogo != null) {
            id = IdRes.layout_banner_native
            val layoutBannerNative = ViewBindings.findChildViewById(rootView, id) as BannerNativeContainerLayout?
            if (layoutBannerNative != null) {
            id = IdRes.linear_progress_bar
            val linearProgressBar = ViewBindings.findChildViewById(rootView, id) as LinearProgressIndicator?
            if (linearProgressBar != null) {
            id = IdRes.loading_bar
            val loadingBar = ViewBindings.findChildViewById(rootView, id) as CircularProgressIndicator?
            if (loadingBar != null) {
            id = IdRes.tv_app_name
            val tvAppName = ViewBindings.findChildViewById(rootView, id) as MaterialTextView?
            if (tvAppName != null) {
            // The root cast throws ClassCastException if the root view is not a
            // LinearLayoutCompat; that case does not reach the missing-view message below.
            return SplashBinding(rootView as LinearLayoutCompat, ivLogo, layoutBannerNative, linearProgressBar, loadingBar, tvAppName)
            }
            }
            }
            }
            }
            // Example: if ivLogo and layoutBannerNative are found but linearProgressBar is null,
            // id still equals IdRes.linear_progress_bar and the message names that resource.
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
}
