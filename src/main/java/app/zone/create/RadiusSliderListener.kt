/*
 * Shows each slider value as "<value> m" in the radius label and redraws the zone at the chosen
 * location, if there is one; without a location only the label changes.
 */
package app.zone.create

import com.google.android.material.slider.Slider

class RadiusSliderListener(private val fragment: CreateZoneFragment) : Slider.OnChangeListener{
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        val a=fragment
        a.binding.tvRadius.text = "$value m"
        a.placeViewModel.location?.let { location ->
            a.drawZone(location,true)
        }
    }
}
