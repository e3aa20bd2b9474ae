/*
 * Builds the binding for the friend info sheet from the fragment's already inflated view. It looks
 * up seven children below the root by ID, each with its own type: two buttons, the avatar, the
 * status icon, the address text, the name and the phone number. The first absent one ends the
 * build with a NullPointerException naming its resource. Unlike the dialog factories, the root is
 * a LinearLayoutCompat, and every view found is passed on, so FriendInfoDialog can fill all of
 * them.
 */
package app.countrycode

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import app.res.ViewIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.elnetra.featuremain.databinding.DialogInfoFriendBinding
import androidx.viewbinding.ViewBindings

class FriendInfoBindingFactory : (Fragment) -> DialogInfoFriendBinding {
    override fun invoke(viewFragment: Fragment): DialogInfoFriendBinding {
        // requireView throws IllegalStateException outside the view's lifetime, so the binding can
        // only be built after the layout is inflated.
        val rootView: View = viewFragment.requireView()
        val btDirection: MaterialButton? = ViewBindings.findChildViewById(rootView, ViewIds.bt_direction)
        if (btDirection == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.bt_direction)}")
        }
        val btFollowLocation: MaterialButton? = ViewBindings.findChildViewById(rootView, ViewIds.bt_follow_location)
        if (btFollowLocation == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.bt_follow_location)}")
        }
        // FriendInfoDialog loads either a remote image or a generated bitmap into this view.
        val ivAvatar: ShapeableImageView? = ViewBindings.findChildViewById(rootView, ViewIds.iv_avatar)
        if (ivAvatar == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.iv_avatar)}")
        }
        val ivStatus: AppCompatImageView? = ViewBindings.findChildViewById(rootView, ViewIds.iv_status)
        if (ivStatus == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.iv_status)}")
        }
        // Receives the address text FriendInfoDialog picks from the looked-up addresses.
        val tvContentInfo: AppCompatTextView? = ViewBindings.findChildViewById(rootView, ViewIds.tv_content_info)
        if (tvContentInfo == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_content_info)}")
        }
        val tvName: MaterialTextView? = ViewBindings.findChildViewById(rootView, ViewIds.tv_name)
        if (tvName == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_name)}")
        }
        val tvPhoneNumber: MaterialTextView? = ViewBindings.findChildViewById(rootView, ViewIds.tv_phone_number)
        if (tvPhoneNumber == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_phone_number)}")
        }
        // Arguments follow the lookup order: root, direction, follow, avatar, status, address,
        // name and phone. A root of another type makes the cast throw ClassCastException.
        return DialogInfoFriendBinding(rootView as LinearLayoutCompat, btDirection, btFollowLocation, ivAvatar, ivStatus, tvContentInfo, tvName, tvPhoneNumber)
    }
}
