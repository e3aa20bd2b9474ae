package steppolicy

import android.os.Build
import app.res.LayoutIds
import guidestep.AutoStartStep
import guidestep.DialogCompanion
import guidestep.DoneStep
import guidestep.GuideStepBase
import guidestep.GuideSteps
import guidestep.OemStep
import guidestep.OpenSettingCompanion

/**
 * What the how-work-stably guide shows on a device (StepStateFactory picks one by brand and API
 * level): the device's layout and the three steps, auto start ("scan"), the app's battery usage
 * ("clean") and the battery saver ("stable"); DoneStep where the device needs nothing.
 */
abstract class StepStates {
    /**
     * The layout that shows this device's steps.
     */
    abstract fun layoutResId(): Int
    open fun scanStep(): GuideStepBase = DoneStep
    /**
     * Every device gets the battery-usage dialog; no policy here overrides it.
     */
    open fun cleanStep(): GuideStepBase = DialogCompanion(GuideSteps.CLEAN_BUTTON)
    open fun stableStep(): GuideStepBase = DoneStep

    companion object {
        /**
         * Read on each access, not cached in the companion.
         */
        val apiLevel: Int get() = Build.VERSION.SDK_INT
    }
}

/** A maker's skin that stops background apps: the battery saver has to let the app run too. */
abstract class OemSkinPolicy(private val layout: Int) : StepStates() {
    override fun layoutResId(): Int = layout
    /**
     * Opens the battery-saver setting instead of leaving the step done.
     */
    override fun stableStep(): GuideStepBase = OpenSettingCompanion(GuideSteps.STABLE_BUTTON)
}

/** A maker's skin with its own auto-start manager. */
abstract class OemAutoStartPolicy(layout: Int) : OemSkinPolicy(layout) {
    /**
     * Auto start goes through the maker's own manager screen.
     */
    override fun scanStep(): GuideStepBase = OemStep(GuideSteps.SCAN_BUTTON)
}

/** MIUI: auto start through its hidden-apps config. */
abstract class MiuiPolicy(layout: Int) : OemSkinPolicy(layout) {
    /**
     * MIUI uses AutoStartStep rather than the maker's manager step.
     */
    override fun scanStep(): GuideStepBase = AutoStartStep(GuideSteps.SCAN_BUTTON)
}

/** Near-stock Android: only the app's battery usage. */
abstract class StockPolicy(private val layout: Int) : StepStates() {
    /**
     * Only the clean step is active; scan and stable stay DoneStep.
     */
    override fun layoutResId(): Int = layout
}

object SamsungPolicy : OemSkinPolicy(LayoutIds.layout_service_how_work_stably_samsung_all)
object PixelPolicy : StockPolicy(LayoutIds.layout_service_how_work_stably_pixel_motorola_tecno_infinix_all_xiaomi_14)
object XiaomiPolicy : MiuiPolicy(LayoutIds.layout_service_how_work_stably_xiaomi_9_10_11_12_13)
/**
 * Shares the near-stock layout but keeps MIUI's steps.
 */
object XiaomiAndroid14Policy : MiuiPolicy(LayoutIds.layout_service_how_work_stably_pixel_motorola_tecno_infinix_all_xiaomi_14)
object RealmePolicy : OemSkinPolicy(LayoutIds.layout_service_how_work_stably_oppo_10_11_12_13_realme_11_12)
object RealmeAndroid13Policy : OemSkinPolicy(LayoutIds.layout_service_how_work_stably_realme_13)
object RealmeAndroid14Policy : OemSkinPolicy(LayoutIds.layout_service_how_work_stably_realme_13)
object HuaweiPolicy : OemAutoStartPolicy(LayoutIds.layout_service_how_work_stably_huawei_honor_9_10_11_12)
object HuaweiAndroid13Policy : OemAutoStartPolicy(LayoutIds.layout_service_how_work_stably_huawei_honor_13_14)
/**
 * Honor reuses Huawei's layouts and auto-start step.
 */
object HonorPolicy : OemAutoStartPolicy(LayoutIds.layout_service_how_work_stably_huawei_honor_9_10_11_12)
object HonorAndroid13Policy : OemAutoStartPolicy(LayoutIds.layout_service_how_work_stably_huawei_honor_13_14)
/**
 * No auto-start manager step here, so scan stays done.
 */
object OnePlusPolicy : OemSkinPolicy(LayoutIds.layout_service_how_work_stably_one_plus_13_oppo_13_realme_13)
object OnePlusAndroid14Policy : OemSkinPolicy(LayoutIds.layout_service_how_work_stably_one_plus_14_oppo_14)
object OppoPolicy : OemAutoStartPolicy(LayoutIds.layout_service_how_work_stably_oppo_10_11_12)
object OppoAndroid13Policy : OemAutoStartPolicy(LayoutIds.layout_service_how_work_stably_one_plus_13_oppo_13_realme_13)
object OppoAndroid14Policy : OemAutoStartPolicy(LayoutIds.layout_service_how_work_stably_one_plus_14_oppo_14)
object VivoPolicy : OemAutoStartPolicy(LayoutIds.layout_service_how_work_stably_vivo_10_11_12_13)
object VivoAndroid14Policy : OemAutoStartPolicy(LayoutIds.layout_service_how_work_stably_vivo_14)
/**
 * Near-stock layout, but with the battery-saver step as well.
 */
object TecnoPolicy : OemSkinPolicy(LayoutIds.layout_service_how_work_stably_pixel_motorola_tecno_infinix_all_xiaomi_14)
object InfinixPolicy : OemSkinPolicy(LayoutIds.layout_service_how_work_stably_pixel_motorola_tecno_infinix_all_xiaomi_14)
object MotorolaPolicy : StockPolicy(LayoutIds.layout_service_how_work_stably_pixel_motorola_tecno_infinix_all_xiaomi_14)
object LgPolicy : StockPolicy(LayoutIds.layout_service_how_work_stably_lg_all)
object NokiaPolicy : StockPolicy(LayoutIds.layout_service_how_work_stably_other_branch)
/**
 * The fallback for brands not listed; it matches NokiaPolicy.
 */
object DefaultPolicy : StockPolicy(LayoutIds.layout_service_how_work_stably_other_branch)
