/*
 * Handles the values the profile setup screen receives, with the caseId fixed at construction
 * deciding how the argument is cast and used. Cases 0 and 3 react to UiResource states of saving
 * and of loading the user, showing or removing the loading view. Case 1 applies a chosen country,
 * 2 saves, 4 and 5 pass banner and ad action states on, 6 shows a picked image Uri, and any other
 * id sets a Bitmap. Instances chain into one another: case 5 calls case 2, and case 3 passes case
 * 7 along for a generated avatar. An argument of the wrong type fails with ClassCastException.
 */
package app.profile2

import ads.ActionResource
import ads.BannerResource
import android.graphics.Bitmap
import android.net.Uri
import app.jobs.NavigationEvent
import app.res.R
import app.screen.ErrorResource
import app.screen.LayoutInfoUpdate
import app.screen.LoadingEvent
import app.screen.UiResource
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.common.util.concurrent.w_2
import com.elnetra.base.data.CountryInfo
import extensions.hide
import kotlin.NoWhenBranchMatchedException
import app.firebase.support.removeLoadingView
import app.firebase.support.showLoadingView
import com.elnetra.base.data.User

class UiStateHandler(private val fragment: SetupProfileFragment, private val caseId: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (caseId) {
            0 -> {
                val it = it as UiResource<*>
                when {
                    it is LoadingEvent -> {
                        fragment.requireActivity().showLoadingView()
                    }

                    it is ErrorResource<*> -> {
                        fragment.requireActivity().removeLoadingView()
                    }

                    // Once saving succeeds, users who see ads call navigate(null), while users
                    // without ads send NavigationEvent to the view model instead.
                    it is LayoutInfoUpdate<*> -> {
                        fragment.requireActivity().removeLoadingView()
                        val isNoAdsUser = fragment.prefs.isUserPaidToRemoveAds
                        if (!isNoAdsUser) {
                            fragment.navigate(null)
                        }else {
                            fragment.viewModel.sendEvent(NavigationEvent)
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                val it = it as CountryInfo
                fragment.selectedCountry = it
                // The clear comes before hide(), so the label ends up hidden whatever a text
                // listener on the field did with the empty text. A number typed for the old
                // country would otherwise be checked against the wrong country code.
                fragment.binding.layoutProfile.edtPhoneNumber.setText("")
                fragment.binding.layoutProfile.tvValidPhoneNumber.hide()
                fragment.binding.layoutProfile.tvDialCode.setText(it.dialCode)
                fragment.binding.layoutProfile.ivFlag.setText(it.flag)
            }

            2 -> {
                val it = it as Int
                fragment.saveProfile()
            }

            3 -> {
                val it = it as UiResource<*>
                when {
                    it is LoadingEvent -> {
                        fragment.requireActivity().showLoadingView()
                    }

                    it is ErrorResource<*> -> {
                        fragment.requireActivity().removeLoadingView()
                    }

                    it is LayoutInfoUpdate<*> -> {
                        fragment.requireActivity().removeLoadingView()
                        // data is cast to User, so a LayoutInfoUpdate carrying any other type
                        // throws ClassCastException here.
                        val user = it.data as User
                        val name = user.name
                        val avatarUrl = user.avt
                        fragment.binding.layoutProfile.edtName.setText(name)
                        if (avatarUrl.isEmpty()) {
                            // No avatar picture: draw one from the name instead
                            w_2.D(fragment.viewLifecycleOwner) {
                                // The handler passed last, case 7, casts what it receives to
                                // Bitmap and sets it on ivAvatar; both sizes use _48dp.
                                w_2.p(
                                    name,
                                    fragment.resources.getDimensionPixelSize(R.dimen._48dp),
                                    fragment.resources.getDimensionPixelSize(R.dimen._48dp),
                                    R.color.colorPrimary,
                                    UiStateHandler(fragment, 7)
                                )
                            }
                        } else {
                            // Glide crops the image to a circle, caches the original fetched data
                            // on disk, and shows ic_avt_empty both while loading and if the load
                            // fails.
                            Glide.with(fragment).load(avatarUrl).circleCrop()
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.ic_avt_empty).error(R.drawable.ic_avt_empty)
                                .into(fragment.binding.layoutProfile.ivAvatar)
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            4 -> {
                val resource = it as BannerResource
                val view = fragment.binding.layoutBannerNative
                val params = "setup_profile_bottom"
                // The banner state and the placement name "setup_profile_bottom" go to
                // renderBannerState, together with the layoutBannerNative container.
                fragment.renderBannerState(view, resource, params)
            }

            5 -> {
                val resource = it as ActionResource
                val key = "save_setup_profile"
                fragment.handleUiResource(resource, key) { UiStateHandler(fragment, 2)(it) }
            }

            6 -> {
                val it = it as Uri
                Glide.with(fragment).load(it).circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_avt_empty).error(R.drawable.ic_avt_empty)
                    .into(fragment.binding.layoutProfile.ivAvatar)
                // into() only starts an asynchronous load, so the Uri is stored on the fragment
                // before the picture may actually appear.
                fragment.avatarUri = it
            }

            else -> {
                val it = it as Bitmap
                fragment.binding.layoutProfile.ivAvatar.setImageBitmap(it)
            }
        }
        return Unit
    }
}
