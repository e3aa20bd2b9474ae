package app.config.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import nativeui.NativeUiConfigDefaults
import ads.placement.AdPlacementMap

/**
 * Loads the remote configuration pages for [owner].
 * Three base loaders run first: client tier, native UI defaults and ad ids.
 * Once they are awaited, the remaining loaders all start at once.
 * Their results are awaited in order and stored on [owner].
 * When [shouldNotify] is set, the repository's dataStore is notified at the end.
 */
internal class PageLoadCoroutine(
    private val owner: RemoteConfigRepository,
    private val shouldNotify: Boolean,
    private val notifyEnabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(d: CoroutineScope) {
        val clientTierDeferred = d.async(Dispatchers.Default) { OwnerCallLambda(owner)() }
        val adIdTierDeferred = d.async(Dispatchers.Default) { NativeUiConfigLoader(owner)(this) as NativeUiConfigDefaults }
        val WarmupCacheDeferred = d.async(Dispatchers.Default) { AdIdConfigLoader(owner)(this) as AdPlacementMap }

        // All three base results are awaited before the second batch starts, because those loaders
        // take them as arguments. If a base loader throws, await rethrows it and no later loader
        // is started.
        val clientTier = clientTierDeferred.await()
        val adIdTier = adIdTierDeferred.await()
        val adsTier = WarmupCacheDeferred.await()

        val GoogleConsentManagerDeferred = d.async(Dispatchers.Default) { LoadAppConfigRawLambda(owner, clientTier)() }
        val UtilsKtDeferred = d.async(Dispatchers.Default) { LoadBannerAdsConfigLambda(owner, clientTier)() }
        val MapsKtDeferred = d.async(Dispatchers.Default) { LoadNativeAdsConfigLambda(owner, clientTier)() }
        val BuildersKtDeferred = d.async(Dispatchers.Default) { LoadAppOpenAdsConfigLambda(owner, clientTier)() }
        val SystemKtDeferred = d.async(Dispatchers.Default) { LoadInterstitialAdsConfigLambda(owner, clientTier)() }
        val BoxDeferred = d.async(Dispatchers.Default) { LoadRewardedInterstitialAdsConfigLambda(owner, clientTier)() }
        val ProductDetailsKtDeferred = d.async(Dispatchers.Default) { LoadRewardedAdsConfigLambda(owner, clientTier)() }
        val VisualistBgStarterDeferred = d.async(Dispatchers.Default) { owner.parseLanguageScreenConfig(clientTier) }
        val InterstitialsAppOpenManagerDeferred = d.async(Dispatchers.Default) { owner.parseIntroductionScreenConfig(clientTier) }
        val CloseableKtDeferred = d.async(Dispatchers.Default) { owner.parseSplashScreenConfig(clientTier) }
        val InternalWrapperDeferred = d.async(Dispatchers.Default) { owner.parseScheduleDailyConfig(clientTier) }

        val CopyFile8DeferredAppOpen = d.async(Dispatchers.Default) { LoadAdPlacesLambdaA(owner, clientTier, adIdTier, adsTier)() }
        val CopyFile8DeferredBanner = d.async(Dispatchers.Default) { LoadAdPlacesLambdaB(owner, clientTier, adIdTier, adsTier)() }
        val CopyFile8DeferredNative = d.async(Dispatchers.Default) { LoadAdPlacesLambdaD(owner, clientTier, adIdTier, adsTier)() }
        val CopyFile8DeferredFullscreen = d.async(Dispatchers.Default) { LoadAdPlacesLambdaC(owner, clientTier, adIdTier, adsTier)() }

        // Awaiting in this fixed order means a slow early loader delays the later assignments,
        // even though all loaders run concurrently. If one throws, the fields assigned before it
        // keep their new values and the later ones are not set.
        owner.appConfigRaw = GoogleConsentManagerDeferred.await()
        owner.bannerAdsConfig = UtilsKtDeferred.await()
        owner.nativeAdsConfig = MapsKtDeferred.await()
        owner.appOpenAdsConfig = BuildersKtDeferred.await()
        owner.interstitialAdsConfig = SystemKtDeferred.await()
        owner.rewardedInterstitialAdsConfig = BoxDeferred.await()
        owner.rewardedAdsConfig = ProductDetailsKtDeferred.await()
        owner.languageScreenConfig = VisualistBgStarterDeferred.await()
        owner.introductionScreenConfig = InterstitialsAppOpenManagerDeferred.await()
        owner.splashScreenConfig = CloseableKtDeferred.await()
        owner.scheduleDailyConfig = InternalWrapperDeferred.await()
        owner.adPlacesAppOpenCache = CopyFile8DeferredAppOpen.await()
        owner.adPlacesBannerCache = CopyFile8DeferredBanner.await()
        owner.adPlacesNativeCache = CopyFile8DeferredNative.await()
        owner.adPlacesFullscreenCache = CopyFile8DeferredFullscreen.await()

        // Broadcast ConfigUpdatedEvent to listeners
        if (shouldNotify)
            // Emitted only after every field above is assigned, so listeners never see a partial
            // update. Nothing is emitted if any await threw.
            owner.dataStore.emit(Unit)
    }

}
