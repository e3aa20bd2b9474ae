/*
 * Binds each saved zone into an item_zone row, choosing the title, address text and icons from the
 * zone's type, status and address. The base list adapter types items as Any, so every item that is
 * bound or asked for an id must be a Zone. Row clicks report the bound zone through
 * onItemClickListener. That listener is read at click time, so it can be set after the adapter is
 * built. getItemId supplies the ids that the fragment's stable-id setting relies on.
 */
package app.zone.create

import android.view.LayoutInflater
import android.view.ViewGroup
import adapters.BaseListAdapter
import adapters.BaseViewHolder
import app.databinding.ItemZoneBinding
import androidx.recyclerview.widget.DiffUtil
import extensions.show
import extensions.visibleIf
import app.res.R
import app.threading.ThreadExecutors
import androidx.viewbinding.ViewBinding
import com.elnetra.base.data.Zone
import com.elnetra.base.data.ZoneStatus
import com.elnetra.base.data.ZoneType

class ZoneListAdapter(
    executors: ThreadExecutors,
    diffCallback: DiffUtil.ItemCallback<Any>
) : BaseListAdapter<ViewBinding, Any>(executors, diffCallback) {

    /**
     * While this stays null, row clicks do nothing.
     */
    var onItemClickListener: ((Zone) -> Unit)? = null

    override fun bindItem(binding: ViewBinding, item: Any, holder: BaseViewHolder) {
        // Any item that is not a Zone, or any binding that is not an ItemZoneBinding, fails here
        // with a ClassCastException.
        val binder = binding as ItemZoneBinding
        val zone = item as Zone
        val context = binder.root.context
        // Rows are recycled, so the add/edit icon is shown again on every bind instead of relying
        // on an earlier state.
        binder.ivAddHomeOrEdit.show()
        binder.tvAddress.text = zone.address
        // Visibility uses isNotBlank while the icon checks below use isEmpty, so an address of
        // only spaces hides the text but still gets the saved-address icons.
        binder.tvAddress.visibleIf(zone.address.isNotBlank())
        // Home, Work and School get a fixed string title and an add icon while their address is
        // empty. Any other type shows its zoneName and always the edit icon.
        when(zone.type){
            ZoneType.Home -> {
                binder.tvTitle.text = context.getString(R.string.my_zone_label_home)
                binder.tvAddress.text = zone.address
                binder.ivAddress.run {
                    if (zone.address.isEmpty()) {
                        setImageResource(R.drawable.ic_save_address_home)
                    } else {
                        when(zone.status){
                            ZoneStatus.Dangerous -> setImageResource(R.drawable.ic_home_zone_danger)
                            ZoneStatus.Safe -> setImageResource(R.drawable.ic_home_zone_safe)
                        }
                    }
                }

                binder.ivAddHomeOrEdit.setImageResource(
                    if (zone.address.isEmpty()) R.drawable.ic_save_address_add else R.drawable.ic_edit_zone
                )
            }

            ZoneType.Work -> {
                binder.tvTitle.text = context.getString(R.string.my_zone_label_work)
                binder.ivAddress.run {
                    if (zone.address.isEmpty()) {
                        // An empty Work address uses the same drawable as a Dangerous work zone.
                        setImageResource(R.drawable.ic_work_zone_danger)
                    } else {
                        when(zone.status){
                            ZoneStatus.Dangerous -> setImageResource(R.drawable.ic_work_zone_danger)
                            ZoneStatus.Safe -> setImageResource(R.drawable.ic_work_zone_safe)
                        }
                    }
                }
                binder.ivAddHomeOrEdit.setImageResource(
                    if (zone.address.isEmpty()) R.drawable.ic_save_address_add else R.drawable.ic_edit_zone
                )
            }

            ZoneType.School -> {
                binder.ivAddress.run {
                    if (zone.address.isEmpty()) {
                        setImageResource(R.drawable.ic_save_address_school)
                    } else {
                        when(zone.status){
                            ZoneStatus.Dangerous -> setImageResource(R.drawable.ic_school_zone_danger)
                            // A Safe school zone reuses the empty-school drawable, so only
                            // Dangerous changes the school icon.
                            ZoneStatus.Safe -> setImageResource(R.drawable.ic_save_address_school)
                        }
                    }
                }
                binder.tvTitle.text = context.getString(R.string.my_zone_label_school)
                binder.ivAddHomeOrEdit.setImageResource(
                    if (zone.address.isEmpty()) R.drawable.ic_save_address_add else R.drawable.ic_edit_zone
                )
            }

            else -> {
                // Other zone types skip the empty-address check, so their icon depends on status
                // alone.
                binder.tvTitle.text = zone.zoneName
                when(zone.status){
                    ZoneStatus.Dangerous -> binder.ivAddress.setImageResource(R.drawable.ic_danger_zone_alert)
                    ZoneStatus.Safe -> binder.ivAddress.setImageResource(R.drawable.ic_safe_zone_alert)
                }
                binder.ivAddHomeOrEdit.setImageResource(R.drawable.ic_edit_zone)
            }
        }
        // The listener is replaced on each bind, so a recycled row reports the zone it now shows.
        binder.root.setOnClickListener {
            onItemClickListener?.invoke(zone)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_zone, parent, false)
        return ItemZoneBinding.bind(view)
    }

    /**
     * Zone.id becomes the stable id, so distinct zones need distinct ids; for example, a zone with
     * id 7 at position 0 returns 7L.
     */
    override fun getItemId(position: Int): Long {
        return (currentList[position] as Zone).id.toLong()
    }

}
