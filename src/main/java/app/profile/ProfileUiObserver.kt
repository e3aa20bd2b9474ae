/*
 * Turns values from settings-screen flows into UI updates, choosing the branch by caseIndex. Case
 * 0 handles a UiResource, case 1 a BannerResource, and any other index a Bitmap. Each value is
 * cast without a check, so a value of the wrong type throws ClassCastException.
 */
package app.profile

import android.graphics.Bitmap
import ads.BannerResource
import app.screen.LayoutInfoUpdate
import app.screen.UiResource
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.common.util.concurrent.w_2
import com.elnetra.featuremain.R

class ProfileUiObserver(
    private val owner: SettingsFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val res = value as UiResource<*>

                when (res) {
                    is LayoutInfoUpdate<*> -> {
                        val name = owner.prefs.saveUserName
                        val phone = owner.prefs.savePhoneNumber
                        owner.binding.tvName.text = name
                        owner.binding.tvPhoneNumber.text = phone

                        val avatarUrl = owner.prefs.saveAvatarUrl
                        // With no stored URL, loadAvatar runs with the user's name inside w_2.D.
                        // Otherwise Glide loads the URL, crops it to the view and caches the
                        // source data on disk. It shows ic_avt_empty while loading and again if
                        // the load fails.
                        if (avatarUrl.isEmpty()) {
                            w_2.D(owner) {
                                loadAvatar(name, owner)
                            }
                        } else {
                            Glide.with(owner)
                                .load(avatarUrl)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.ic_avt_empty)
                                .error(R.drawable.ic_avt_empty)
                                .into(owner.binding.ivAvatar)
                        }
                        owner.binding.tvName.text = owner.prefs.saveUserName
                        // Setting isChecked from code fires any OnCheckedChangeListener already
                        // attached if the state changes, such as SettingCheckListener case 0.
                        owner.binding.swAvailable.isChecked = owner.prefs.trackingAvailable
                    }
                    else -> Unit
                }
            }
            1 -> {
                val banner = value as BannerResource

                owner.renderBannerState(
                    owner.binding.layoutBannerNative,
                    banner,
                    "setting_bottom"
                )
            }
            else -> {
                // This is the branch that loadAvatar reaches by passing case 2.
                val bitmap = value as Bitmap
                owner.binding.ivAvatar.setImageBitmap(bitmap)
            }
        }
    }
}
