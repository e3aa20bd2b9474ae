package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A zone as stored in the Zone table: type and status are kept as their int codes. An id of 0 lets
 * the database assign the next one on insert.
 */
@Entity(tableName = "Zone")
data class Zone2(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int,
    @ColumnInfo(name = "name") @JvmField val name: String,
    @ColumnInfo(name = "address") @JvmField val address: String,
    @ColumnInfo(name = "latitude") @JvmField val latitude: Double,
    @ColumnInfo(name = "longitude") @JvmField val longitude: Double,
    @ColumnInfo(name = "type") @JvmField val type: Int,
    @ColumnInfo(name = "radius") @JvmField val radius: Int,
    @ColumnInfo(name = "on_enter") @JvmField val onEnter: Boolean,
    @ColumnInfo(name = "on_leave ") @JvmField val onLeave: Boolean,
    @ColumnInfo(name = "status") @JvmField val status: Int
)
