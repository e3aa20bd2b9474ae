/*
 * Builds a FragmentMainBinding from a fragment's already created view by looking up each required
 * child by id in a fixed order. The first lookup that returns null stops the sequence. An
 * exception then names the resource of that id, so a layout change that drops or renames a view
 * fails here at bind time. The fragment's view must already exist, because requireView throws
 * otherwise.
 */
package app.jobs

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Barrier
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.databinding.FragmentMainBinding
import app.res.R
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.featuremain.customviews.ItemMainFeatureLayout
import com.elnetra.featuremain.customviews.ItemMainFeaturePrimaryLayout

class FragmentBinder : Function1<Fragment, FragmentMainBinding> {
    override fun invoke(fragment: Fragment): FragmentMainBinding {
        val view = fragment.requireView()
        // id of the view looked up last; named in the error when that view is missing
        var id = R.id.barrier_main_feature
        // Every return@run leaves this block early and falls through to the throw below, and id
        // still holds the lookup that failed. For example, if iv_avatar is missing, the message
        // names the iv_avatar resource.
        run {
            // The barrier is only checked for presence and is not passed to the binding, but a
            // missing barrier still aborts binding like any other required view.
            ViewBindings.findChildViewById(view, id) as Barrier? ?: return@run
            id = R.id.divider_main_feature
            val dividerMainFeature = ViewBindings.findChildViewById(view, id) as View? ?: return@run
            id = R.id.iv_add_friend
            val ivAddFriend = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run
            id = R.id.iv_avatar
            val ivAvatar = ViewBindings.findChildViewById(view, id) as ShapeableImageView? ?: return@run
            id = R.id.iv_guide
            val ivGuide = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run
            id = R.id.layout_banner_native
            val layoutBannerNative =
                ViewBindings.findChildViewById(view, id) as BannerNativeContainerLayout? ?: return@run
            id = R.id.layout_my_friends
            val layoutMyFriends = ViewBindings.findChildViewById(view, id) as ItemMainFeatureLayout? ?: return@run
            id = R.id.layout_my_zone
            val layoutMyZone = ViewBindings.findChildViewById(view, id) as ItemMainFeatureLayout? ?: return@run
            id = R.id.layout_nearby_locations
            val layoutNearbyLocations =
                ViewBindings.findChildViewById(view, id) as ItemMainFeatureLayout? ?: return@run
            id = R.id.layout_phone_locator
            val layoutPhoneLocator =
                ViewBindings.findChildViewById(view, id) as ItemMainFeaturePrimaryLayout? ?: return@run
            id = R.id.layout_realtime_tracker
            val layoutRealtimeTracker =
                ViewBindings.findChildViewById(view, id) as ItemMainFeaturePrimaryLayout? ?: return@run
            id = R.id.layout_toolbar
            val layoutToolbar = ViewBindings.findChildViewById(view, id) as LinearLayoutCompat? ?: return@run
            id = R.id.layout_zone_alerts
            val layoutNorteRa = ViewBindings.findChildViewById(view, id) as ItemMainFeatureLayout? ?: return@run
            id = R.id.nestedScrollView
            // The scroll view and the title below are also only checked for presence before the
            // binding is built.
            ViewBindings.findChildViewById(view, id) as NestedScrollView? ?: return@run
            id = R.id.tv_title
            ViewBindings.findChildViewById(view, id) as MaterialTextView? ?: return@run
            id = R.id.view_temp
            val viewTemp = ViewBindings.findChildViewById(view, id) as View? ?: return@run
            // The root itself is cast to LinearLayoutCompat, so a layout whose root is another
            // type throws ClassCastException here instead of the missing-view error.
            return FragmentMainBinding(
                view as LinearLayoutCompat,
                dividerMainFeature,
                ivAddFriend,
                ivAvatar,
                ivGuide,
                layoutBannerNative,
                layoutMyFriends,
                layoutMyZone,
                layoutNearbyLocations,
                layoutPhoneLocator,
                layoutRealtimeTracker,
                layoutToolbar,
                layoutNorteRa,
                viewTemp,
            )
        }
        // This line runs only when a lookup failed, because the successful path returns from
        // inside run.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
