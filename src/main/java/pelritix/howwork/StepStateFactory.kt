/*
 * Function object whose kind selects a value: kind 0 chooses a step policy from the device brand
 * and API level, kind 1 builds a lookup of character directionalities keyed by their numeric
 * value, kind 2 returns the OEM settings intent, and every other kind returns Unit.
 */
package pelritix.howwork

import steppolicy.StepStates
import steppolicy.OnePlusPolicy
import steppolicy.OnePlusAndroid14Policy
import steppolicy.HuaweiPolicy
import steppolicy.HuaweiAndroid13Policy
import steppolicy.RealmePolicy
import steppolicy.RealmeAndroid13Policy
import steppolicy.RealmeAndroid14Policy
import steppolicy.XiaomiPolicy
import steppolicy.XiaomiAndroid14Policy
import steppolicy.MotorolaPolicy
import steppolicy.LgPolicy
import steppolicy.OppoPolicy
import steppolicy.OppoAndroid13Policy
import steppolicy.OppoAndroid14Policy
import steppolicy.VivoPolicy
import steppolicy.VivoAndroid14Policy
import steppolicy.HonorPolicy
import steppolicy.HonorAndroid13Policy
import steppolicy.NokiaPolicy
import steppolicy.PixelPolicy
import steppolicy.TecnoPolicy
import steppolicy.SamsungPolicy
import steppolicy.InfinixPolicy
import steppolicy.DefaultPolicy
import android.os.Build
import java.util.Locale
import kotlin.text.CharDirectionality
import kotlin.text.Regex
import oemsettings.OemSettingsHelper

class StepStateFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Picks the step policy for the device brand and API level
                val replace = Build.BRAND.lowercase(Locale.ROOT).replace(Regex("[.,/\\\\_\\-;:]"), "")
                when (replace) {
                    "samsung" -> return SamsungPolicy
                    "pixel" -> return PixelPolicy
                    "xiaomi" -> {
                        val apiLevel = StepStates.apiLevel
                        // Example: API 33 gives XiaomiPolicy, API 34 and above give
                        // XiaomiAndroid14Policy, and anything below 28 falls back to
                        // DefaultPolicy.
                        return if (28 <= apiLevel && apiLevel < 34) XiaomiPolicy else if (apiLevel >= 34) XiaomiAndroid14Policy else DefaultPolicy
                    }
                    "redmi" -> {
                        val apiLevel2 = StepStates.apiLevel
                        // The "redmi" branch uses exactly the same thresholds as "xiaomi".
                        return if (28 <= apiLevel2 && apiLevel2 < 34) XiaomiPolicy else if (apiLevel2 >= 34) XiaomiAndroid14Policy else DefaultPolicy
                    }
                    "realme" -> {
                        val apiLevel3 = StepStates.apiLevel
                        // Three bands apply here: 28 to 32, exactly 33, and 34 or higher; API 27
                        // gives DefaultPolicy.
                        return if (28 <= apiLevel3 && apiLevel3 < 33) RealmePolicy else if (apiLevel3 == 33) RealmeAndroid13Policy else if (apiLevel3 >= 34) RealmeAndroid14Policy else DefaultPolicy
                    }
                    "huawei" -> {
                        val apiLevel4 = StepStates.apiLevel
                        // The "huawei" and "honor" branches switch to their Android 13 policy from
                        // API 33 onward.
                        return if (28 <= apiLevel4 && apiLevel4 < 33) HuaweiPolicy else if (apiLevel4 >= 33) HuaweiAndroid13Policy else DefaultPolicy
                    }
                    "honor" -> {
                        val apiLevel5 = StepStates.apiLevel
                        return if (28 <= apiLevel5 && apiLevel5 < 33) HonorPolicy else if (apiLevel5 >= 33) HonorAndroid13Policy else DefaultPolicy
                    }
                    "oneplus" -> {
                        val apiLevel6 = StepStates.apiLevel
                        // This range starts at API 29 rather than 28, so a device on API 28 gets
                        // DefaultPolicy.
                        return if (29 <= apiLevel6 && apiLevel6 < 34) OnePlusPolicy else if (apiLevel6 >= 34) OnePlusAndroid14Policy else DefaultPolicy
                    }
                    "oppo" -> {
                        val apiLevel7 = StepStates.apiLevel
                        // The same three bands as the "realme" branch.
                        return if (28 <= apiLevel7 && apiLevel7 < 33) OppoPolicy else if (apiLevel7 == 33) OppoAndroid13Policy else if (apiLevel7 >= 34) OppoAndroid14Policy else DefaultPolicy
                    }
                    "vivo" -> {
                        val apiLevel8 = StepStates.apiLevel
                        return if (28 <= apiLevel8 && apiLevel8 < 34) VivoPolicy else if (apiLevel8 >= 34) VivoAndroid14Policy else DefaultPolicy
                    }
                    "tecno" -> return TecnoPolicy
                    "infinix" -> return InfinixPolicy
                    "motorola" -> return MotorolaPolicy
                    "lg" -> return LgPolicy
                    "nokia" -> return NokiaPolicy
                }
                // Reached by any brand string not matched above.
                return DefaultPolicy
            }
            1 -> {
                val iterable = CharDirectionality.entries
                // Maps each directionality's numeric value to its entry; if two entries shared a
                // value, associateBy would keep the last one.
                return iterable.associateBy { it.value }
            }
            2 -> return OemSettingsHelper.settingsIntent()
            // Kinds 3, 4, 5 and any other value return Unit without doing any work.
            3 -> return Unit
            4 -> return Unit
            5 -> return Unit
            else -> return Unit
        }
    }
}
