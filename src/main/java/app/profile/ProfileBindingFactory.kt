/*
 * Builds a FragmentProfileBinding from the fragment's existing view by looking up each required
 * child by ID. It throws a NullPointerException naming the first missing view rather than
 * returning a partial binding. Because it calls requireView, it throws if the fragment's view has
 * not been created yet.
 */
package app.profile

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.res.ViewIds
import binding.FragmentProfileBinding
import com.google.android.material.button.MaterialButton
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout

class ProfileBindingFactory : (Fragment) -> FragmentProfileBinding {

    override fun invoke(fragment: Fragment): FragmentProfileBinding {
        val root = fragment.requireView()
        val qrCodeImage = ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.imgQrCode)
        val downloadIcon = ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.iv_download)
        val hideIcon = ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.iv_hide)
        val actionLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(root, ViewIds.layout_action)
        val bannerNativeLayout = ViewBindings.findChildViewById<BannerNativeContainerLayout>(root, ViewIds.layout_banner_native)
        val qrCodeLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(root, ViewIds.layout_qrcode)
        val toolbarLayout = ViewBindings.findChildViewById<ToolbarLayout>(root, ViewIds.toolbar_layout)
        val codeText = ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tv_code)
        val shareCodeButton = ViewBindings.findChildViewById<MaterialButton>(root, ViewIds.tv_share_code)
        val shareQrCodeButton = ViewBindings.findChildViewById<MaterialButton>(root, ViewIds.tv_share_qr_code)
        val userNameText = ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tv_user_name)

        // All eleven lookups must succeed; a single null aborts the whole binding.
        val ok =
            qrCodeImage != null && downloadIcon != null && hideIcon != null && actionLayout != null && bannerNativeLayout != null && qrCodeLayout != null && toolbarLayout != null && codeText != null && shareCodeButton != null && shareQrCodeButton != null && userNameText != null
        if (!ok) {
            // The branches are tested in lookup order, so the message names the first missing
            // view: with both iv_download and tv_code absent, it reports iv_download.
            val missingId = when {
                qrCodeImage == null -> ViewIds.imgQrCode
                downloadIcon == null -> ViewIds.iv_download
                hideIcon == null -> ViewIds.iv_hide
                actionLayout == null -> ViewIds.layout_action
                bannerNativeLayout == null -> ViewIds.layout_banner_native
                qrCodeLayout == null -> ViewIds.layout_qrcode
                toolbarLayout == null -> ViewIds.toolbar_layout
                codeText == null -> ViewIds.tv_code
                shareCodeButton == null -> ViewIds.tv_share_code
                shareQrCodeButton == null -> ViewIds.tv_share_qr_code
                else -> ViewIds.tv_user_name
            }
            // getResourceName turns the integer ID into its package:type/entry name for the
            // message, and throws Resources.NotFoundException if the ID is unknown.
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
        }
        // The root cast throws ClassCastException if the layout's root is not a RelativeLayout,
        // and the argument order must match the binding constructor.
        return FragmentProfileBinding(
            root as RelativeLayout,
            qrCodeImage,
            downloadIcon,
            bannerNativeLayout,
            toolbarLayout,
            codeText,
            shareCodeButton,
            shareQrCodeButton,
            userNameText
        )
    }
}
