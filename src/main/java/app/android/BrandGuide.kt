/*
 * Picks a recents-screen guide for the running device. forDevice normalises Build.BRAND and maps
 * it, together with the API level for some makers, to one of the singleton guides, each pairing a
 * guide layout with a recents-button icon. AllVersionsRecentMenu repeats that lookup on each read.
 */
package app.android

import android.os.Build
import app.res.Drawable2
import app.res.LayoutIds
import java.util.Locale

/**
 * How to lock the app in the recent-apps screen on a maker's phones (EnsureAppNotClosedFragment):
 * the icon of the recents button and the guide layout of that maker and API level.
 */
sealed class BrandGuide(val guideLayoutRes: Int, val recentMenuIconRes: Int) {

    companion object {
        /**
         * Read once, when the companion is first used; forDevice compares against this copy.
         */
        @JvmField
        val sdkInt: Int = Build.VERSION.SDK_INT

        /** The guide of this device, by the same brand and API rule as the guide menu's item. */
        fun forDevice(): BrandGuide? {
            // Lowercases the brand in the root locale and strips the characters . , / \ _ - ; : so
            // a value such as "One-Plus" becomes "oneplus".
            val brand = Regex("[.,/\\\\_\\-;:]").replace(Build.BRAND.lowercase(Locale.ROOT), "")
            // For Huawei and Honor, only API 28 gets HuaweiApi28Guide, API 34 and up get
            // HuaweiApi34Guide, and the rest get HuaweiGuide; Xiaomi, Redmi and Vivo split at API
            // 31, so a Redmi on API 30 gets XiaomiGuide. Any brand not listed gives null.
            return when (brand) {
                "oneplus" -> OnePlusGuide
                "huawei", "honor" -> if (sdkInt in 28 until 29) HuaweiApi28Guide else if (sdkInt >= 34) HuaweiApi34Guide else HuaweiGuide
                "realme" -> RealmeGuide
                "xiaomi", "redmi" -> if (sdkInt >= 31) XiaomiApi31Guide else XiaomiGuide
                "motorola" -> MotorolaGuide
                "lg" -> LgGuide
                "oppo" -> OppoGuide
                "vivo" -> if (sdkInt >= 31) VivoApi31Guide else VivoGuide
                "tecno" -> TecnoGuide
                "samsung" -> SamsungGuide
                "infinix" -> InfinixGuide
                else -> null
            }
        }
    }
}

object OnePlusGuide : BrandGuide(LayoutIds.layout_service_guide_ensure_oneplus_all, Drawable2.ic_navigation_android_recent)
/**
 * Differs from HuaweiGuide only in its icon; all three Huawei guides share one layout, and
 * HuaweiApi34Guide matches HuaweiGuide in both values.
 */
object HuaweiApi28Guide : BrandGuide(LayoutIds.layout_service_guide_ensure_honori9_14, Drawable2.ic_navigation_android_recent)
object HuaweiGuide : BrandGuide(LayoutIds.layout_service_guide_ensure_honori9_14, Drawable2.ic_navigation_android_recent_menu)
object HuaweiApi34Guide : BrandGuide(LayoutIds.layout_service_guide_ensure_honori9_14, Drawable2.ic_navigation_android_recent_menu)
/**
 * Realme and Oppo share the same layout and icon.
 */
object RealmeGuide : BrandGuide(LayoutIds.layout_service_guide_ensure_oppo_realme_all, Drawable2.ic_navigation_android_recent)
object XiaomiGuide : BrandGuide(LayoutIds.layout_service_guide_ensure_xiaomi_8_9_10_11, Drawable2.ic_navigation_android_recent_menu)
object XiaomiApi31Guide : BrandGuide(LayoutIds.layout_service_guide_ensure_xiaomi_12_13_14, Drawable2.ic_navigation_android_recent_menu)
object MotorolaGuide : BrandGuide(LayoutIds.layout_service_guide_ensure_motorola_all, Drawable2.ic_navigation_android_recent)
object LgGuide : BrandGuide(LayoutIds.layout_service_guide_ensure_lg_all, Drawable2.ic_navigation_android_recent)
object OppoGuide : BrandGuide(LayoutIds.layout_service_guide_ensure_oppo_realme_all, Drawable2.ic_navigation_android_recent)
object VivoGuide : BrandGuide(LayoutIds.layout_service_guide_ensure_vivo_10_11, Drawable2.ic_navigation_android_recent)
object VivoApi31Guide : BrandGuide(LayoutIds.layout_service_guide_ensure_vivo_12_13_14, Drawable2.ic_navigation_android_recent)
/**
 * Tecno and Infinix share the same layout and icon.
 */
object TecnoGuide : BrandGuide(LayoutIds.layout_service_guide_ensure_tecno_and_infinix_all, Drawable2.ic_navigation_android_recent)
object SamsungGuide : BrandGuide(LayoutIds.layout_service_guide_ensure_samsung_all, Drawable2.ic_navigation_android_recent_menu)
object InfinixGuide : BrandGuide(LayoutIds.layout_service_guide_ensure_tecno_and_infinix_all, Drawable2.ic_navigation_android_recent)

/** The recents guide of this device; null on a brand without one (stock Android, Pixel, Nokia). */
object AllVersionsRecentMenu {
    // A getter, so each read runs forDevice again instead of caching the result.
    val current: BrandGuide? get() = BrandGuide.forDevice()
    // The !! throws NullPointerException on a device whose brand forDevice does not map, so
    // callers must check current for null first.
    val guideLayoutRes: Int get() = current!!.guideLayoutRes
    val recentMenuIconRes: Int get() = current!!.recentMenuIconRes
}
