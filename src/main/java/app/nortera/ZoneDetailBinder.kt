/*
 * Builds FragmentZoneDetailBinding from a fragment's view by finding each required child id in a
 * fixed order. The id variable always holds the id being checked, so when a lookup returns null
 * the code falls out of the nesting to the shared throw and reports that view's resource name. The
 * map container and the four title text views are only checked for presence and are not passed
 * into the binding. The root view itself must be a LinearLayoutCompat.
 */
package app.nortera

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import app.res.ViewIds
import com.google.android.material.imageview.ShapeableImageView
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import databinding.FragmentZoneDetailBinding
import androidx.viewbinding.ViewBindings

class ZoneDetailBinder : Function1<Fragment, FragmentZoneDetailBinding> {

    override fun invoke(p1: Fragment): FragmentZoneDetailBinding {
        // requireView throws IllegalStateException when the fragment has no view yet, so this must
        // run after onCreateView.
        val view = p1.requireView()
        // Tracks the id being looked up so a failure reports the missing view
        var id = ViewIds.fragmentMapDetail
        // The map container must exist even though no reference to it is kept.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, id) != null) {
            id = ViewIds.iv_avatar
            val ivAvatar = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
            if (ivAvatar != null) {
                id = ViewIds.layout_banner_native
                val layoutBannerNative = ViewBindings.findChildViewById<BannerNativeContainerLayout>(view, id)
                if (layoutBannerNative != null) {
                    id = ViewIds.layout_toolbar
                    val layoutToolbar = ViewBindings.findChildViewById<ToolbarLayout>(view, id)
                    if (layoutToolbar != null) {
                        id = ViewIds.tv_action
                        val tvAction = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (tvAction != null) {
                            id = ViewIds.tv_battery
                            val tvBattery = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (tvBattery != null) {
                                id = ViewIds.tv_time
                                val tvTime = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                if (tvTime != null) {
                                    // The four title views are checked but not stored, so a layout
                                    // missing any of them fails here even though the binding never
                                    // uses them.
                                    id = ViewIds.tv_title_action
                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                        id = ViewIds.tv_title_battery
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                            id = ViewIds.tv_title_time
                                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                id = ViewIds.tv_title_zone_name
                                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                    id = ViewIds.tv_user_name
                                                    val tvUserName = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                                    if (tvUserName != null) {
                                                        id = ViewIds.tv_zone_name
                                                        val tvZoneName = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                                        if (tvZoneName != null) {
                                                            // The cast fails with ClassCastException if the
                                                            // layout root is any other view type; the
                                                            // missing-view message does not cover that case.
                                                            return FragmentZoneDetailBinding(
                                                                view as LinearLayoutCompat,
                                                                ivAvatar,
                                                                layoutBannerNative,
                                                                layoutToolbar,
                                                                tvAction,
                                                                tvBattery,
                                                                tvTime,
                                                                tvUserName,
                                                                tvZoneName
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
            }
        }
        // getResourceName gives the package:type/entry form. For example, a layout missing
        // tv_battery leaves id at ViewIds.tv_battery, and the message names that entry.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
