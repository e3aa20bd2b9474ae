/*
 * Tracks one banner slot: its AdView, a load-success flag, a collapsible-display counter and a job
 * tied to the loaded notification. isAdLoaded needs both a view and isLoadSuccess, so a view that
 * is present but not marked successful still counts as not loaded. reset() runs only when isReset
 * is already true. It then sets isReset back to false, so each later teardown needs the flag
 * raised again.
 */
package app.ads.holder

import ads.model.AdConfig
import app.ads.admob.AdmobManager
import android.util.Log
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Job

data class BannerAdHolder(
    override var adPlace: AdConfig,
    var bannerAd: AdView? = null,
    var isCanShowBannerCollapsibleIfNeed: Boolean = true,
    var collapsibleShowCount: Int = 0,
    var isLoadSuccess: Boolean = false,
    var jobNotifyBannerLoaded: Job? = null,
) : AdHolder() {

    override val adTypeName: String
        get() = "BannerAd"

    override val isAdLoaded: Boolean
        get() = bannerAd != null && isLoadSuccess

    override fun reset() {
        // Guard: if the caller has not set isReset to true, the call only logs and leaves the
        // banner attached and alive.
        if (!isReset) {
            Log.e("AdmobManager", "BannerAd ${adPlace.label} holder not reset")
            return
        }
        Log.e("AdmobManager", "BannerAd ${adPlace.label} holder reset")
        isLoading = false
        timeoutJob?.cancel(null)
        jobNotifyBannerLoaded?.cancel(null)
        isShowing = false
        isReset = false
        collapsibleShowCount = 0
        isClicked = false
        try {
            if (bannerAd?.isCollapsible() == true) {
                // For a collapsible banner, the manager-wide collapsible teardown runs before this
                // view is detached.
                AdmobManager.Companion.destroyCollapsibleBanners()
            }
            val currentLayout = bannerAd?.parent
            if (currentLayout != null) {
                // endViewTransition and clearing layoutTransition let removeView take effect at
                // once, instead of leaving the view in a pending disappear animation.
                val parentViewGroup = currentLayout as ViewGroup
                parentViewGroup.endViewTransition(bannerAd)
                parentViewGroup.layoutTransition = null
                parentViewGroup.removeView(bannerAd)
            }
            bannerAd?.destroy()
        } catch (e: Exception) {
            // A failure while detaching or destroying is reported and swallowed, so the fields
            // below are still cleared.
            Firebase.crashlytics.recordException(Throwable("Banner collapsible destroy ${adPlace.label} ${e.message}"))
        }
        bannerAd = null
        retryCount = 0
        isLoadSuccess = false
        lastLoadTime = 0L
    }

}
