/*
 * Gathers device checks for location, permissions, country, language, battery and storage, plus
 * small actions: toasts, clipboard copy, sharing a code and opening the store listing. AppUtils is
 * a thin facade in which each function forwards to one top-level function or Context extension
 * declared below. Country lookup is a chain: getRegionCode calls getSimCountryCode, which tries
 * the SIM, a CDMA system property or the network, then the locale. The permission checks read
 * current grants and request nothing.
 */
package conscrypt

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Environment
import android.location.LocationManager
import android.os.Build
import android.view.Gravity
import android.widget.Toast
import androidx.core.content.ContextCompat as ConfigExecutor
import app.resources2.R.string as StringIds
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.telephony.TelephonyManager
import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * Device country and languages, as the remote config reads them to pick a country's settings.
 */
object AppUtils {
    /**
     * Lower-cased result of getSimCountryCode, drawn from the SIM, the CDMA property, the network
     * or the first locale, in that order.
     */
    fun getCountryCode(context: Context): String = context.getSimCountryCode()

    /**
     * Lower-cased languages in preference order. Duplicates are kept, so locales en-US and en-GB
     * give en, en.
     */
    fun getLanguageCodes(): List<String> = getSystemLanguages()

    /** Whether location is on: globally from API 28 (with GPS), else the GPS provider. */
    @JvmStatic
    fun isLocationServiceEnabled(context: Context): Boolean = context.isLocationEnabled()

    /**
     * Unlike isLocationServiceEnabled, ignores the global location switch and reads the GPS
     * provider alone.
     */
    @JvmStatic
    fun isGpsEnabled(context: Context): Boolean =
        context.getSystemService(LocationManager::class.java).isProviderEnabled(LocationManager.GPS_PROVIDER)

    /** Fine and coarse location are both granted. */
    fun hasLocationPermission(context: Context): Boolean = context.hasLocationPermission()

    /**
     * A static alias of the same fine-and-coarse check, callable from Java without the object
     * instance.
     */
    @JvmStatic
    fun isLocationPermissionGranted(context: Context): Boolean = context.hasLocationPermission()

    /** The permissions tracking needs: fine and coarse location. */
    fun hasPermissions(context: Context): Boolean = context.hasLocationPermission()

    /**
     * A static alias of hasPermissions; only location permissions are checked.
     */
    @JvmStatic
    fun hasRequiredPermissions(context: Context): Boolean = context.hasLocationPermission()

    /**
     * True only when READ_CONTACTS is currently granted; nothing is requested.
     */
    fun hasContactsPermission(context: Context): Boolean = context.hasReadContactsPermission()

    /** The SIM's country, else the second (or only) locale's, upper-cased. */
    fun getRegionCode(context: Context): String = context.getRegionCode()

    /**
     * Resolves the string resource first, so resId must name a string, and shows it with the short
     * duration.
     */
    fun showToast(context: Context, resId: Int) = showShortToast(context, resId)

    /** Copies [text] and shows it in a toast. */
    fun copyToClipboard(context: Context, text: String) = context.copyToClipboard(text)

    /** Opens the share sheet with the user's code (a toast when there is none). */
    fun shareText(context: Context, code: String) = context.shareQrCode(code)

    /** Storage access for saving files: all-files access from Android 11, else read and write. */
    fun hasStoragePermission(context: Context): Boolean = context.hasStorageAccess()

    /** Opens the app's Play Store listing. */
    fun openStore(context: Context) = openPlayStoreListing(context)

    /** The px of the app's `_<dp>dp` dimen (0 when there is none). */
    fun dpToPx(context: Context, dp: Float): Int = dpToPixels(context, dp)
}

/**
 * A SIM code of exactly two letters wins. Otherwise CDMA phones read the home operator property
 * and other phones take the network country. Any result not two characters long falls back to the
 * first locale's country. Example: a blank SIM on a GSM phone whose network reports de returns de.
 */
fun Context.getSimCountryCode(): String {
    val telephonyManager =
        getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    var countryCode: String? =
        if (telephonyManager.simCountryIso?.length == 2) {
            telephonyManager.simCountryIso
        } else if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
            // The CDMA path yields upper-case codes, which the final lowercase evens out.
            getCdmaCountryCode()
        } else {
            telephonyManager.networkCountryIso
        }
    if (countryCode == null) {
        countryCode = ""
    }
    // Covers null, turned into empty above, as well as empty and any length other than two.
    if (countryCode.length != 2) {
        countryCode = try {
            val configuration = resources.configuration
            // Any failure reading the locale leaves the code empty instead of throwing.
            configuration.locales[0].country
        } catch (ignore: Exception) {
            ""
        }
    }
    // Locale.ROOT keeps the lower-casing independent of the device language.
    return countryCode.lowercase(Locale.ROOT)
}

/**
 * Reads SystemProperties.get by reflection, parses the first three characters of the returned
 * value as a number, and maps a fixed set of numbers to two-letter codes. A value shorter than
 * three characters makes substring throw, and the catch turns that into null.
 */
fun getCdmaCountryCode(): String? {
    return try {
        val systemProperties = Class.forName("android.os.SystemProperties")
        val getMethod = systemProperties.getMethod("get", String::class.java)
        // The Class object is passed as the receiver. This works because get is static, so invoke
        // ignores the receiver.
        val homeOperatorNumeric =
            getMethod.invoke(systemProperties, "ro.cdma.home.operator.numeric") as String?

        val code: Int? = homeOperatorNumeric?.substring(0, 3)?.toIntOrNull()

        var result: String? = null
        // A number outside the table, or one that does not parse, leaves result null.
        // getSimCountryCode then falls back to the locale.
        if (code != null) {
            when (code) {
                330 -> result = "PR"
                310, 311, 312, 316 -> result = "US"
                283 -> result = "AM"
                460 -> result = "CN"
                455 -> result = "MO"
                414 -> result = "MM"
                619 -> result = "SL"
                450 -> result = "KR"
                634 -> result = "SD"
                434 -> result = "UZ"
                232 -> result = "AT"
                204 -> result = "NL"
                262 -> result = "DE"
                247 -> result = "LV"
                255 -> result = "UA"
            }
        }
        result
    } catch (ignored: Exception) {
        null
    }
}

/**
 * The adjusted default list moves the default locale to the front. Null entries are skipped, so
 * the result can be shorter than the list.
 */
fun getSystemLanguages(): ArrayList<String> {
    val languages = ArrayList<String>()
    val locales = LocaleListCompat.getAdjustedDefault()

    for (i in 0 until locales.size()) {
        locales[i]?.let { lang ->
            languages.add(lang.language.lowercase())
        }
    }
    return languages
}

/**
 * Returns the single child of the activity's content frame. It throws IllegalStateException when
 * there is no content frame, no child, or more than one, so call it only after setContentView.
 */
fun findRootView(activity: Activity): View {
    val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        ?: throw IllegalStateException("Activity has no content view")
    when (contentView.childCount) {
        0 -> throw IllegalStateException("Content view has no children. Provide a root view explicitly")
        1 -> return contentView.getChildAt(0)
        else -> throw IllegalStateException("More than one child view found in the Activity content view")
    }
}

/**
 * Both must be granted, so a user who allowed only approximate location gets false.
 */
fun Context.hasLocationPermission(): Boolean {
    val fine = ConfigExecutor.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    val coarse = ConfigExecutor.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    return fine && coarse
}

fun Context.isLocationEnabled() : Boolean {
    val manager: LocationManager = this.getSystemService(LocationManager::class.java)
    // From API 28 both the global switch and GPS must be on. On every version, location from the
    // network provider alone counts as off.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
        return manager.isLocationEnabled && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

fun Context.hasReadContactsPermission(): Boolean {
    return ConfigExecutor.checkSelfPermission(
        this,
        Manifest.permission.READ_CONTACTS
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Returns the upper-cased getSimCountryCode result when it is non-empty. Otherwise it uses the
 * second locale's country when there are two or more locales, else the first's. Example: no SIM
 * code and locales en (no country) then fr-FR gives FR from the second branch.
 */
fun Context.getRegionCode(): String {
    val result = getSimCountryCode().uppercase(Locale.ROOT)
    if (result.isNotEmpty()) {
        return result
    }

    val conf = resources.configuration
    // This locale value is returned as the locale holds it, without further upper-casing, and may
    // be empty.
    val tmp = if (conf.locales.size() > 1) {
        conf.locales[1].country
    } else if (conf.locales.size() == 1) {
        conf.locales[0].country
    } else {
        ""
    }
    return tmp
}

fun showShortToast(context: Context, resId: Int) {
    Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT).show()
}

fun Context.copyToClipboard(text: String) {
    val clipboard =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    clipboard.setPrimaryClip(
        ClipData.newPlainText("label", text)
    )

    // The toast shows the copied message from resources, then the copied text on its own line.
    val message =
        this.getString(StringIds.all_copied) + "\n" + text

    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
    }.show()
}

/**
 * Maps a dp value to a dimen resource named by its whole part: 16.7 truncates to 16, so _16dp is
 * read. With no such dimen, getIdentifier gives 0, getDimensionPixelSize throws, and the catch
 * returns 0.
 */
fun dpToPixels(context: Context, dp: Float): Int {
    return try {
        val intDp = dp.toInt()
        val id = context.resources.getIdentifier(
            "_${intDp}dp",
            "dimen",
            context.packageName
        )
        context.resources.getDimensionPixelSize(id)
    } catch (e: Exception) {
        0
    }
}

fun Context.hasCameraPermission(): Boolean {
    return ConfigExecutor.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Current charge in percent, from BatteryManager's capacity property.
 */
fun Context.getBatteryPercent(): Int {
    val bm = getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
}

/**
 * A blank code shows the not-available message and shares nothing. Any exception while building or
 * starting the chooser ends in the same message.
 */
fun Context.shareQrCode(code: String) {
    val showToast = { message: String ->
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    try {
        if (code.isBlank()) {
            showToast(this.getString(StringIds.profile_msg_code_not_available))
            return
        }

        // Subject and code travel as separate extras, so a target that ignores the subject still
        // receives the code.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_SUBJECT,
                this@shareQrCode.getString(StringIds.profile_share_my_code)
            )
            putExtra(Intent.EXTRA_TEXT, code)
        }

        startActivity(
            Intent.createChooser(
                shareIntent,
                this.getString(StringIds.profile_share_my_via)
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
        showToast(this.getString(StringIds.profile_msg_code_not_available))
    }
}

/**
 * From Android 11 only all-files access counts, so ordinary read and write grants give false
 * there.
 */
fun Context.hasStorageAccess(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Environment.isExternalStorageManager()
    } else {
        val write = ConfigExecutor.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        val read = ConfigExecutor.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        write && read
    }
}

/**
 * Builds a web address for this package's store listing and starts whatever handles it. If nothing
 * handles it, startActivity's exception reaches the caller.
 */
fun openPlayStoreListing(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data =
        Uri.parse("http://play.google.com/store/apps/details?id=${context.packageName}")
    context.startActivity(intent)
}
