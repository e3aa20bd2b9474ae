/*
 * Sends the zone name, a square size, the primary colour and a NorteRaUiHandler in mode 2 to
 * w_2.p. In that mode, the handler's invoke puts any Bitmap it receives into the avatar view.
 */
package app.nortera

import app.res.R.color as ColorIds
import app.res.Dimen
import com.google.common.util.concurrent.w_2

class ZoneMarkerIconLoader(
    private val zoneName: String,
    private val fragment: ZoneAlertDetailFragment
) {

    suspend fun load() {
        // The same dimension is read for both width and height, so the requested image is square.
        val width = fragment.resources.getDimensionPixelSize(Dimen._48dp)
        w_2.p(
            zoneName,
            width,
            fragment.resources.getDimensionPixelSize(Dimen._48dp),
            fragment.requireContext().getColor(ColorIds.colorPrimary),
            NorteRaUiHandler(fragment, 2)
        )
    }
}
