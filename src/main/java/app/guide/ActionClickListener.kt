/*
 * Routes clicks from many screens through one View.OnClickListener: each instance pairs a target
 * object with an integer action id, and onClick picks a branch by that id, casts the target to the
 * type that branch expects and calls into it. The branches page the guide, debounce a callback,
 * save a QR code, open maps, check friend codes, search a phone number and step the rating dialog.
 * Only the debounce branch touches shared state, the imported lastClickTime, so every listener
 * built with id 1 shares one click window.
 */
package app.guide

import android.content.ActivityNotFoundException
import extensions.hide
import extensions.hideKeyboard
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import app.jobs.OpenAddFriendInfo
import com.elnetra.base.data.CountryInfo
import app.jobs.OpenCreateOrEditZone
import app.ads.admob.AdmobManager
import app.countrycode.HelpDialog
import app.countrycode.InfoAddressDialog
import conscrypt.AppUtils as ContextUtils
import app.ui.fragment.FriendCodeFragment
import app.friends2.MyFriendsFragment
import app.uri.PhoneNumberFormatter
import app.firebase.support.ActivityUtils
import app.nearby.NearbyLocationsFragment
import app.permission.PermissionRequest as StoragePermission
import app.phonelocator.PhoneNumberLocatorFragment
import app.profile.FriendsFragment as MyQrCodeFragment
import app.profile.SaveQrCoroutine
import app.qrcode.QrCodeFragment
import app.rating.RateBottomSheetDialog
import app.rating.SetBooleanPrefCoroutine
import app.rating.SetFirstPrefCoroutine
import app.res.R.string as StringIds
import app.resources2.R.string as BaseStringIds
import app.resources2.DrawableResources
import app.uninstall.ui.UninstallFragment
import utils.ViewUtils
import extensions.lastClickTime
import app.zone.create.MyZonesFragment
import com.google.common.util.concurrent.w_2
import language.getLanguageCode
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.base.data.CommonUtil
import com.elnetra.base.data.Zone

/**
 * The target's type must match the id; a mismatched pair is not caught at construction and fails
 * with a ClassCastException on the first click.
 */
class ActionClickListener(private val target: Any, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val fragment = target as InstructionsPagerFragment
                val currentPage = fragment.binding.viewPager.currentItem
                // The guide has pages 0 to 2, so the button on the third page leaves the guide and
                // any earlier page moves forward by one; for example page 1 goes to page 2.
                if (currentPage == 2) {
                    fragment.navigateBack()
                } else {
                    fragment.binding.viewPager.currentItem = currentPage + 1
                }
            }
            1 -> {
                // Ignores clicks that come within 500 ms of the last handled one
                if (SystemClock.elapsedRealtime() - lastClickTime >= 500L) {
                    (target as Function0<*>).invoke()
                    // The time is read after invoke returns, so the window starts when the
                    // callback ends; a callback that returns at 1000 ms blocks clicks until 1500
                    // ms, and a click at 1300 ms is dropped.
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            }
            2 -> {
                val fragment = target as MyQrCodeFragment
                // From API 30 the save starts with no permission check; on older releases it
                // starts only when storage permission is already held, and otherwise this click
                // only shows the permission request.
                if (CommonUtil.isApi30orHigher()) {
                    w_2.E(fragment, SaveQrCoroutine(fragment, null))
                } else {
                    val context = fragment.requireContext()
                    if (!ContextUtils.hasStoragePermission(context)) {
                        fragment.requestPermission(StoragePermission, true)
                    } else {
                        w_2.E(fragment, SaveQrCoroutine(fragment, null))
                    }
                }
            }
            // 3 and 4 were click listeners of AppLovin's native ad view and Material's date picker
            // that R8 merged in here; those libraries carry their own.
            5 -> {
                val textView = target as AppCompatTextView
                // Each click flips the selection, so two clicks leave the view as it was.
                textView.isSelected = !textView.isSelected
            }
            6 -> (target as UninstallFragment).launchUninstall()
            7 -> (target as HelpDialog).dismiss()
            8 -> {
                val dialog = target as InfoAddressDialog
                val lastLocation = dialog.locationManager.lastLocation
                val startLatitude = lastLocation?.latitude
                val startLongitude = lastLocation?.longitude
                val destinationLatitude = dialog.latLng?.latitude
                val destinationLongitude = dialog.latLng?.longitude
                // Asks for directions from the last known device position to the dialog's point,
                // and lets the user choose the app through a chooser.
                val url = "http://maps.google.com/maps?f=d&hl=en&saddr=" + startLatitude + "," + startLongitude +
                    "&daddr=" + destinationLatitude + "," + destinationLongitude
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                dialog.requireContext().startActivity(
                    Intent.createChooser(intent, dialog.getString(StringIds.dialog_info_msg_select_an_application))
                )
            }
            9 -> {
                val fragment = target as FriendCodeFragment
                fragment.requireActivity().hideKeyboard()
                // The trimmed code passes four checks in order: empty input, an invalid code, a
                // friend already stored, then the user's own id. Only input that passes all four
                // shows the loading view and starts the fetch.
                val code = fragment.binding.edEnterCode.text.toString().trim()
                if (code.isEmpty()) {
                    fragment.binding.edEnterCode.setText("")
                    ContextUtils.showToast(fragment.requireContext(), StringIds.add_friend_hint)
                } else if (ViewUtils.isInvalidCode(fragment.binding.edEnterCode.text.toString())) {
                    ContextUtils.showToast(fragment.requireContext(), StringIds.add_friend_not_find_friend)
                } else if (fragment.prefs.friendIds.contains(code.uppercase(), ignoreCase = false)) {
                    ContextUtils.showToast(fragment.requireContext(), StringIds.add_friend_msg_friend_already)
                } else if (code.uppercase() == fragment.prefs.saveUUID) {
                    ContextUtils.showToast(fragment.requireContext(), StringIds.msg_cannot_locate_yourself)
                } else {
                    ActivityUtils.showLoadingView(fragment.requireActivity(), false)
                    fragment.factory.fetchUser(code.uppercase())
                }
            }
            10 -> (target as QrCodeFragment).scanner.pick()
            11 -> {
                val fragment = target as NearbyLocationsFragment
                val category = fragment.selectedCategory
                // With no category selected the click does nothing.
                if (category != null) {
                    val query = category.title
                    try {
                        val lastLocation = fragment.userSessionManager.locationManager.lastLatLng
                        if (lastLocation == null) {
                            val context = fragment.requireContext()
                            val message = fragment.getString(StringIds.all_msg_turn_on_location)
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        } else {
                            val latitude = lastLocation.latitude
                            val longitude = lastLocation.longitude
                            val context = fragment.requireContext()
                            // Searches the category title around the last position at zoom 16, in
                            // the app's language; for example latitude 10.5 and longitude 20.25
                            // put "@10.5,20.25,16z" into the address.
                            val url = "https://www.google.com/maps/search/" + query + "/@" + latitude + "," +
                                longitude + ",16z/data=!3m1!4b1?hl=" + getLanguageCode(context)
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // Pinning the Maps activity makes a device without that app throw
                            // ActivityNotFoundException, which the catch below prints instead of
                            // crashing.
                            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
                            fragment.startActivity(intent)
                        }
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
            12 -> (target as ToolbarLayout).onIconLeftClicked?.invoke()
            13 -> (target as MyFriendsFragment).navigate(OpenAddFriendInfo(true, CountryInfo.newCountryInfo()))
            14 -> (target as MyZonesFragment).navigate(OpenCreateOrEditZone(Zone.newZone()))
            15 -> {
                val fragment = target as PhoneNumberLocatorFragment
                val input = fragment.binding.etPhoneNumber.text.toString().trim()
                // Throws NullPointerException when no country is selected; the input is formatted
                // with that country's code before the search.
                val country = fragment.locatorViewModel.selectedCountry!!
                fragment.firebaseViewModel.searchPhoneNumber(
                    PhoneNumberFormatter.formatNumber(input, country.countryCode),
                    country
                )
                // Both flags are reset to false for each new search.
                fragment.isResultHandled = false
                fragment.isErrorHandled = false
                (fragment.adsManager as AdmobManager).showAd(
                    fragment.requireActivity(),
                    "open_phone_locator_result"
                )
                fragment.requireActivity().hideKeyboard()
            }
            else -> {
                // Every id not matched above, including 3 and 4, lands here and is treated as the
                // rating dialog. The button's label is the dialog's state: the rate label moves to
                // the thank-you view, the OK label closes, and the store label runs the callback,
                // opens the store and closes. Any other label does nothing.
                val dialog = target as RateBottomSheetDialog
                val text = dialog.binding.btnRateAction.text
                if (text == dialog.getString(BaseStringIds.rate_rating_action)) {
                    w_2.E(dialog, SetBooleanPrefCoroutine(dialog))
                    dialog.binding.imgEmoji.setImageResource(DrawableResources.ic_rate_success)
                    // Changing the label to OK sends the next click on this button to the dismiss
                    // branch.
                    dialog.binding.btnRateAction.text = dialog.getString(BaseStringIds.all_ok)
                    dialog.binding.tvTitle.text = dialog.getString(BaseStringIds.rate_thanks_title)
                    dialog.binding.tvRateMessage.text = dialog.getString(BaseStringIds.rate_thanks_msg)
                    dialog.binding.ratingBar.hide()
                    dialog.binding.tvRatingForUs.hide()
                    w_2.E(dialog, SetFirstPrefCoroutine(dialog))
                } else if (text == dialog.getString(BaseStringIds.all_ok)) {
                    dialog.dismiss()
                } else if (text == dialog.getString(BaseStringIds.rate_rating_on_store)) {
                    dialog.onRateOnStore?.invoke()
                    ContextUtils.openStore(dialog.requireContext())
                    dialog.dismiss()
                }
            }
        }
    }
}
