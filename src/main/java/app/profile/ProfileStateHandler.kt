/*
 * Applies results from the country dialog, the image picker, the save and profile-load states, and
 * avatar generation to EditProfileFragment. Cases 0 and 1 store countryInfo and avatarUri on the
 * fragment, and ProfileClickListener reads them later when saving. Case 3 fills the form from
 * prefs. When no avatar URL is saved, it requests a generated image through a handler with t 4,
 * and the final branch sets that result on the avatar view.
 */
package app.profile

import android.graphics.Bitmap
import extensions.hide
import android.net.Uri
import app.firebase.support.removeLoadingView
import app.firebase.support.showLoadingView
import app.res.R.color as ColorIds
import app.res.Dimen
import app.res.Drawable2
import app.screen.ErrorResource
import app.screen.LayoutInfoUpdate
import app.screen.LoadingEvent
import app.screen.UiResource
import com.bumptech.glide.Glide
import com.google.common.util.concurrent.w_2
import com.elnetra.base.data.CountryInfo
import conscrypt.AppUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy

// t selects the job: 0 country picked, 1 avatar picked, 2 save state, 3 profile load state, else generated avatar bitmap.
class ProfileStateHandler(
    val fragment: EditProfileFragment, val t: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (t) {
            0 -> {
                // Each branch casts p1 to its expected type and throws ClassCastException if
                // another type arrives.
                val country = p1 as CountryInfo
                fragment.countryInfo = country
                // Clearing the phone and hiding the valid label keeps a number entered for the
                // previous country from still showing as valid.
                fragment.binding.layoutProfile.edtPhoneNumber.setText("")
                fragment.binding.layoutProfile.tvValidPhoneNumber.hide()

                val code = country.dialCode
                fragment.binding.layoutProfile.tvDialCode.setText(code)
                fragment.binding.layoutProfile.ivFlag.setText(country.flag)
            }

            1 -> {
                val uri = p1 as Uri
                // DATA caches the original source data on disk, and the empty-avatar drawable
                // covers both loading and failure; avatarUri is stored only after the load is
                // started.
                Glide.with(fragment)
                    .load(uri)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(Drawable2.ic_avt_empty)
                    .error(Drawable2.ic_avt_empty)
                    .into(fragment.binding.layoutProfile.ivAvatar)

                fragment.avatarUri = uri
            }

            2 -> {
                val state = p1 as UiResource<*>
                // Loading shows the overlay; a layout update removes it and navigates back; an
                // error removes it and stays on screen. Any other UiResource type does nothing.
                when (state) {
                    is LoadingEvent -> {
                        fragment.requireActivity().showLoadingView()
                    }

                    is LayoutInfoUpdate<*> -> {
                        fragment.requireActivity().removeLoadingView()
                        fragment.navigateBack()
                    }

                    is ErrorResource<*> -> {
                        fragment.requireActivity().removeLoadingView()
                    }
                }
            }

            3 -> {
                val value = p1 as UiResource<*>
                when (value) {
                    is LayoutInfoUpdate<*> -> {
                        val userName = fragment.prefs.saveUserName
                        val phoneNumber = fragment.prefs.savePhoneNumber
                        // With a saved phone number, the country is the first item whose dialCode
                        // satisfies p_2.p, so list order decides between candidates. Otherwise the
                        // device region is matched. When nothing matches, the current
                        // countryInfo is kept.
                        val country = (if (phoneNumber.isNotEmpty() && fragment.userSessionManager.countries.isNotEmpty()) {
                            fragment.userSessionManager.countries.firstOrNull {
                                phoneNumber.startsWith(
                                    it.dialCode,
                                    false
                                )
                            }
                        } else {
                            null
                        }) ?: fragment.userSessionManager.countries.firstOrNull {
                                it.countryCode == AppUtils.getRegionCode(
                                    fragment.requireContext()
                                )
                            } ?: fragment.countryInfo

                        fragment.countryInfo = country

                        // The views read fragment.countryInfo after the assignment, so they match
                        // the country just chosen.
                        fragment.binding.layoutProfile.tvDialCode.text = fragment.countryInfo.dialCode
                        fragment.binding.layoutProfile.ivFlag.text = fragment.countryInfo.flag

                        if (phoneNumber.isNotEmpty()) {
                            // Example: a saved "+441234" with dialCode "+44" shows "1234"; if the
                            // country came from the region fallback and its dial code is not a
                            // prefix, the whole number stays.
                            val phone =
                                phoneNumber.removePrefix(fragment.countryInfo.dialCode)
                            fragment.binding.layoutProfile.edtPhoneNumber.setText(phone)
                        }


                        fragment.binding.layoutProfile.edtName.setText(userName)

                        val userAvatar = fragment.prefs.saveAvatarUrl
                        if (userAvatar.isEmpty() == true) {
                            // The values passed are the user name, the 48dp size for both width
                            // and height, the primary color, and a handler with t 4.
                            w_2.D(fragment) {
                                w_2.p(
                                    userName,
                                    fragment.resources.getDimensionPixelSize(Dimen._48dp),
                                    fragment.resources.getDimensionPixelSize(Dimen._48dp),
                                    ColorIds.colorPrimary,
                                    ProfileStateHandler(fragment, 4)
                                )
                            }

                        } else {
                            // A saved URL loads through Glide with the same placeholder and error
                            // drawable as a picked image.
                            Glide.with(fragment)
                                .load(userAvatar)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(Drawable2.ic_avt_empty)
                                .error(Drawable2.ic_avt_empty)
                                .into(fragment.binding.layoutProfile.ivAvatar)
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                // Reached with t 4 or any other value above 3; the bitmap replaces whatever the
                // avatar view shows.
                val bitmap = p1 as Bitmap
                fragment.binding.layoutProfile.ivAvatar.setImageBitmap(bitmap)
            }
        }

        return Unit
    }
}
