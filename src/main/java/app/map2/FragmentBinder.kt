/*
 * Builds a FriendsTrackerBinding from a fragment's already-inflated view by finding each required
 * child by ID and casting it to its expected type. The lookups run one after another inside a
 * single block. Before each search, the ID being searched for is recorded, so when any lookup
 * comes back null the block exits early and that recorded ID names the missing view in the thrown
 * exception. The fragment must already have its view, or requireView throws.
 */
package app.map2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import binding.FriendsTrackerBinding
import androidx.viewbinding.ViewBindings

/**
 * Implements the function type, so an instance can be passed wherever a Fragment-to-binding
 * mapping is expected.
 */
class FragmentBinder : (Fragment) -> FriendsTrackerBinding {
    override fun invoke(fragment: Fragment): FriendsTrackerBinding {
        val rootView = fragment.requireView()
        // Assigned just before each search, so it still holds the failing ID when the block is
        // left early.
        var viewId: Int
        rootView.run {
            viewId = ViewIds.card_iv_back
            // return@run leaves only the run block, not invoke, so control falls through to the
            // error path. A view of another type throws ClassCastException rather than reaching
            // that path.
            val cardIvBack = ViewBindings.findChildViewById(rootView, viewId) as MaterialCardView? ?: return@run
            viewId = ViewIds.card_my_location
            val cardMyLocation = ViewBindings.findChildViewById(rootView, viewId) as MaterialCardView? ?: return@run
            viewId = ViewIds.card_my_zones
            val cardMyZones = ViewBindings.findChildViewById(rootView, viewId) as MaterialCardView? ?: return@run
            viewId = ViewIds.card_sos
            // Required to exist, but not kept in the binding
            ViewBindings.findChildViewById(rootView, viewId) as MaterialCardView? ?: return@run
            viewId = ViewIds.card_type_map
            val cardTypeMap = ViewBindings.findChildViewById(rootView, viewId) as MaterialCardView? ?: return@run
            viewId = ViewIds.card_warning_permission
            val cardWarningPermission = ViewBindings.findChildViewById(rootView, viewId) as MaterialCardView? ?: return@run
            viewId = ViewIds.card_zone_alert
            val cardZoneAlert = ViewBindings.findChildViewById(rootView, viewId) as MaterialCardView? ?: return@run
            viewId = ViewIds.frRealtimeTracker
            // Checked for presence only, like card_sos and iv_back, with no field in the binding.
            ViewBindings.findChildViewById(rootView, viewId) as FragmentContainerView? ?: return@run
            viewId = ViewIds.iv_add_friend
            val ivAddFriend = ViewBindings.findChildViewById(rootView, viewId) as AppCompatImageView? ?: return@run
            viewId = ViewIds.iv_back
            ViewBindings.findChildViewById(rootView, viewId) as AppCompatImageView? ?: return@run
            viewId = ViewIds.ivEmptyFriend
            val ivEmptyFriend = ViewBindings.findChildViewById(rootView, viewId) as AppCompatImageView? ?: return@run
            viewId = ViewIds.layout_banner_native
            val layoutBannerNative = ViewBindings.findChildViewById(rootView, viewId) as BannerNativeContainerLayout? ?: return@run
            viewId = ViewIds.layout_bottom_sheet
            val layoutBottomSheet = ViewBindings.findChildViewById(rootView, viewId) as BottomAppBar? ?: return@run
            viewId = ViewIds.rcl_list_friend
            val rclListFriend = ViewBindings.findChildViewById(rootView, viewId) as RecyclerView? ?: return@run
            viewId = ViewIds.tv_empty_friend
            val tvEmptyFriend = ViewBindings.findChildViewById(rootView, viewId) as AppCompatTextView? ?: return@run
            viewId = ViewIds.tv_label_your_friends
            val tvLabelYourFriends = ViewBindings.findChildViewById(rootView, viewId) as MaterialTextView? ?: return@run
            viewId = ViewIds.view_drag
            // Taken as a plain View with no cast, so any view type matches this ID.
            val viewDrag: View = ViewBindings.findChildViewById(rootView, viewId) ?: return@run
            // Because run is inline, this return exits invoke itself. The root must be a
            // LinearLayoutCompat or the cast throws. The binding receives fifteen arguments,
            // leaving out the three presence-only views.
            return FriendsTrackerBinding(rootView as LinearLayoutCompat, cardIvBack, cardMyLocation, cardMyZones, cardTypeMap, cardWarningPermission, cardZoneAlert, ivAddFriend, ivEmptyFriend, layoutBannerNative, layoutBottomSheet, rclListFriend, tvEmptyFriend, tvLabelYourFriends, viewDrag)
        }

        // Reached only after a failed lookup. For example, if rcl_list_friend is absent, viewId
        // still equals ViewIds.rcl_list_friend, and the message names that resource.
        val name = rootView.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
