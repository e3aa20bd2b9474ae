/*
 * Dispatches on the type code for MyZonesFragment. Type 0 copies a layout update's data into the
 * zone adapter, and 1 and 2 bind a banner or an action resource. Type 3 forwards a back press, and
 * any other type opens the zone editor for the given zone.
 */
package app.zone.create

import app.jobs.OpenCreateOrEditZone
import ads.ActionResource
import ads.BannerResource
import app.screen.LayoutInfoUpdate
import com.elnetra.base.data.Zone

class CreateZoneCallback(private val owner: MyZonesFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                if (value is LayoutInfoUpdate<*>) {
                    val list = (value.data as Collection<Any>).toMutableList()
                    owner.zoneAdapter.submitList(list)
                }
            }
            1 -> {
                owner.bindBanner(owner.binding.layoutBannerNative, value as BannerResource, "my_zones_bottom")
            }
            2 -> {
                // Chains a type-3 callback, so handling the action resource ends in the view
                // model's back press.
                owner.bindActionResource(value as ActionResource, "back_from_my_zones", CreateZoneCallback(owner, 3))
            }
            3 -> {
                owner.viewModel.onBackPress(owner) {}
            }
            else -> {
                owner.navigate(OpenCreateOrEditZone(value as Zone))
            }
        }
    }
}
