package app.zone.create

import android.view.View
import com.google.common.util.concurrent.w_2

/**
 * The zone's status buttons: kind 1 marks the zone safe, any other kind dangerous. The marker and
 * circle are redrawn in the new status once the zone has a position.
 */
class ZoneOptionClickListener(private val fragment: CreateZoneFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Exactly one of the two layouts ends up selected, so the status is always safe or
        // dangerous.
        fragment.binding.layoutSafe.isSelected = kind == 1
        fragment.binding.layoutDangerous.isSelected = kind != 1
        // Without a position only the selection changes, and nothing is redrawn.
        fragment.placeViewModel.location?.let { location ->
            w_2.E(fragment) { ZoneMarkerUpdater(fragment, location, false).update() }
        }
    }
}
