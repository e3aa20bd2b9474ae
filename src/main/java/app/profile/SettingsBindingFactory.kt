/*
 * Builds the settings screen's binding by hand from the fragment's already inflated view. Each id
 * is looked up one at a time, and any absent view stops construction with an exception that names
 * the resource. The four menu rows are searched inside the menu_group view and wrapped in their
 * own MenuGroupBinding. That binding is then nested in the screen binding.
 */
package app.profile

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import binding.MenuGroupBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.featuremain.R
import binding.ProfileSettingsBinding as FragmentSettingBinding

class SettingsBindingFactory : (Fragment) -> FragmentSettingBinding {

    /**
     * requireView throws IllegalStateException when the fragment has no view yet, so the binding
     * may only be read after onCreateView.
     */
    override fun invoke(fragment: Fragment): FragmentSettingBinding {
        val root = fragment.requireView()

        // Each lookup uses a nullable type, so an absent id yields null and reaches missing().
        // That reports the id by name at once, instead of failing later at first use.
        val btnEditInfo = root.findViewById<MaterialButton?>(R.id.btn_edit_info)
            ?: missing(root, R.id.btn_edit_info)

        val btnShareProfile = root.findViewById<MaterialButton?>(R.id.btn_share_profile)
            ?: missing(root, R.id.btn_share_profile)

        val ivAvatar = root.findViewById<ShapeableImageView?>(R.id.ivAvatar)
            ?: missing(root, R.id.ivAvatar)

        val layoutAction = root.findViewById<LinearLayoutCompat?>(R.id.layout_action)
            ?: missing(root, R.id.layout_action)

        val layoutAvailable = root.findViewById<RelativeLayout?>(R.id.layout_available)
            ?: missing(root, R.id.layout_available)

        val layoutBannerNative = root.findViewById<BannerNativeContainerLayout?>(R.id.layout_banner_native)
            ?: missing(root, R.id.layout_banner_native)

        // The nav rows are found under this group, not under root. A matching id elsewhere in the
        // layout is therefore not picked up. The group is later cast to LinearLayoutCompat, which
        // throws ClassCastException if the layout gives it another type.
        val menuUnnamed = root.findViewById<View?>(R.id.menu_group)
            ?: missing(root, R.id.menu_group)

        val navLanguage = menuUnnamed.findViewById<LinearLayoutCompat?>(R.id.nav_language)
            ?: missing(menuUnnamed, R.id.nav_language)

        val navPrivacy = menuUnnamed.findViewById<LinearLayoutCompat?>(R.id.nav_privacy)
            ?: missing(menuUnnamed, R.id.nav_privacy)

        val navRate = menuUnnamed.findViewById<LinearLayoutCompat?>(R.id.nav_rate)
            ?: missing(menuUnnamed, R.id.nav_rate)

        val navShare = menuUnnamed.findViewById<LinearLayoutCompat?>(R.id.nav_share)
            ?: missing(menuUnnamed, R.id.nav_share)

        val menuUnnamedBinding = MenuGroupBinding(
            menuUnnamed as LinearLayoutCompat,
            navLanguage,
            navPrivacy,
            navRate,
            navShare
        )

        val swAvailable = root.findViewById<SwitchCompat?>(R.id.sw_available)
            ?: missing(root, R.id.sw_available)

        val toolbarLayout = root.findViewById<ToolbarLayout?>(R.id.toolbarLayout)
            ?: missing(root, R.id.toolbarLayout)

        val tvAvailableDescription = root.findViewById<AppCompatTextView?>(R.id.tv_available_description)
            ?: missing(root, R.id.tv_available_description)

        val tvAvailableTitle = root.findViewById<AppCompatTextView?>(R.id.tv_available_title)
            ?: missing(root, R.id.tv_available_title)

        val tvName = root.findViewById<MaterialTextView?>(R.id.tvName)
            ?: missing(root, R.id.tvName)

        val tvPhoneNumber = root.findViewById<MaterialTextView?>(R.id.tv_phone_number)
            ?: missing(root, R.id.tv_phone_number)

        // The root is cast to LinearLayoutCompat. The arguments are positional, so their order
        // must match the binding's constructor.
        return FragmentSettingBinding(
            root as LinearLayoutCompat,
            btnEditInfo,
            btnShareProfile,
            ivAvatar,
            layoutBannerNative,
            menuUnnamedBinding,
            swAvailable,
            toolbarLayout,
            tvName,
            tvPhoneNumber
        )
    }

    /**
     * Returning Nothing lets the call sit on the right of ?:, so every looked-up value is
     * non-null. getResourceName gives the "package:id/name" form and throws
     * Resources.NotFoundException for an id it cannot resolve.
     */
    private fun missing(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
