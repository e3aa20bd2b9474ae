/*
 * Takes a result from an ad source or from createQrBitmap and, depending on caseIndex, renders a
 * banner, shares the QR bitmap through a chooser, shows it in the QR image view, or saves it as a
 * PNG to the shared Pictures collection. The share path writes to the app cache and exposes the
 * file through FileProvider. The save path uses a pending MediaStore row on API 30 and above, and
 * a direct file write plus a MediaStore row below that. Each case casts result, so case 0 needs a
 * BannerResource and every other case needs a Bitmap.
 */
package app.profile

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.widget.Toast
import androidx.core.content.FileProvider
import app.res.Drawable2
import app.res.Dimen
import app.res.R.string as StringIds
import app.ui2.SnackBarBuilder
import ads.BannerResource
import com.google.common.util.concurrent.w_2
import com.elnetra.base.data.CommonUtil
import java.io.File

class QrImageSaver(
    private val fragment: FriendsFragment,
    private val caseIndex: Int // 0: banner ad, 1: share QR image, 2: show QR image, 3: save QR image to the gallery
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val f = fragment
        when (caseIndex) {
            0 -> {
                val data = result as BannerResource
                val layout = f.binding.layoutBannerNative
                f.renderBannerState(layout, data, "share_profile_inline")
            }
            1 -> {
                val bitmap = result as Bitmap
                val ctx = f.requireContext()
                try {
                    val cache = ctx.getCacheDir()
                    val imagesFolder = File(cache, "images")
                    imagesFolder.mkdirs()
                    // The fixed name means each share overwrites the previously cached image.
                    val file = File(imagesFolder, "location_tracker.png")
                    java.io.FileOutputStream(file).use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    }
                    // The authority is the package name plus .provider; if no provider matches,
                    // getUriForFile throws and the catch below shows the error toast.
                    val uri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".provider", file)
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        setType("image/png")
                        putExtra(Intent.EXTRA_STREAM, uri)
                        putExtra(Intent.EXTRA_TEXT, "Quét mã QR này để kết bạn với tôi!")
                        // Without the read grant, the receiving app could not open the content
                        // URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    val chooser = Intent.createChooser(intent, "Chia sẻ QR Code qua:").apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    ctx.startActivity(chooser)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(ctx, "Lỗi khi chia sẻ QR Code", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                val bitmap = result as Bitmap
                w_2.E(f) {
                    f.binding.imgQrCode.setImageBitmap(bitmap)
                }
            }
            else -> {
                val bitmap = result as Bitmap
                val ctx = f.requireContext()
                if (CommonUtil.isApi30orHigher()) {
                    val values = android.content.ContentValues().apply {
                        put("mime_type", "image/png")
                        // date_added is stored in seconds and datetaken in milliseconds, so a
                        // clock reading of 5000 ms writes 5 and 5000 respectively.
                        put("date_added", System.currentTimeMillis() / 1000)
                        put("datetaken", System.currentTimeMillis())
                        put("relative_path", Environment.DIRECTORY_PICTURES + "/" + ctx.getString(StringIds.app_name))
                        // is_pending keeps the row hidden from other apps until the bytes are
                        // written, and the update below clears it.
                        put("is_pending", true)
                    }
                    val contentResolver = ctx.getContentResolver()
                    val uri = contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    // A null insert result skips the write entirely.
                    if (uri != null) {
                        try {
                            val resolver = ctx.getContentResolver()
                            val outStream = resolver?.openOutputStream(uri)
                            if (outStream != null) {
                                try {
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
                                    outStream.close()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The pending flag is cleared even if compress threw, because that
                            // inner exception is caught before this line.
                            values.put("is_pending", false)
                            val contentResolver2 = ctx.getContentResolver()
                            contentResolver2?.update(uri, values, null, null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    val appName = ctx.getString(StringIds.app_name)
                    // Below API 30 the file goes to Pictures/<app name>/ under public external
                    // storage and is named by the current milliseconds, for example 5000.png.
                    val pathStr = picturesDir.toString() + "/" + appName + "/"
                    val directory = File(pathStr)
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    val fileName = System.currentTimeMillis().toString() + ".png"
                    val file = File(directory, fileName)
                    try {
                        val fos = java.io.FileOutputStream(file)
                        try {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                            fos.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val values = android.content.ContentValues().apply {
                            // The _data row registers the written path with MediaStore, so the
                            // image shows up in media queries.
                            put("_data", file.getAbsolutePath())
                        }
                        val contentResolver = ctx.getContentResolver()
                        contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The success snackbar is shown after either branch, with no check on whether the
                // write succeeded.
                w_2.E(f) {
                    val str = f.getString(StringIds.profile_share_download_success)
                    val context = f.requireContext()
                    val view = f.binding.root
                    val snackBar = SnackBarBuilder(context, view)
                    val messageView = snackBar.messageView
                    messageView.setText(str)
                    // The bottom margin comes from a dimension resource, and the success icon is
                    // placed at the start of the message text.
                    snackBar.setBottomMargin(f.resources.getDimensionPixelSize(Dimen._98dp))
                    snackBar.applyBackgroundRes(Drawable2.bg_all_snack_bar_radius_8dp)
                    snackBar.applyLayoutGravity(Gravity.BOTTOM, true)
                    messageView.setCompoundDrawablesRelativeWithIntrinsicBounds(Drawable2.ic_toast_success, 0, 0, 0)
                    snackBar.show()
                }
            }
        }
    }
}
