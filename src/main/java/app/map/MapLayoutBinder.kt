/*
 * Builds the result screen's view binding from a fragment's inflated view. Six child views are
 * looked up in a fixed order, and each lookup runs only after the previous view was found. The
 * first missing view stops the chain, and its resource name goes into a NullPointerException. The
 * root must be a LinearLayoutCompat, or the cast throws.
 */
package app.map

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.card.MaterialCardView
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import app.res.ViewIds
import com.elnetra.featuremain.databinding.FragmentPhoneLocatorResultBinding
import androidx.viewbinding.ViewBindings
import kotlin.jvm.functions.Function1

class MapLayoutBinder : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val owner = value as Fragment
        val root: View = owner.requireView()
        // id always holds the view being looked up, so a missing one can be reported
        var id = ViewIds.card_iv_back
        // findChildViewById returns null for a missing id, and the cast to a nullable type keeps
        // that null; a view of another class would throw ClassCastException instead.
        val card_iv_back = ViewBindings.findChildViewById(root, id) as MaterialCardView?
        if (card_iv_back != null) {
            id = ViewIds.card_my_location
            val card_my_location = ViewBindings.findChildViewById(root, id) as MaterialCardView?
            if (card_my_location != null) {
                id = ViewIds.card_type_map
                val card_type_map = ViewBindings.findChildViewById(root, id) as MaterialCardView?
                if (card_type_map != null) {
                    id = ViewIds.frRealtimeTracker
                    val fr_realtime_tracker = ViewBindings.findChildViewById(root, id) as FragmentContainerView?
                    if (fr_realtime_tracker != null) {
                        id = ViewIds.iv_back
                        val iv_back = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
                        if (iv_back != null) {
                            id = ViewIds.layout_banner_native
                            val layout_banner_native = ViewBindings.findChildViewById(root, id) as BannerNativeContainerLayout?
                            if (layout_banner_native != null) {
                                // Reached only when all six views exist; the root itself is passed
                                // as the binding's root view.
                                val root_view = root as LinearLayoutCompat
                                return FragmentPhoneLocatorResultBinding(
                                    root_view,
                                    card_iv_back,
                                    card_my_location,
                                    card_type_map,
                                    layout_banner_native
                                )
                            }
                        }
                    }
                }
            }
        }
        // Because id is reassigned before each lookup, it names the first view that failed. If
        // card_my_location is absent, for example, the message carries card_my_location's name,
        // not card_iv_back's.
        val res_name = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $res_name")
    }
}
