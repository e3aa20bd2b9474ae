/*
 * Builds a ProfileBinding for the fragment's view by finding the banner container and the profile
 * layout, then wrapping the profile layout with ProfileInfoBinding.bind. The lookups run in order,
 * and missingId always holds the id searched for last, so a failure names the first view that was
 * not found.
 */
package app.profile2

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import app.res.R
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import binding.ProfileBinding
import binding.ProfileInfoBinding
import androidx.viewbinding.ViewBindings

class ProfileBindingFactory : Function1<Fragment, ProfileBinding> {
    override fun invoke(fragment: Fragment): ProfileBinding {
        val root = fragment.requireView()
        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.layout_banner_native
        val layoutBannerNative = ViewBindings.findChildViewById<BannerNativeContainerLayout>(root, missingId)
        if (layoutBannerNative != null) {
            missingId = R.id.layout_profile
            val layoutProfile = ViewBindings.findChildViewById<android.view.View>(root, missingId)
            if (layoutProfile != null) {
                return ProfileBinding(
                    root as LinearLayoutCompat,
                    layoutBannerNative,
                    ProfileInfoBinding.bind(layoutProfile),
                )
            }
        }
        // Example: the banner is found but layout_profile is not, so getResourceName yields
        // "<package>:id/layout_profile" for the message.
        val missingIdRes = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $missingIdRes")
    }
}
