/*
 * Applies results to the friend info screen, one instance per source, with the constructor id
 * choosing how the untyped argument is cast and used. The argument can be a banner ad resource, a
 * loading state, or a CountryInfo from the country code dialog. An argument of the wrong type for
 * its id throws ClassCastException at the cast.
 */
package friendinfo

import app.firebase.support.ActivityUtils
import extensions.hide
import ads.BannerResource
import com.elnetra.base.data.CountryInfo
import app.screen.ErrorResource
import app.screen.LoadingEvent
import app.screen.LayoutInfoUpdate
import app.screen.UiResource

// Result callbacks of the friend info screen, selected by id.
class ResultLambda(
    val fragment: FriendInfoFragment,
    val id: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val uiResource = p1 as BannerResource
                fragment.bindBanner(
                    fragment.binding.layoutBannerNative,
                    uiResource,
                    "friend_info_bottom"
                )
            }

            1 -> {
                // Only three UiResource subtypes are handled, and any other subtype does nothing.
                // Each branch is skipped while the fragment is being removed, so the activity's
                // loading view is not touched then.
                when (p1 as UiResource<*>) {
                    is LoadingEvent -> {
                        if (!fragment.isRemoving) {
                            ActivityUtils.showLoadingView(fragment.requireActivity(), false)
                        }
                    }

                    is ErrorResource<*> -> {
                        if (!fragment.isRemoving) {
                            ActivityUtils.removeLoadingView(fragment.requireActivity())
                        }
                    }

                    is LayoutInfoUpdate<*> -> {
                        if (!fragment.isRemoving) {
                            ActivityUtils.removeLoadingView(fragment.requireActivity())
                            // refresh runs only for a LayoutInfoUpdate, after the loading view has
                            // been removed.
                            fragment.refresh()
                        }
                    }
                }
            }

            else -> {
                val info = p1 as CountryInfo
                fragment.countryInfo = info
                // The typed digits are cleared and the validity hint hidden, so an earlier number
                // is not left beside the new dial code.
                fragment.binding.edtPhoneNumber.setText("")
                fragment.binding.tvValidPhoneNumber.hide()
                fragment.binding.tvDialCode.setText(info.dialCode)
                fragment.binding.ivFlag.setText(info.flag)
            }
        }
    }
}
