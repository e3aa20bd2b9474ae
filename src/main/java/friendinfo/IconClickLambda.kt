/*
 * Runs the icon actions of the friend info screen, one instance per icon, with the constructor id
 * choosing the action: pick a contact, go back, confirm deleting the friend, share the user id as
 * a QR image, share it as text, or copy it. The QR path runs shareQrCode through w_2.D.
 * shareQrCode builds the bitmap with GenerateQrCodeAction, writes it to the cache and hands a
 * FileProvider URI to the share chooser. Every branch reaches the screen through the fragment, so
 * it must still be attached when invoke runs.
 */
package friendinfo

import android.content.Context
import extensions.hideKeyboard
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import androidx.core.content.FileProvider
import app.nortera.ZoneActionRunner
import com.google.common.util.concurrent.w_2
import app.countrycode.ConfirmDeleteFriendDialog
import app.permission.ContactsPermission
import addfriend.GenerateQrCodeAction
import conscrypt.AppUtils
import java.io.File
import java.io.FileOutputStream

// Icon click actions of the friend info screen, selected by id.
class IconClickLambda(
    val fragment: FriendInfoFragment,
    val id: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (id) {
            0 -> {
                val context = fragment.requireContext()
                if (!AppUtils.hasContactsPermission(context)) {
                    // Without permission this tap only sends the request, with false as its second
                    // argument where ClickLambda passes true, and the picker is not opened.
                    fragment.permissionHandler.requestPermission(ContactsPermission, false)
                } else {
                    val intent = Intent("android.intent.action.PICK")
                    intent.type = "vnd.android.cursor.dir/phone_v2"
                    fragment.pickContactLauncher.launch(intent)
                }
            }

            1 -> {
                fragment.navigateBack()
            }

            2 -> {
                val dialog = ConfirmDeleteFriendDialog.newInstance(
                    fragment.viewModel.user.name
                )
                // On "delete" the friendship is switched off for both users and the screen closes.
                dialog.presenter = ZoneActionRunner {
                    fragment.firebaseViewModel.saveUser(fragment.viewModel.user, false)
                    fragment.dismissOverlayFragments()
                }
                dialog.show(fragment.childFragmentManager, ConfirmDeleteFriendDialog::class.java.name)
            }

            3 -> {
                w_2.D(fragment) {
                    shareQrCode(fragment)
                }
                // Focus is cleared as soon as the call to w_2.D returns, whatever the state of the
                // share itself.
                fragment.binding.edtPhoneNumber.clearFocus()
            }

            4 -> {
                val context = fragment.requireContext()
                // The shared id text is trimmed, while the else branch copies it untrimmed.
                AppUtils.shareText(
                    context,
                    fragment.binding.tvUserId.text.toString().trim()
                )
            }

            else -> {
                val context = fragment.requireContext()
                AppUtils.copyToClipboard(context, fragment.binding.tvUserId.text.toString())
                fragment.requireActivity().hideKeyboard()
                fragment.binding.edtPhoneNumber.clearFocus()
            }
        }
    }
}

private suspend fun shareQrCode(fragment: FriendInfoFragment) {
    // GenerateQrCodeAction is invoked as a function on the id text. Anything it throws happens
    // before shareQrBitmap's try block.
    val bitmap = GenerateQrCodeAction(fragment.binding.tvUserId.text.toString())()
    shareQrBitmap(fragment.requireContext(), bitmap)
}

// Saves the QR bitmap to the cache and opens the share chooser for it.
private fun shareQrBitmap(context: Context, bitmap: Bitmap) {
    try {
        // Because the name is fixed, each share overwrites the previous image in the cache
        // directory.
        val file = File(context.cacheDir, "qr_friend_share.png")
        // The quality 100 has no effect for lossless PNG, and use closes the stream even if
        // compress throws.
        FileOutputStream(file).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        }
        // The authority must match a FileProvider declared for this package whose paths cover
        // cacheDir. Otherwise getUriForFile throws and the catch shows the error toast.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val intent = Intent("android.intent.action.SEND")
        intent.type = "image/png"
        intent.putExtra("android.intent.extra.STREAM", uri)
        intent.putExtra(
            "android.intent.extra.TEXT",
            "Qu\u00e9t m\u00e3 QR n\u00e0y \u0111\u1ec3 k\u1ebft b\u1ea1n v\u1edbi t\u00f4i!"
        )
        // Lets the app chosen in the chooser read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, "Chia s\u1ebb QR Code qua:")
        // Lets startActivity work even when the context is not an Activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    } catch (e: Exception) {
        // A failure while writing, creating the URI or starting the chooser ends here: the trace
        // is printed, a short toast is shown and nothing is rethrown to the caller.
        e.printStackTrace()
        Toast.makeText(context, "L\u1ed7i khi chia s\u1ebb QR Code", Toast.LENGTH_SHORT).show()
    }
}
