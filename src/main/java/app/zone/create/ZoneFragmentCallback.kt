/*
 * Handles the events and results of the zone create-or-edit screen, with caseId choosing each
 * instance's behaviour. Case 0 validates the form and saves or updates the zone through the
 * fragment's view model; cases 1, 2 and 3 react to results by showing the update, create or delete
 * success message and leaving the screen; case 4 binds a banner; and any other id binds an action
 * resource whose continuation is a new case-0 instance. Each branch casts p1 to the type its case
 * expects, so a wrong payload type throws ClassCastException.
 */
package app.zone.create

import ads.ActionResource
import ads.BannerResource
import app.firebase.support.ActivityUtils
import app.res.R
import app.screen.ErrorResource
import app.screen.LayoutInfoUpdate
import app.screen.LoadingEvent
import app.screen.UiResource
import com.elnetra.base.data.Zone
import com.elnetra.base.data.ZoneStatus

class ZoneFragmentCallback(private val fragment: CreateZoneFragment, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val a= fragment
        when (caseId) {
            0 -> {
                val name = a.binding.edtName.text.toString().trim()
                val address = a.binding.tvAddress.text.toString()
                val point = a.placeViewModel.location

                when {
                    // The name was trimmed, so a name made only of spaces lands here too; clearing
                    // the field removes those spaces.
                    name.isEmpty() -> {
                        a.binding.edtName.setText("")
                        a.showSnackBar(
                            a.getString(R.string.create_zone_name_required)
                        )
                    }

                    point == null -> {
                        a.showSnackBar(
                            a.getString(R.string.create_zone_location_required)
                        )
                    }

                    else -> {
                        // Existing zones are taken from the state only when it is a
                        // LayoutInfoUpdate; in any other state the list is empty and both
                        // duplicate checks pass.
                        val zoneState = a.viewModel.zoneStateFlow.value
                        // Other zones, excluding the one being edited
                        val zones = (if (zoneState is LayoutInfoUpdate<*>) (zoneState.data as Collection<Zone>).toMutableList() else ArrayList<Zone>())
                            .filter { it.id != a.zone.id }

                        when {
                            // The name check runs before the address check, and only the first
                            // failing check shows a message. Stored names are trimmed before the
                            // case-insensitive compare, so a stored " Home " matches the input
                            // "home".
                            zones.isNotEmpty() && zones.any { it.zoneName.trim().equals(name, ignoreCase = true) } -> {
                                a.showSnackBar(
                                    a.getString(R.string.create_zone_name_already_exists)
                                )
                            }

                            // Stored addresses are trimmed but the address label text is not, so
                            // spaces around the label text prevent a match.
                            zones.isNotEmpty() && zones.any { it.address.trim().equals(address, ignoreCase = true) } -> {
                                a.showSnackBar(
                                    a.getString(R.string.create_zone_address_already_exists)
                                )
                            }

                            else -> {
                                // The slider value is truncated by toInt, so 150.7 saves a radius
                                // of 150.
                                val zoneNew = Zone(
                                    a.zone.id,
                                    name,
                                    address,
                                    point.latitude,
                                    point.longitude,
                                    a.zone.type,
                                    a.binding.seekBarRadius.value.toInt(),
                                    a.binding.cbOnEnter.isChecked,
                                    a.binding.cbOnLeave.isChecked,
                                    when {
                                        // The status is Safe only when layoutSafe is selected. Any other
                                        // state saves Dangerous.
                                        a.binding.layoutSafe.isSelected -> {
                                            ZoneStatus.Safe
                                        }

                                        else -> {
                                            ZoneStatus.Dangerous
                                        }
                                    }
                                )
                                // Zone.ID_NONE marks a zone not yet stored, which is saved with id
                                // 0; any other id is updated in place.
                                if (a.zone.id == Zone.ID_NONE) {
                                    a.viewModel.saveZone(zoneNew.copy(id = 0))
                                } else {
                                    a.viewModel.update(zoneNew)
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                // Loading shows the loading view, an error only removes it, and success removes
                // it, shows the message and leaves the screen; any other result type is ignored.
                val result = p1 as UiResource<*>
                when (result) {
                    is LoadingEvent -> {
                        ActivityUtils.showLoadingView(a.requireActivity(), false)
                    }

                    is ErrorResource<*> -> {
                        ActivityUtils.removeLoadingView(a.requireActivity())
                    }

                    is LayoutInfoUpdate<*> -> {
                        ActivityUtils.removeLoadingView(a.requireActivity())
                        a.showSnackBar(
                            a.getString(R.string.my_zone_update_success)
                        )
                        a.navigateBack()
                    }
                }
            }

            2 -> {
                val result = p1 as UiResource<*>

                // Only success is handled here; loading and error results leave the screen as it
                // is.
                if (result is LayoutInfoUpdate<*>) {
                    a.showSnackBar(
                        (a.getString(R.string.my_zone_create_success))
                    )
                    a.navigateBack()
                }
            }

            3 -> {
                val result = p1 as UiResource<*>
                when (result) {
                    is LoadingEvent -> {
                        ActivityUtils.showLoadingView(a.requireActivity(), false)
                    }

                    is ErrorResource<*> -> {
                        ActivityUtils.removeLoadingView(a.requireActivity())
                    }

                    is LayoutInfoUpdate<*> -> {
                        ActivityUtils.removeLoadingView(a.requireActivity())
                        a.showSnackBar(
                            (a.getString(R.string.my_zone_delete_success))
                        )
                        a.navigateBack()
                    }
                }
            }

            4 -> {
                val result = p1 as BannerResource
                a.bindBanner(
                    a.binding.layoutBannerNative,
                    result,
                    "zone_detail_bottom"
                )

            }

            else -> {
                val result = p1 as ActionResource
                // The callback passed is a new case-0 instance, so whenever bindActionResource
                // calls it, the full validation and save above run.
                a.bindActionResource(
                    result,
                    "zone_create_or_update",
                    ZoneFragmentCallback(a, 0)
                )
            }
        }

    }
}
