/*
 * Reads the name and number from the first row at a picked contact URI and formats the number for
 * the device region. It then splits off the matching dial code and shows the code, the flag and
 * the remaining digits in the form. The cursor is closed by use on every path, and a null cursor,
 * an empty result or a missing column leaves the form untouched. The view updates run in the block
 * given to w_2.E and take their dial codes from firebaseViewModel.items.
 */
package friendinfo

import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import com.google.common.util.concurrent.w_2
import com.elnetra.base.data.Contact
import app.uri.PhoneNumberFormatter
import conscrypt.AppUtils

suspend fun FriendInfoFragment.loadContact(uri: Uri) {
    val projection = arrayOf(
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.Contacts.DISPLAY_NAME
    )

    var contactName = ""
    var contactNumber = ""
    val cursor = requireContext().contentResolver.query(uri, projection, null, null, null)
    cursor?.use {
        if (it.moveToFirst()) {
            val nameIndex = it.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
            val numberIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            // getColumnIndex returns -1 for an absent column, so both columns must be present
            // before anything is read.
            if (nameIndex != -1 && numberIndex != -1) {
                contactNumber = it.getString(numberIndex).orEmpty()
                contactName = it.getString(nameIndex).orEmpty()
                val contact = Contact(contactNumber, contactName)
                w_2.E(this) {
                    if (contact.phoneNumber.isNotEmpty()) {
                        val phone = PhoneNumberFormatter.formatNumber(
                            contact.phoneNumber,
                            AppUtils.getRegionCode(requireContext())
                        )
                        // Match the dial code the number starts with, in comparator order
                        val usedDialCode = firebaseViewModel.items.sortedWith(DialCodeComparator())
                            .firstOrNull { country -> phone.startsWith(country.dialCode, false) }
                            ?.dialCode
                            ?: ""
                        // For example, if the formatted number were +84912345678 and an item had
                        // dial code +84, the field would show 912345678. With no match,
                        // usedDialCode is empty, removePrefix changes nothing and the full number
                        // stays.
                        var displayPhone = phone
                        if (displayPhone.startsWith(usedDialCode, false)) {
                            displayPhone = displayPhone.removePrefix(usedDialCode)
                        }
                        val iconCode =
                            firebaseViewModel.items.firstOrNull { country -> country.dialCode == usedDialCode }?.flag
                        // The dial code view is only overwritten on a match, but the flag is set
                        // even when iconCode is null.
                        if (usedDialCode.isNotEmpty()) {
                            binding.tvDialCode.setText(usedDialCode)
                        }
                        binding.ivFlag.setText(iconCode)
                        binding.edtPhoneNumber.setText(displayPhone)
                        Log.d("DEVTAG", "initViews: $displayPhone")
                    }
                }
            }
        }
    }
}
