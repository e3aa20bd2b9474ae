/*
 * Builds a FragmentFriendInfoBinding from a fragment's already-created view by finding each
 * required child by ID and casting the root to LinearLayoutCompat. Each lookup falls back to
 * missingView, which throws a NullPointerException naming the resource, so a binding is returned
 * only when every listed view exists. Three lookups are checked for presence but not kept. An
 * instance is a plain function from Fragment to binding, so FriendInfoFragment passes it as the
 * factory to its ViewBindingDelegate.
 */
package friendinfo

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import databinding.FragmentFriendInfoBinding
import app.res.ViewIds

class FragmentFriendInfoBinder : (Fragment) -> FragmentFriendInfoBinding {
    override fun invoke(fragment: Fragment): FragmentFriendInfoBinding {
        // requireView throws IllegalStateException when the fragment has no view, so this must run
        // after onCreateView and before the view is destroyed.
        val rootView = fragment.requireView()
        // Views are looked up in layout order; the first missing one is reported
        val btnAddFriend = rootView.findViewById<MaterialButton>(ViewIds.btn_add_friend)
            ?: missingView(rootView, ViewIds.btn_add_friend)
        val btnSave = rootView.findViewById<MaterialButton>(ViewIds.btn_save)
            ?: missingView(rootView, ViewIds.btn_save)
        val ctrPhoneNumber = rootView.findViewById<ConstraintLayout>(ViewIds.ctr_phone_number)
            ?: missingView(rootView, ViewIds.ctr_phone_number)
        val edtPhoneNumber = rootView.findViewById<AppCompatEditText>(ViewIds.edt_phone_number)
            ?: missingView(rootView, ViewIds.edt_phone_number)
        val ivAvt = rootView.findViewById<ShapeableImageView>(ViewIds.iv_avt)
            ?: missingView(rootView, ViewIds.iv_avt)
        val ivContact = rootView.findViewById<AppCompatImageView>(ViewIds.iv_contact)
            ?: missingView(rootView, ViewIds.iv_contact)
        // The result is discarded; the lookup only enforces that the view is present, and the
        // binding takes no field for it.
        rootView.findViewById<AppCompatImageView>(ViewIds.iv_drop_down)
            ?: missingView(rootView, ViewIds.iv_drop_down)
        val ivFlag = rootView.findViewById<MaterialTextView>(ViewIds.iv_flag)
            ?: missingView(rootView, ViewIds.iv_flag)
        val layoutAction = rootView.findViewById<LinearLayoutCompat>(ViewIds.layout_action)
            ?: missingView(rootView, ViewIds.layout_action)
        val layoutBanner = rootView.findViewById<BannerNativeContainerLayout>(ViewIds.layout_banner_native)
            ?: missingView(rootView, ViewIds.layout_banner_native)
        rootView.findViewById<LinearLayoutCompat>(ViewIds.layout_phone_number)
            ?: missingView(rootView, ViewIds.layout_phone_number)
        rootView.findViewById<LinearLayoutCompat>(ViewIds.layout_qrcode)
            ?: missingView(rootView, ViewIds.layout_qrcode)
        val layoutCountry = rootView.findViewById<LinearLayoutCompat>(ViewIds.layout_select_country_code)
            ?: missingView(rootView, ViewIds.layout_select_country_code)
        val toolbar = rootView.findViewById<ToolbarLayout>(ViewIds.toolbar_layout)
            ?: missingView(rootView, ViewIds.toolbar_layout)
        val tvDial = rootView.findViewById<MaterialTextView>(ViewIds.tv_dial_code)
            ?: missingView(rootView, ViewIds.tv_dial_code)
        val tvName = rootView.findViewById<AppCompatTextView>(ViewIds.tv_name)
            ?: missingView(rootView, ViewIds.tv_name)
        val tvShareCode = rootView.findViewById<MaterialButton>(ViewIds.tv_share_code)
            ?: missingView(rootView, ViewIds.tv_share_code)
        val tvShareQr = rootView.findViewById<MaterialButton>(ViewIds.tv_share_qr_code)
            ?: missingView(rootView, ViewIds.tv_share_qr_code)
        val tvPhoneTitle = rootView.findViewById<AppCompatTextView>(ViewIds.tv_title_phone_number)
            ?: missingView(rootView, ViewIds.tv_title_phone_number)
        val tvUserId = rootView.findViewById<AppCompatTextView>(ViewIds.tv_user_id)
            ?: missingView(rootView, ViewIds.tv_user_id)
        val tvValidPhoneNumber = rootView.findViewById<MaterialTextView>(ViewIds.tv_valid_phone_number)
            ?: missingView(rootView, ViewIds.tv_valid_phone_number)

        // An unchecked cast: a layout whose root is some other view type fails here with
        // ClassCastException, after all child lookups have passed.
        val root = rootView as LinearLayoutCompat

        // Arguments are positional, and several share a type (four MaterialButtons, three
        // MaterialTextViews, four AppCompatTextViews or LinearLayoutCompats), so swapping two of
        // the same type still compiles but binds the wrong view.
        return FragmentFriendInfoBinding(
            root,
            btnAddFriend,
            btnSave,
            ctrPhoneNumber,
            edtPhoneNumber,
            ivAvt,
            ivContact,
            ivFlag,
            layoutAction,
            layoutBanner,
            layoutCountry,
            toolbar,
            tvDial,
            tvName,
            tvShareCode,
            tvShareQr,
            tvPhoneTitle,
            tvUserId,
            tvValidPhoneNumber
        )
    }

    /**
     * Returning Nothing lets each call sit on the right of the elvis operator, so every val above
     * keeps its non-null type; getResourceName itself throws Resources.NotFoundException for an ID
     * that is not a resource.
     */
    private fun missingView(rootView: View, id: Int): Nothing =
        throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(id)}"
        )
}
