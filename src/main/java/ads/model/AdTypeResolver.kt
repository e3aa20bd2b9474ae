package ads.model

object AdTypeResolver {
    /**
     * Any key not matching a known format, including an empty one, resolves to NoneFormat rather
     * than failing.
     */
    fun fromKey(key: String): AdFormat = when (key) {
        BannerFormat.VALUE -> BannerFormat
        NativeFormat.VALUE -> NativeFormat
        InterstitialFormat.VALUE -> InterstitialFormat
        RewardedInterstitialFormat.VALUE -> RewardedInterstitialFormat
        RewardedFormat.VALUE -> RewardedFormat
        AppOpenFormat.VALUE -> AppOpenFormat
        else -> NoneFormat
    }
}
