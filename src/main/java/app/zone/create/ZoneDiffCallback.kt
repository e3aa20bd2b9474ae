package app.zone.create

import androidx.recyclerview.widget.DiffUtil
import com.elnetra.base.data.Zone

/** Rows of the zone list are the same zone by id, and unchanged when every field is equal. */
class ZoneDiffCallback : DiffUtil.ItemCallback<Any>() {
    /**
     * Every row must be a Zone, or these casts throw ClassCastException.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as Zone).id == (newItem as Zone).id

    /**
     * Uses Zone's equals, the data-class comparison of every field.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as Zone) == (newItem as Zone)
}
