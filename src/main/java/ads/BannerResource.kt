package ads

import ads.model.BannerAdConfig
import ads.model.NativeAdPlace
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * What the ad manager reports for a banner or native ad place, for the container showing it;
 * status is the index of the place's holder.
 */
sealed class BannerResource

/** A banner of the place is loading: the container takes its size. */
data class BannerAdResult(val config: BannerAdConfig, val status: Int) : BannerResource()

/** A native ad of the place is loading: the container takes its size. */
data class NativePlaceResult(val place: NativeAdPlace, val status: Int) : BannerResource()

/** The place shows no ad (blocked or failed): the container hides. */
data class AdHiddenResult(val placement: String, val status: Int) : BannerResource()

/** A banner of the place is loaded and can be put into the container. */
data class InterstitialAdResult(val adView: AdView, val config: BannerAdConfig, val status: Int) : BannerResource()

/** A native ad of the place is loaded and can be put into the container. */
data class NativeAdResult(val ad: NativeAd, val place: NativeAdPlace, val status: Int) : BannerResource()
