/*
 * Shows one user's details in a sheet: an address for their location, online status, name, phone
 * and avatar, with buttons for directions and for following their location. The User and a
 * realtime flag are read through FragmentArgumentDelegate properties, and setupViews fills every
 * view from them. The follow button dismisses the sheet before invoking onShowCallback, and any
 * dismissal calls onDismissCallback after the base handling. Empty names and phones fall back to
 * string resources, and an empty avatar URL leads to a bitmap generated from the name.
 */
package app.countrycode

import android.content.DialogInterface
import extensions.hide
import extensions.visibleIf
import app.collection.ListUtils
import app.location.LocationTracker
import app.res.Drawable2
import app.res.LayoutIds
import app.res.R.string as StringIds
import app.ui.base.FragmentArgumentDelegate
import app.ui.base.ScreenType
import utils.ViewUtils
import app.res.Dimen
import app.res.R.color as ColorIds
import com.google.android.gms.maps.model.LatLng
import com.elnetra.base.data.User
import com.elnetra.featuremain.databinding.DialogInfoFriendBinding
import javax.inject.Inject
import delegates.ViewBindingDelegate
import ui.dialog.BaseBindingDialog
import ui.press.PressFeedback

class FriendInfoDialog: BaseBindingDialog<DialogInfoFriendBinding>(LayoutIds.dialog_info_friend, 5) {

    /**
     * Assigned in onAttach, so reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var locationManager: LocationTracker

    /** Fills the injected location tracker from the application component (this sheet has no Hilt base). */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The application context must implement GeneratedComponentManager and its component must
        // be ApplicationComponent, or these casts throw ClassCastException.
        val component = (context.applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>)
            .generatedComponent() as app.lifecycle.ApplicationComponent
        locationManager = component.locationTracker.get() as LocationTracker
    }

    /**
     * Invoked after dismiss when the follow button is pressed.
     */
    var onShowCallback: (() -> Unit)? = null
    /**
     * Invoked from onDismiss after the base class has handled the dismissal.
     */
    var onDismissCallback: (() -> Unit)? = null

    override val binding: DialogInfoFriendBinding by ViewBindingDelegate(FriendInfoBindingFactory())
    var user: User by FragmentArgumentDelegate()

    /**
     * Decides whether an empty phone number hides the phone view or shows placeholder text.
     */
    var isFromRealtime: Boolean by FragmentArgumentDelegate()

    private val screenType = ScreenType.None

    override fun setupViews() {
        PressFeedback.attach(binding.btDirection)
            .setClickListener(DirectionsClickListener(this, 0))

        PressFeedback.attach(binding.btFollowLocation)
            .setClickListener {
                dismiss()
                onShowCallback?.invoke()
            }

        // The address is looked up from the user's coordinates each time the views are set up.
        val latLng = LatLng(user.userLocation.lat, user.userLocation.lng)
        val addresses = ViewUtils.getAddresses(requireContext(), latLng)
        // When ListUtils.getOrNull yields null for index 1, the address line is left empty instead
        // of failing.
        binding.tvContentInfo.text = ListUtils.getOrNull(1, addresses) ?: ""

        // Follow is offered only for a user who has an ID and is online; the status icon below
        // uses the exact opposite test, so a visible follow button always goes with the online
        // icon.
        binding.btFollowLocation.visibleIf(user.userId.isNotEmpty() && user.hasOnline)

        val iconId = if (user.userId.isEmpty() || !user.hasOnline) Drawable2.ic_status_friend_offline
        else Drawable2.ic_status_friend_online
        binding.ivStatus.setImageResource(iconId)

        var name = user.name
        if (name.isEmpty()) {
            name = getString(StringIds.friend_tracking_fake_user_name)
        }
        binding.tvName.text = name

        // Only the realtime case with an empty phone calls hide; any other empty phone shows the
        // placeholder, so isFromRealtime false with phone "" shows the fake number string.
        if (isFromRealtime && user.phone.isEmpty()) {
            binding.tvPhoneNumber.hide()
        } else {
            var phone = user.phone
            if (phone.isEmpty()) {
                phone = getString(StringIds.friend_tracking_fake_phone_number)
            }
            binding.tvPhoneNumber.text = phone
        }

        if (user.avt.isNotEmpty()) {
            // DiskCacheStrategy.DATA caches the downloaded source data, and the empty-avatar
            // drawable serves both while loading and on error.
            com.bumptech.glide.Glide.with(binding.root.context)
                .load(user.avt).centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .placeholder(Drawable2.ic_avt_empty)
                .error(Drawable2.ic_avt_empty)
                .into(binding.ivAvatar)
        } else {
            // Name and size are read now, so the later callback uses these values; the bitmap is
            // square, both sides being the _48dp dimension in pixels.
            val userName = user.name
            val size = resources.getDimensionPixelSize(Dimen._48dp)
            com.google.common.util.concurrent.w_2.D(this) {
                // A letter avatar of the name; the check skips the update if the fragment has been
                // detached meanwhile.
                com.google.common.util.concurrent.w_2.p(userName, size, size, ColorIds.colorPrimary) { bitmap ->
                    if (isAdded) {
                        binding.ivAvatar.setImageBitmap(bitmap)
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base dismissal runs first, then the callback.
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    companion object {
        /** A dialog about [user]; [isListMember] is true when opened from the realtime map's list. */
        fun newInstance(user: User, isListMember: Boolean): FriendInfoDialog =
            InfoAddressDialogFactory.newInstance(user, isListMember)
    }
}
