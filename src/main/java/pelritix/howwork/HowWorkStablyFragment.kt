/*
 * Builds the guide screen that shows the user how to keep the app running. It offers up to three
 * device-specific step buttons from GuideSteps and a card for unused-app restrictions
 * (hibernation), and each button opens a Settings or vendor screen chosen by the step's type and
 * the device brand. setupViews wires the buttons, adds the shared rootView and a new
 * DisableHibernationView to allStepsContainer, and starts an asynchronous status query whose
 * result handleRestrictionState applies on the main thread. onResume repeats the auto-start check
 * and the status query, so the screen reflects changes the user made in Settings. Pressing back
 * shows an ad first, and only a result from that ad place sends ActionBack to the view model.
 */
package pelritix.howwork

import app.ui.base.launchAndObserve
import app.firebase.support.ActivityUtils
import app.lormeren.ActionBack
import app.ads.admob.AdmobManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.content.PackageManagerCompat
import androidx.core.content.UnusedAppRestrictionsConstants
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.viewModels
import autostart.AutoStartHelper
import delegates.ViewBindingDelegate
import com.google.android.material.button.MaterialButton
import com.google.common.util.concurrent.w_2
import com.google.common.util.concurrent.x_2
import com.elnetra.pelritix.R
import com.elnetra.pelritix.customview.DisableHibernationView
import com.elnetra.pelritix.databinding.FragmentPelriTixHowWorkStablyBinding
import app.guide.ui.HiltFragmentBase
import guidestep.AutoStartStep
import guidestep.DeviceInfo
import guidestep.DialogCompanion
import guidestep.DirectionsDialog
import guidestep.DoneStep
import guidestep.GuideStepBase
import guidestep.GuideSteps
import guidestep.OemStep
import guidestep.OpenSettingCompanion
import guidestep.defaultInstructionRes
import app.lormeren.PelriTixViewModel
import app.ui.base.ScreenType
import extensions.hide
import extensions.show
import extensions.setOnClick
import java.util.Locale

/**
 * onResume and handleRestrictionState read rootView and hibernationView, which setupViews fills.
 * Every access to hibernationView is a safe call, so a status result that arrives while it is null
 * does nothing.
 */
class HowWorkStablyFragment :
    HiltFragmentBase(R.layout.fragment_service_guide_how_work_stably, 4) {

    /**
     * The view model is scoped to the parent fragment (the guide host), so its state is shared
     * with the other guide screens.
     */
    override val viewModel: PelriTixViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override val screen: ScreenType = ScreenType.PREVENT_CLOSED

    /**
     * Computed once per fragment instance, on first access. scanStep, cleanStep and stableStep
     * each return either DoneStep, meaning that slot gets no button, or a step whose buttonId
     * names a view inside rootView.
     */
    val stepStates by lazy { GuideSteps.forCurrentDevice() }

    /**
     * setupViews assigns a new card on every call, and handleRestrictionState acts on whichever
     * instance this field holds last.
     */
    private var hibernationView: DisableHibernationView? = null

    /**
     * Inflated once with no parent and kept for the whole fragment instance, so it can outlive a
     * destroyed view. That is why setupViews detaches it from its old parent before adding it
     * again.
     */
    val rootView by lazy { View.inflate(requireContext(), R.layout.common_layout_how_do_it_work_v2, null) }

    /**
     * Binds to requireView(), so it is usable only while the fragment's view exists.
     */
    override val binding: FragmentPelriTixHowWorkStablyBinding by ViewBindingDelegate { fragment: androidx.fragment.app.Fragment ->
        FragmentPelriTixHowWorkStablyBinding.bind(fragment.requireView())
    }

    override fun observeFlows() {
        super.observeFlows()

        // A click on the inline place shows it again. Other places' clicks are ignored.
        launchAndObserve((adsManager() as AdmobManager).interstitialFlow) {
            if (it == "service_guide_inline") {
                trackInlineClick()
            }
        }

        // Matches only the place name and not the outcome, so any result for the back place ends
        // the screen.
        launchAndObserve((adsManager() as AdmobManager).adResultFlow) {
            if (it.adPlaceName == "back_from_service_guide_step") {
                viewModel.onAction(ActionBack.INSTANCE)
            }
        }
    }

    /**
     * Repeats only the scan-slot check from setupViews. If the step is an AutoStartStep and w_2.B
     * holds, the button switches to the allowed text and tint. Nothing here resets that look when
     * the check later turns false.
     */
    override fun onResume() {
        super.onResume()
        val scanState = stepStates.scanStep()
        if (scanState != DoneStep) {
            val btnScan = rootView.findViewById<View>(scanState.buttonId())
            if (scanState is AutoStartStep && w_2.B(requireContext())) {
                val button = btnScan as MaterialButton
                button.text = getString(R.string.service_all_has_allowed)
                button.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.support_04))
            }
        }
        // Query the unused-app restriction (hibernation) status
        val restrictionStatus = PackageManagerCompat.getUnusedAppRestrictionsStatus(requireContext())
        // The future completes asynchronously. The listener fires only after completion, so get()
        // returns without blocking, and the main executor lets handleRestrictionState touch views.
        restrictionStatus.addListener(
            { handleRestrictionState(restrictionStatus.get()) },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * Leaves the screen indirectly: the observeFlows collector sends ActionBack once this place
     * reports a result.
     */
    override fun navigateBack() {
        (adsManager() as AdmobManager).showAd(requireActivity(), "back_from_service_guide_step")
    }

    override fun setupViews() {
        // Loads the back place before any buttons are wired, so navigateBack has an ad to show.
        trackImpressions()
        // The toolbar's arrow goes back as a back press does (FragmentCallbacks' kind 2).
        binding.toolbar.binding.btnBack.setOnClick { FragmentCallbacks(this, 2)() }
        binding.toolbar.binding.ivSetting.setOnClick {
            // This opens the app details Settings screen for this package.
            startActivity(x_2.z(requireActivity()))
        }
        // In the scan slot, an AutoStartStep that w_2.B accepts is shown as already allowed and
        // gets no click listener. Any other step that is not done runs launchStepAction on click.
        val scanState = stepStates.scanStep()
        when (scanState) {
            DoneStep -> {}
            else -> {
                val btnScan = rootView.findViewById<View>(scanState.buttonId())
                if (scanState is AutoStartStep && w_2.B(requireContext())) {
                    val button = btnScan as MaterialButton
                    button.text = getString(R.string.service_all_has_allowed)
                    button.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.support_04))
                } else {
                    btnScan.setOnClick {
                        launchStepAction(scanState)
                    }
                }
            }
        }

        // The clean and stable slots have no already-allowed state: any step that is not done just
        // gets a click that runs launchStepAction.
        val cleanState = stepStates.cleanStep()

        when (cleanState) {
            DoneStep -> {}
            else -> {
                val btnClean = rootView.findViewById<View>(cleanState.buttonId())
                btnClean.setOnClick {
                    launchStepAction(cleanState)
                }
            }
        }

        val stableState = stepStates.stableStep()

        when (stableState) {
            DoneStep -> {}
            else -> {
                val btnStable = rootView.findViewById<View>(stableState.buttonId())
                btnStable.setOnClick {
                    launchStepAction(stableState)
                }
            }
        }
        (rootView.parent as? ViewGroup)?.removeView(rootView)
        // rootView is removed from its old container just above because a View may have only one
        // parent. Adding it while it still had one would throw IllegalStateException.
        binding.allStepsContainer.addView(rootView)
        // Query the unused-app restriction (hibernation) status
        val restrictionStatus = PackageManagerCompat.getUnusedAppRestrictionsStatus(requireContext())
        // Also queried in onResume. hibernationView is assigned only below, but the main executor
        // posts the listener, so it runs after setupViews returns and the card exists by then.
        restrictionStatus.addListener(
            { handleRestrictionState(restrictionStatus.get()) },
            ContextCompat.getMainExecutor(requireContext())
        )

        hibernationView = DisableHibernationView(requireContext())

        // The title is way_2 only when both the clean and stable slots are DoneStep. For example,
        // a device with clean done and stable pending gets way_3.
        val howWork = if (stepStates.cleanStep() == DoneStep && stepStates.stableStep() == DoneStep) {
            getString(R.string.service_guide_way_2)
        } else {
            getString(R.string.service_guide_way_3)
        }

        // The brand is lowercased and the characters . , / \ _ - ; : are stripped before matching,
        // so "A.B-c" becomes "abc". Each branch then picks an instruction string by
        // DeviceInfo.sdkInt.
        val instructionsString = when (Build.BRAND.lowercase().replace("[.,/\\\\_\\-;:]".toRegex(), "")) {
            "oppo" -> {
                val sdk = DeviceInfo.sdkInt
                when {
                    // Kotlin ranges are inclusive, so API 30 to 32 get this text, 33 and up get
                    // the next one, and anything below 30 falls back to defaultInstructionRes.
                    sdk in Build.VERSION_CODES.R..Build.VERSION_CODES.S_V2 -> R.string.service_remove_permissions_and_free_up_space
                    sdk >= Build.VERSION_CODES.TIRAMISU -> R.string.service_pause_app_activity_if_unused
                    else -> defaultInstructionRes()
                }
            }

            "huawei", "honor" -> {
                // Only API 34 and up get the specific text.
                if (DeviceInfo.sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) R.string.service_remove_or_revoke_permission_and_free_up_space
                else defaultInstructionRes()
            }

            "xiaomi" -> {
                defaultInstructionRes()
            }

            "vivo" -> {
                val sdk = DeviceInfo.sdkInt
                when {
                    // Same split as the earlier branch: 30 to 32, then 33 and up, with lower
                    // levels falling back to the default.
                    sdk in Build.VERSION_CODES.R..Build.VERSION_CODES.S_V2 -> R.string.service_remove_permissions_if_is_not_used
                    sdk >= Build.VERSION_CODES.TIRAMISU -> R.string.service_pause_app_activity_if_unused
                    else -> defaultInstructionRes()
                }
            }

            "samsung" -> {
                // API 30 and up.
                if (DeviceInfo.sdkInt >= Build.VERSION_CODES.R) R.string.service_remove_permissions_if_is_unused
                else defaultInstructionRes()
            }

            "pixel" -> {
                val sdk = DeviceInfo.sdkInt
                when {
                    // API 30 to 33 get the permissions text, 34 and up get the pause text, and
                    // anything below 30 falls back to the default.
                    sdk in Build.VERSION_CODES.R..Build.VERSION_CODES.TIRAMISU -> R.string.service_remove_permissions_if_is_unused
                    sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> R.string.service_pause_app_activity_if_unused
                    else -> defaultInstructionRes()
                }
            }

            "oneplus" -> {
                // Only exactly API 30 and 33 match. Levels 31, 32 and 34 or higher fall back to
                // the default.
                when (DeviceInfo.sdkInt) {
                    Build.VERSION_CODES.R -> R.string.service_remove_permissions_if_is_unused
                    Build.VERSION_CODES.TIRAMISU -> R.string.service_remove_permissions_if_is_unused
                    else -> defaultInstructionRes()
                }
            }

            "motorola" -> {
                when (DeviceInfo.sdkInt) {
                    // API 30 gets one text and 31 to 33 get another. Everything else falls back to
                    // the default.
                    Build.VERSION_CODES.R -> R.string.service_remove_permissions_if_is_not_used
                    in Build.VERSION_CODES.S..Build.VERSION_CODES.TIRAMISU -> R.string.service_pause_app_activity_if_unused
                    else -> defaultInstructionRes()
                }
            }

            "realme" -> {
                if (DeviceInfo.sdkInt >= Build.VERSION_CODES.R) R.string.service_pause_app_activity_if_unused
                else defaultInstructionRes()
            }

            "nokia" -> {
                // Only API 31 and 32 get the specific text.
                when (DeviceInfo.sdkInt) {
                    in Build.VERSION_CODES.S..Build.VERSION_CODES.S_V2 -> R.string.service_remove_permissions_and_free_up_space
                    else -> defaultInstructionRes()
                }
            }

            "lg" -> {
                defaultInstructionRes()
            }

            "tecno" -> {
                defaultInstructionRes()
            }

            "infinix" -> {
                defaultInstructionRes()
            }

            else -> defaultInstructionRes()
        }

        hibernationView?.apply {
            // Inside apply, the receiver is the card, so binding here is the card's own binding
            // and not the fragment's. getString still resolves on the fragment.
            val paragraphText = getString(instructionsString)

            binding.titleStep.setOrder(howWork)

            binding.findAndTurnOff.setDescriptionWithHighlight(
                context.getString(
                    R.string.service_pause_app_activity_if_unused_find_and_turn_off
                ),
                paragraphText
            )
        }

        hibernationView?.binding?.let {
            // IntentCompat.createManageUnusedAppRestrictionsIntent throws
            // UnsupportedOperationException when the feature is unavailable. For
            // FEATURE_NOT_AVAILABLE, handleRestrictionState calls hide() on the card.
            it.openAppInfo.setOnClick {
                requireActivity().startActivity(
                    IntentCompat.createManageUnusedAppRestrictionsIntent(
                        requireContext(),
                        requireContext().packageName
                    )
                )
            }
        }

        // Added after rootView, so the card follows the steps in the container's child order.
        binding.allStepsContainer.addView(hibernationView)
    }

    /**
     * The top inset pads the toolbar content, and the left, right and bottom insets pad the root
     * as start, end and bottom. Returning CONSUMED stops child views from receiving the same
     * insets again.
     */
    override fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // combined inset type mask
        val navigationBars = insets.getInsets(655)
        binding.toolbar.setContentPadding(0, navigationBars.top, 0, 0)
        binding.root.apply {
            updatePaddingRelative(
                start = navigationBars.left,
                end = navigationBars.right,
                bottom = navigationBars.bottom
            )
        }
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Runs once per setupViews: shows the inline place and loads the back place that navigateBack
     * shows.
     */
    fun trackImpressions() {
        ActivityUtils.showNativeAd(adsManager(), requireActivity(), "service_guide_inline")
        ActivityUtils.loadInterstitialAd(adsManager(), requireActivity(), "back_from_service_guide_step")
    }

    /**
     * Called by the interstitialFlow collector when it emits the inline place name.
     */
    fun trackInlineClick() {
        ActivityUtils.showAdPlace(adsManager(), requireActivity(), "service_guide_inline")
    }

    /**
     * Dispatches on the step's runtime type. DialogCompanion opens the same intent as the toolbar
     * settings button, and OpenSettingCompanion uses x_2.A instead.
     */
    fun launchStepAction(step: GuideStepBase) {
        when (step) {
            is DirectionsDialog -> {
                requireActivity().startActivity(Intent("android.settings.SETTINGS").apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }

            is DialogCompanion -> {
                requireActivity().startActivity(x_2.z(requireActivity()))
            }

            is OpenSettingCompanion -> {
                requireActivity().startActivity(x_2.A(requireActivity()))
            }

            is AutoStartStep -> {
                val context = requireContext()
                // If any of these MIUI screens resolves, open MIUI's hidden apps config;
                // otherwise ask to ignore battery optimizations
                val hasMiuiSettings = listOf(
                    Intent("miui.intent.action.OP_AUTO_START").addCategory("android.intent.category.DEFAULT"),
                    Intent().setComponent(
                        ComponentName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity"
                        )
                    ),
                    Intent("miui.intent.action.POWER_HIDE_MODE_APP_LIST").addCategory("android.intent.category.DEFAULT"),
                    Intent().setComponent(ComponentName("com.miui.securitycenter", "com.miui.powercenter.PowerSettings"))
                ).any { candidate ->
                    val packageManager = context.packageManager
                    // API 33 and up use the ResolveInfoFlags overload, since the int-flag overload
                    // is deprecated there. Older levels use the int form.
                    val activities = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        packageManager.queryIntentActivities(
                            candidate,
                            PackageManager.ResolveInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                        )
                    } else {
                        packageManager.queryIntentActivities(candidate, PackageManager.GET_META_DATA)
                    }
                    activities.isNotEmpty()
                }
                // The four candidates above only decide which screen opens. Without a match, the
                // standard request to ignore battery optimizations opens for this package.
                val intent = if (hasMiuiSettings) {
                    Intent("miui.intent.action.HIDDEN_APPS_CONFIG_ACTIVITY").apply {
                        setClassName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity")
                        putExtra("package_name", context.packageName)
                    }
                } else {
                    Intent(
                        "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                        Uri.parse("package:" + context.packageName)
                    )
                }
                context.startActivity(intent)
            }

            is OemStep -> { // OEMs
                val helper = AutoStartHelper.instance
                val context = requireContext()
                // Unlike setupViews, this lowercases with Locale.ROOT and keeps punctuation. A
                // brand with no branch here does nothing on click.
                when (Build.BRAND.lowercase(Locale.ROOT)) {
                    "xiaomi", "poco", "redmi" -> {
                        // The Boolean result of openFirstAvailable is ignored here. Only one
                        // branch below acts on a false result.
                        helper.openFirstAvailable(
                            context,
                            listOf("com.miui.securitycenter"),
                            listOf(
                                helper.componentIntent(
                                    "com.miui.securitycenter",
                                    "com.miui.permcenter.autostart.AutoStartManagementActivity"
                                )
                            )
                        )
                    }

                    "huawei" -> {
                        helper.openFirstAvailable(
                            context,
                            listOf("com.huawei.systemmanager"),
                            listOf(
                                helper.componentIntent(
                                    "com.huawei.systemmanager",
                                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                                ),
                                helper.componentIntent(
                                    "com.huawei.systemmanager",
                                    "com.huawei.systemmanager.optimize.process.ProtectActivity"
                                )
                            )
                        )
                    }

                    "oppo" -> {
                        // When no listed screen opens, it falls back to general Settings. The
                        // try/catch prints the stack trace instead of crashing if that launch
                        // fails.
                        if (!helper.openFirstAvailable(
                                context,
                                listOf(
                                    "com.coloros.safecenter",
                                    "com.oppo.safe",
                                    "com.oplus.safecenter",
                                    "com.oplus.safecenter"
                                ),
                                listOf(
                                    helper.componentIntent(
                                        "com.coloros.safecenter",
                                        "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                                    ),
                                    helper.componentIntent(
                                        "com.oppo.safe",
                                        "com.oppo.safe.permission.startup.StartupAppListActivity"
                                    ),
                                    helper.componentIntent(
                                        "com.coloros.safecenter",
                                        "com.coloros.safecenter.startupapp.StartupAppListActivity"
                                    ),
                                    helper.componentIntent(
                                        "com.oplus.safecenter",
                                        "com.oplus.safecenter.startupapp.StartupAppListActivity"
                                    ),
                                    helper.componentIntent(
                                        "com.oplus.safecenter",
                                        "com.oplus.safecenter.startup.StartupAppListActivity"
                                    ),
                                    helper.componentIntent(
                                        "com.oplus.safecenter",
                                        "com.oplus.safecenter.startupapp.StartupAppListActivity"
                                    )
                                )
                            )
                        ) {
                            try {
                                context.startActivity(Intent("android.settings.SETTINGS"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    "vivo" -> {
                        helper.openFirstAvailable(
                            context,
                            listOf("com.iqoo.secure", "com.vivo.permissionmanager"),
                            listOf(
                                helper.componentIntent(
                                    "com.iqoo.secure",
                                    "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"
                                ),
                                helper.componentIntent(
                                    "com.vivo.permissionmanager",
                                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                                ),
                                helper.componentIntent(
                                    "com.iqoo.secure",
                                    "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"
                                )
                            )
                        )
                    }
                }
            }

            // DoneStep has no action, and setupViews never attaches a click for it.
            DoneStep -> {}
        }
    }

    /**
     * Maps the status from getUnusedAppRestrictionsStatus onto the card. ERROR and the three
     * API-level states show it enabled, and FEATURE_NOT_AVAILABLE hides it. DISABLED marks it
     * disabled without calling show(), so its visibility stays as it was, and any other value
     * changes nothing.
     */
    fun handleRestrictionState(state: Int) {
        when (state) {
            UnusedAppRestrictionsConstants.ERROR -> {
                Log.e("QUILBY", "ERROR")
                hibernationView?.show()
                hibernationView?.setIsDisable(false)
            }

            UnusedAppRestrictionsConstants.FEATURE_NOT_AVAILABLE -> {
                Log.e("QUILBY", "FEATURE_NOT_AVAILABLE")
                hibernationView?.hide()
            }

            UnusedAppRestrictionsConstants.API_30_BACKPORT,
            UnusedAppRestrictionsConstants.API_30,
            UnusedAppRestrictionsConstants.API_31 -> {
                Log.e("QUILBY", "handleRestrictions $state")
                hibernationView?.show()
                hibernationView?.setIsDisable(false)
            }

            UnusedAppRestrictionsConstants.DISABLED -> {
                Log.e("QUILBY", "DISABLED")
                hibernationView?.setIsDisable(true)
            }
        }
    }

}
