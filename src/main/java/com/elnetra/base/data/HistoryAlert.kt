/*
 * Holds one zone enter or exit event for a user: zone geometry, the user's position and battery,
 * and a status that picks a marker icon. viewType and dateDisplay sit outside the constructor, so
 * copy, equals and parcelling leave them out, and a list sets them later.
 */
package com.elnetra.base.data

import androidx.annotation.Keep

import app.resources2.DrawableResources

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HistoryAlert(
    val id: Int,
    val userId: String,
    val userName: String,
    val avatar: String,
    val batteryPercent: Int,
    val zoneId: Int,
    val zoneName: String,
    val zoneRadius: Int,
    val zoneLatitude: Double,
    val zoneLongitude: Double,
    val friendLatitude: Double,
    val friendLongitude: Double,
    val isEnter: Boolean,
    val status: Int,
    val time: Long,
) : Parcelable {
    var viewType: Int = VIEW_TYPE_ITEM
    var dateDisplay = ""

    // Headers are keyed by their date text, items by their id
    val adapterItemId: Long
        get() = if (viewType == VIEW_TYPE_HEADER) dateDisplay.hashCode().toLong() else id.toLong()

    companion object {

        const val VIEW_TYPE_HEADER = 100
        const val VIEW_TYPE_ITEM = 200

        // Only ZoneStatus.Safe gets the safe marker; any other status value, known or not, gets
        // the dangerous one.
        fun getZoneMakerIcon(zoneStatus: Int): Int {
            return if (zoneStatus == ZoneStatus.Safe.type) {
                DrawableResources.ic_maker_safe
            } else {
                DrawableResources.ic_maker_dangerous
            }
        }

    }
}
