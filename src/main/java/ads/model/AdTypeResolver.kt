/*
 * Maps a format key to its shared format instance by matching each format's VALUE constant; any
 * key matching none of the six yields NoneFormat.INSTANCE instead of throwing.
 */
package ads.model

object AdTypeResolver {
    fun fromKey(key: String): AdFormat = when (key) {
        BannerFormat.VALUE -> BannerFormat.INSTANCE
        NativeFormat.VALUE -> NativeFormat.INSTANCE
        InterstitialFormat.VALUE -> InterstitialFormat.INSTANCE
        RewardedInterstitialFormat.VALUE -> RewardedInterstitialFormat.INSTANCE
        RewardedFormat.VALUE -> RewardedFormat.INSTANCE
        AppOpenFormat.VALUE -> AppOpenFormat.INSTANCE
        else -> NoneFormat.INSTANCE
    }
}
