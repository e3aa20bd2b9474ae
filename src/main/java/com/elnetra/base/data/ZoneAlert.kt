package com.elnetra.base.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One recorded enter or leave of a friend at a zone, a row of the ZoneAlert table. An id of 0 lets
 * the database assign the next one on insert.
 */
@Entity(tableName = "ZoneAlert")
data class ZoneAlert(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int,
    @ColumnInfo(name = "user_id") @JvmField val userId: String?,
    @ColumnInfo(name = "user_name") @JvmField val userName: String?,
    @ColumnInfo(name = "avatar") @JvmField val avatar: String?,
    @ColumnInfo(name = "battery_percent") @JvmField val batteryPercent: Int?,
    @ColumnInfo(name = "zone_id") @JvmField val zoneId: Int,
    @ColumnInfo(name = "zone_name") @JvmField val zoneName: String?,
    @ColumnInfo(name = "zone_radius") @JvmField val zoneRadius: Int?,
    @ColumnInfo(name = "zone_latitude") @JvmField val zoneLatitude: String?,
    @ColumnInfo(name = "zone_longitude") @JvmField val zoneLongitude: String?,
    @ColumnInfo(name = "friend_latitude") @JvmField val friendLatitude: String?,
    @ColumnInfo(name = "friend_longitude") @JvmField val friendLongitude: String?,
    @ColumnInfo(name = "is_enter") @JvmField val isEnter: Boolean?,
    @ColumnInfo(name = "status") @JvmField val status: Int?,
    @ColumnInfo(name = "time") @JvmField val time: Long?
)
