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
import viewlookup.ViewLookup

/**
 * Binds the zone-detail layout from the fragment's root view; every listed child must exist or
 * invoke throws.
 */
class ZoneDetailBinder : Function1<Fragment, FragmentZoneDetailBinding> {

    override fun invoke(p1: Fragment): FragmentZoneDetailBinding {
        val view = p1.requireView()
        // Tracks the id being looked up so a failure reports the missing view
        var id = ViewIds.fragmentMapDetail
        // The map container and the title views are only checked for presence; the binding object
        // does not keep them.
        if (ViewLookup.findChild<FragmentContainerView>(id, view) != null) {
            id = ViewIds.iv_avatar
            val ivAvatar = ViewLookup.findChild<ShapeableImageView>(id, view)
            if (ivAvatar != null) {
                id = ViewIds.layout_banner_native
                val layoutBannerNative = ViewLookup.findChild<BannerNativeContainerLayout>(id, view)
                if (layoutBannerNative != null) {
                    id = ViewIds.layout_toolbar
                    val layoutToolbar = ViewLookup.findChild<ToolbarLayout>(id, view)
                    if (layoutToolbar != null) {
                        id = ViewIds.tv_action
                        val tvAction = ViewLookup.findChild<AppCompatTextView>(id, view)
                        if (tvAction != null) {
                            id = ViewIds.tv_battery
                            val tvBattery = ViewLookup.findChild<AppCompatTextView>(id, view)
                            if (tvBattery != null) {
                                id = ViewIds.tv_time
                                val tvTime = ViewLookup.findChild<AppCompatTextView>(id, view)
                                if (tvTime != null) {
                                    id = ViewIds.tv_title_action
                                    if (ViewLookup.findChild<AppCompatTextView>(id, view) != null) {
                                        id = ViewIds.tv_title_battery
                                        if (ViewLookup.findChild<AppCompatTextView>(id, view) != null) {
                                            id = ViewIds.tv_title_time
                                            if (ViewLookup.findChild<AppCompatTextView>(id, view) != null) {
                                                id = ViewIds.tv_title_zone_name
                                                if (ViewLookup.findChild<AppCompatTextView>(id, view) != null) {
                                                    id = ViewIds.tv_user_name
                                                    val tvUserName = ViewLookup.findChild<AppCompatTextView>(id, view)
                                                    if (tvUserName != null) {
                                                        id = ViewIds.tv_zone_name
                                                        val tvZoneName = ViewLookup.findChild<AppCompatTextView>(id, view)
                                                        if (tvZoneName != null) {
                                                            // The root view is cast to LinearLayoutCompat, so
                                                            // the layout's top element must be that type.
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
        // Reached as soon as any lookup fails; id still holds that view's id, so the message names
        // the first missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
