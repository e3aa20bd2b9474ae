package conscrypt

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.BatteryManager
import android.view.View
import android.view.ViewGroup
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * Device country and languages, as the remote config reads them to pick a country's settings.
 */
object AppUtils {
    fun getCountryCode(context: Context): String = context.getSimCountryCode()

    fun getLanguageCodes(): List<String> = getSystemLanguages()

    /** Fine and coarse location are both granted (what the tracking service needs to start). */
    @JvmStatic
    fun isLocationPermissionGranted(context: Context): Boolean = context.hasLocationPermission()

    /** The permissions a location foreground service needs before it may start. */
    @JvmStatic
    fun hasRequiredPermissions(context: Context): Boolean = context.hasLocationPermission()

    /** The GPS provider is on. */
    @JvmStatic
    fun isGpsEnabled(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

    /** Location is switched on for the device. */
    @JvmStatic
    fun isLocationServiceEnabled(context: Context): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}

fun Context.hasLocationPermission(): Boolean {
    val fine = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    val coarse = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    // Both must be granted; coarse alone gives false.
    return fine && coarse
}

fun Context.getBatteryPercent(): Int {
    val bm = getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
}

fun Context.getSimCountryCode(): String {
    val telephonyManager =
        getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // Prefers a two-letter SIM country, then on CDMA phones the operator lookup, otherwise the
    // network country.
    var countryCode: String? =
        if (telephonyManager.simCountryIso?.length == 2) {
            telephonyManager.simCountryIso
        } else if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
            getCdmaCountryCode()
        } else {
            telephonyManager.networkCountryIso
        }
    if (countryCode == null) {
        countryCode = ""
    }
    // Any value not two characters long, including empty, is replaced by the first locale's
    // country, which can itself be empty.
    if (countryCode.length != 2) {
        countryCode = try {
            val configuration = resources.configuration
            configuration.locales[0].country
        } catch (ignore: Exception) {
            ""
        }
    }
    // Always lowercase; getRegionCode uppercases it.
    return countryCode.lowercase(Locale.ROOT)
}

fun getCdmaCountryCode(): String? {
    return try {
        // Any failure, including a missing property or one shorter than three characters, yields
        // null.
        val systemProperties = Class.forName("android.os.SystemProperties")
        val getMethod = systemProperties.getMethod("get", String::class.java)
        val homeOperatorNumeric =
            getMethod.invoke(systemProperties, "ro.cdma.home.operator.numeric") as String?

        val code: Int? = homeOperatorNumeric?.substring(0, 3)?.toIntOrNull()

        // Codes not listed below also give null.
        var result: String? = null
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

fun getSystemLanguages(): ArrayList<String> {
    val languages = ArrayList<String>()
    val locales = LocaleListCompat.getAdjustedDefault()

    for (i in 0 until locales.size()) {
        // Only the language is kept, so "en-US" and "en-GB" both add "en".
        locales[i]?.let { lang ->
            languages.add(lang.language.lowercase())
        }
    }
    return languages
}

fun findRootView(activity: Activity): View {
    val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        ?: throw IllegalStateException("Activity has no content view")
    // Exactly one child is accepted; zero or several throw.
    when (contentView.childCount) {
        0 -> throw IllegalStateException("Content view has no children. Provide a root view explicitly")
        1 -> return contentView.getChildAt(0)
        else -> throw IllegalStateException("More than one child view found in the Activity content view")
    }
}
