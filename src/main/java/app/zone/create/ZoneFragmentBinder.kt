/*
 * Builds the view binding for the zone-creation fragment's layout by looking up each required
 * child view by id under the fragment's root view. The lookups run as a chain of nested null
 * checks in a fixed order. The first missing view stops the chain, and control falls to a single
 * NullPointerException that names that view's id. Only when every lookup succeeds is the binding
 * constructed, with the root cast to LinearLayoutCompat and the found views passed by position.
 * The binder keeps no state between calls, so each invoke repeats the full lookup against the
 * fragment's current view.
 */
package app.zone.create

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import app.databinding.ZoneFragmentBinding
import app.res.ViewIds
import com.google.android.material.slider.Slider
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout

/**
 * Implementing Function1 lets an instance be passed or called anywhere a (Fragment) ->
 * ZoneFragmentBinding function is expected, so callers can write binder(fragment) to get a
 * binding.
 */
class ZoneFragmentBinder : Function1<Fragment, ZoneFragmentBinding> {
    /**
     * Either returns a binding whose view fields are all non-null or throws; it never returns a
     * partial binding. Calling it before the fragment has a view, or after that view is destroyed,
     * fails at requireView.
     */
    override fun invoke(fragment: Fragment): ZoneFragmentBinding {
        // requireView throws IllegalStateException when the fragment's view has not been created,
        // so the lookups below always run against a real root.
        val view = fragment.requireView()
        // Holds the id of the view looked up last, so the error names the missing one
        var id = ViewIds.cb_on_enter
        // Each findChildViewById searches under the root for the id, and the nullable cast turns a
        // missing view into null. A view that exists but has a different class makes the cast
        // throw ClassCastException instead of reaching the NullPointerException at the end.
        val cbOnEnter = ViewBindings.findChildViewById<View>(view, id) as AppCompatCheckBox?
        if (cbOnEnter != null) {
            // Each step reassigns id before its lookup, so when several views are missing the one
            // reported is the first in chain order. For example, if cb_on_enter is found but
            // cb_on_leave is not, the chain stops here and the message names cb_on_leave, even if
            // later views are also absent.
            id = ViewIds.cb_on_leave
            val cbOnLeave = ViewBindings.findChildViewById<View>(view, id) as AppCompatCheckBox?
            if (cbOnLeave != null) {
                id = ViewIds.edt_name
                val edtName = ViewBindings.findChildViewById<View>(view, id) as AppCompatEditText?
                if (edtName != null) {
                    id = ViewIds.edt_search
                    val edtSearch = ViewBindings.findChildViewById<View>(view, id) as AppCompatEditText?
                    if (edtSearch != null) {
                        id = ViewIds.fragmentMap
                        // fragmentMap must be present for the binding to be built; a null here
                        // ends the chain just like any other required view.
                        val fragmentMap = ViewBindings.findChildViewById<View>(view, id) as FragmentContainerView?
                        if (fragmentMap != null) {
                            id = ViewIds.iv_help
                            val ivHelp = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
                            if (ivHelp != null) {
                                id = ViewIds.ivSearch
                                val ivSearch = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
                                if (ivSearch != null) {
                                    id = ViewIds.ivZoneNameClear
                                    val ivZoneNameClear = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
                                    if (ivZoneNameClear != null) {
                                        id = ViewIds.layout_banner_native
                                        // The banner container is cast to
                                        // BannerNativeContainerLayout, so the layout must declare
                                        // that class or a subclass of it under this id.
                                        val layoutBannerNative = ViewBindings.findChildViewById<View>(view, id) as BannerNativeContainerLayout?
                                        if (layoutBannerNative != null) {
                                            id = ViewIds.layoutDangerous
                                            val layoutDangerous = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
                                            if (layoutDangerous != null) {
                                                id = ViewIds.layoutSafe
                                                val layoutSafe = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
                                                if (layoutSafe != null) {
                                                    id = ViewIds.layout_zone_name
                                                    val layoutZoneName = ViewBindings.findChildViewById<View>(view, id) as RelativeLayout?
                                                    if (layoutZoneName != null) {
                                                        id = ViewIds.nestedScrollView
                                                        // Views are checked in this order regardless of
                                                        // where they sit in the layout. Reordering these
                                                        // blocks changes which id the error reports, not
                                                        // whether the binding succeeds.
                                                        val nestedScrollView = ViewBindings.findChildViewById<View>(view, id) as NestedScrollView?
                                                        if (nestedScrollView != null) {
                                                            id = ViewIds.rlSearch
                                                            val rlSearch = ViewBindings.findChildViewById<View>(view, id) as RelativeLayout?
                                                            if (rlSearch != null) {
                                                                id = ViewIds.seekBarRadius
                                                                // seekBarRadius is cast to the Material Slider
                                                                // class, so a layout that declares a different
                                                                // widget class under this id throws
                                                                // ClassCastException here.
                                                                val seekBarRadius = ViewBindings.findChildViewById<View>(view, id) as Slider?
                                                                if (seekBarRadius != null) {
                                                                    id = ViewIds.toolbar_layout
                                                                    val toolbarLayout = ViewBindings.findChildViewById<View>(view, id) as ToolbarLayout?
                                                                    if (toolbarLayout != null) {
                                                                        id = ViewIds.tvAddress
                                                                        val tvAddress = ViewBindings.findChildViewById<View>(view, id) as MaterialTextView?
                                                                        if (tvAddress != null) {
                                                                            id = ViewIds.tv_label_alert_trigger
                                                                            val tvLabelAlertTrigger = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                                                            if (tvLabelAlertTrigger != null) {
                                                                                id = ViewIds.tv_label_radius
                                                                                val tvLabelRadius = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                                                                if (tvLabelRadius != null) {
                                                                                    id = ViewIds.tv_label_status
                                                                                    // tv_label_status is cast to MaterialTextView while
                                                                                    // the neighbouring labels use AppCompatTextView, so
                                                                                    // each id's declared class must match its own cast.
                                                                                    val tvLabelStatus = ViewBindings.findChildViewById<View>(view, id) as MaterialTextView?
                                                                                    if (tvLabelStatus != null) {
                                                                                        id = ViewIds.tv_label_zone_name
                                                                                        val tvLabelZoneName = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                                                                        if (tvLabelZoneName != null) {
                                                                                            id = ViewIds.tvRadius
                                                                                            // tvRadius is the last lookup; control reaches the
                                                                                            // constructor only after it succeeds.
                                                                                            val tvRadius = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                                                                            if (tvRadius != null) {
                                                                                                // The arguments are positional, so their order must
                                                                                                // match ZoneFragmentBinding's constructor
                                                                                                // parameters. Swapping two of the same type, such as
                                                                                                // layoutDangerous and layoutSafe, would still
                                                                                                // compile but bind each field to the wrong view. The
                                                                                                // root cast throws ClassCastException if the
                                                                                                // layout's root is not a LinearLayoutCompat.
                                                                                                return ZoneFragmentBinding(
                                                                                                    view as LinearLayoutCompat,
                                                                                                    cbOnEnter,
                                                                                                    cbOnLeave,
                                                                                                    edtName,
                                                                                                    edtSearch,
                                                                                                    ivHelp,
                                                                                                    ivSearch,
                                                                                                    ivZoneNameClear,
                                                                                                    layoutBannerNative,
                                                                                                    layoutDangerous,
                                                                                                    layoutSafe,
                                                                                                    layoutZoneName,
                                                                                                    seekBarRadius,
                                                                                                    toolbarLayout,
                                                                                                    tvAddress,
                                                                                                    tvRadius,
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because every successful path returns
        // above. getResourceName turns id into its package:type/entry form for the message, for
        // example a name ending in id/tvRadius when only the last view is missing.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
