/*
 * Binds friends into list rows showing avatar, name, country, distance and online status. The
 * fragment sets `lastLocation` from location updates, and each row measures its distance from it.
 * Rows resolve the country with a `Geocoder` lookup while binding. Stable ids and binding both
 * require every item to be a `User`.
 */
package app.map2

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import adapters.BaseListAdapter
import adapters.BaseViewHolder
import app.countrycode.ItemSelectClickListener
import app.firebase.support.ActivityUtils
import app.collection.ListUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import app.res.Drawable2
import app.threading.ThreadExecutors
import binding.ItemFriendBinding
import com.google.android.gms.maps.model.LatLng
import com.elnetra.base.data.User
import java.util.Locale

class FriendsVerticalAdapter(
    threadExecutors: ThreadExecutors,
    diffUtilItemCallback: DiffUtil.ItemCallback<Any>
) : BaseListAdapter<ViewBinding, Any>(threadExecutors, diffUtilItemCallback) {

    override fun getItemId(position: Int): Long {
        // Derives the id from `userId`, so a row keeps its id when the list reorders; a non-`User`
        // item makes the cast throw.
        return (currentList[position] as User).userId.hashCode().toLong()
    }

    var userActions: MapStateHandler? = null
    /**
     * The origin for the distance column; when null, it is read as 0.0, 0.0 below.
     */
    var lastLocation: LatLng? = null
    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        return ItemFriendBinding.inflate(LayoutInflater.from(parent.context), parent)
    }

    override fun bindItem(
        binding: ViewBinding, item: Any, holder: BaseViewHolder
    ) {
        val binding = binding as ItemFriendBinding
        val user = item as User
        val view = binding.root
        val context = view.context
        // Captured at bind time and passed to the click listener, so it is the position the row
        // had when it was bound.
        val position = holder.bindingAdapterPosition
        setOnlineStatusIcon(binding.statusIcon, user)
        // The avatar URL also serves as the Glide cache signature, so a changed URL loads fresh
        // instead of reusing the cached image. An empty URL loads the placeholder drawable
        // directly.
        if (user.avt.length > 0) {
            Glide.with(context).load(user.avt).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .signature(ObjectKey(user.avt))
                .placeholder(Drawable2.ic_avt_empty)
                .error(
                    Drawable2.ic_avt_empty
                ).into(binding.avatar)
        } else {
            Glide.with(context).load(Drawable2.ic_avt_empty).into(binding.avatar)
        }
        binding.name.text = user.name
        // A location of exactly 0.0 for both coordinates counts as no location: the distance text
        // is emptied, and the country text is not touched.
        if (user.userLocation.lat != 0.0 || user.userLocation.lng != 0.0) {
            val address = LatLng(user.userLocation.lat, user.userLocation.lng)
            var addressName: String? = null
            // Any geocoder failure leaves `addressName` null, which clears the country text. Only
            // the first result's country name is used.
            try {
                val geocoder = Geocoder(view.context, Locale.getDefault())
                val addresses = geocoder.getFromLocation(address.latitude, address.longitude, 1)
                if (addresses != null) {
                    val ad = ListUtils.firstOrNull(addresses) as Address?
                    if (ad != null) {
                        addressName = ad.countryName
                    }
                }
            } catch (e: Exception) {

            }
            binding.country.text = addressName
            val startLatitude = lastLocation?.latitude ?: 0.0
            val startLongitude = lastLocation?.longitude ?: 0.0
            val results = FloatArray(1)
            Location.distanceBetween(
                startLatitude, startLongitude,
                user.userLocation.lat, user.userLocation.lng, results
            )
            val distanceInMeters = results[0]
            // Distances under 1000 m show in metres, otherwise in kilometres, both to two decimals
            // in the default locale. For example, 850.5 gives "850.50 m" and 2500 gives "2.50 km".
            binding.distance.text = if (distanceInMeters < 1000f) {
                String.format(Locale.getDefault(), "%.2f m", distanceInMeters)
            } else {
                String.format(Locale.getDefault(), "%.2f km", distanceInMeters / 1000f)
            }
        } else {
            binding.distance.text = ""
        }
        view.setOnClickListener(ItemSelectClickListener(this, user, position, 1))
    }

    companion object {
        @JvmStatic
        fun setOnlineStatusIcon(
            view: AppCompatImageView,
            user: User
        ) {
            val currentTimeSeconds = ActivityUtils.currentTimeSeconds()
            if (user.hasOnline) {
                // An online user whose last location update is over 600 seconds old shows as
                // sleeping. At a current time of 10,000 and an update at 9,300, the gap is 700,
                // which picks the sleep icon; an update at 9,500 gives 500 and the online icon.
                // Offline users get the offline icon whatever the time.
                if (currentTimeSeconds - user.userLocation.lastLocationUpdateTime > 600) {
                    view.setImageResource(Drawable2.ic_status_friend_sleep)
                } else {
                    view.setImageResource(Drawable2.ic_status_friend_online)
                }
            } else {
                view.setImageResource(Drawable2.ic_status_friend_offline)
            }
        }
    }
}
