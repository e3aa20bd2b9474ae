/*
 * Models a geofenced place as a parcelable record holding coordinates, a radius, enter and leave
 * flags and a safety status. The companion builds a blank zone and the three default fixed zones,
 * Home, School and Work, with ids 1 to 3. It also picks a map marker drawable from a zone id and
 * status. Those same ids tie the defaults to their dedicated icons.
 */
package com.elnetra.base.data

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.resources2.DrawableResources
import app.resources2.R.string as StringIds

@Parcelize
data class Zone(
    val id: Int,
    val zoneName: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val type: ZoneType,
    var radius: Int = CURRENT_ZONE_RADIUS,
    var onEnter: Boolean = true,
    var onLeave: Boolean = true,
    var status: ZoneStatus = ZoneStatus.Safe
) : Parcelable {
    /**
     * True only for Home, School and Work; Other yields false.
     */
    fun isFixedZoneType() = listOf(ZoneType.Home, ZoneType.School, ZoneType.Work).contains(this.type)

    companion object {
        // Blank placeholder with ID_NONE, empty name and address, 0.0 coordinates, type Other and
        // the default radius.
        fun newZone() = Zone(ID_NONE, "", "", 0.0, 0.0, ZoneType.Other, CURRENT_ZONE_RADIUS)
        // Default radius for every zone built without an explicit radius.
        const val CURRENT_ZONE_RADIUS = 40
        // Ids 1 to 3 are used both by the default zones and by getZoneMakerIcon, so changing one
        // changes which icon that zone gets.
        private const val ZONE_HOME_ID = 1
        private const val ZONE_SCHOOL_ID = 2
        private const val ZONE_WORK_ID = 3
        var ID_NONE = -1


        // Returns Home, School, Work in that order, each with a label resolved through context, an
        // empty address, 0.0 coordinates, the default radius, both flags on and status Safe.
        fun createHomeSchoolWorkZoneDefault(context: Context): List<Zone> {
            return buildList {
                add(
                    Zone(
                        ZONE_HOME_ID,
                        context.getString(StringIds.my_zone_label_home),
                        "",
                        0.0,
                        0.0,
                        ZoneType.Home,
                        onEnter = true,
                        onLeave = true,
                        status = ZoneStatus.Safe
                    )
                )

                add(
                    Zone(
                        ZONE_SCHOOL_ID,
                        context.getString(StringIds.my_zone_label_school),
                        "",
                        0.0,
                        0.0,
                        ZoneType.School,
                        onEnter = true,
                        onLeave = true,
                        status = ZoneStatus.Safe
                    )
                )

                add(
                    Zone(
                        ZONE_WORK_ID,
                        context.getString(StringIds.my_zone_label_work),
                        "",
                        0.0,
                        0.0,
                        ZoneType.Work,
                        onEnter = true,
                        onLeave = true,
                        status = ZoneStatus.Safe
                    )
                )
            }
        }

        // Matches on id, not type: ids 1, 2 and 3 get the home, school and work icons, and any
        // other id gets the generic icon. Safe picks the safe variant and any other status the
        // dangerous one, so (2, Dangerous) gives ic_maker_school_dangerous.
        fun getZoneMakerIcon(zoneId: Int, zoneStatus: ZoneStatus): Int {
            return when (zoneId) {
                ZONE_HOME_ID -> {
                    if (zoneStatus is ZoneStatus.Safe) DrawableResources.ic_maker_home_safe else DrawableResources.ic_maker_home_dangerous
                }
                ZONE_SCHOOL_ID -> {
                    if (zoneStatus is ZoneStatus.Safe) DrawableResources.ic_maker_school_safe else DrawableResources.ic_maker_school_dangerous
                }
                ZONE_WORK_ID -> {
                    if (zoneStatus is ZoneStatus.Safe) DrawableResources.ic_maker_work_safe else DrawableResources.ic_maker_work_dangerous
                }
                else -> {
                    if (zoneStatus is ZoneStatus.Safe) DrawableResources.ic_maker_safe else DrawableResources.ic_maker_dangerous
                }
            }
        }
    }


}
