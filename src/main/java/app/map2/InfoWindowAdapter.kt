/*
 * Supplies the map's marker pop-up. `getInfoWindow` inflates a custom layout showing the marker's
 * title and returns it as the whole window, so the map does not fall back to `getInfoContents`,
 * which returns null. The layout is inflated anew on every call, with no parent.
 */
package app.map2

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.res.LayoutIds
import app.res.ViewIds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class InfoWindowAdapter(val activity: FragmentActivity) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View? {
        val infoWindow = activity.layoutInflater.inflate(LayoutIds.custom_infor, null)
        val tvAddress = infoWindow.findViewById<TextView>(ViewIds.tv_title)
        tvAddress.text = marker.title
        return infoWindow
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
