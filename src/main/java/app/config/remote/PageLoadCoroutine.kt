package app.config.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Loads the remote configuration pages for [owner].
 * Four base loaders run first: client tier, ad id tier, ads tier and ad places.
 * Once they are awaited, the remaining loaders all start at once.
 * Their results are awaited in order and stored on [owner].
 * When [shouldNotify] is set, a [ConfigUpdatedEvent] carrying [notifyEnabled] is emitted at the end.
 */
internal class PageLoadCoroutine(
    private val owner: RemoteConfigRepository,
    private val shouldNotify: Boolean,
    private val notifyEnabled: Boolean,
) {

    suspend operator fun CoroutineScope.invoke() {
        val d = this
        val clientTierDeferred = d.async(Dispatchers.Default) { OwnerCallLambda(owner)() }
        val adIdTierDeferred = d.async(Dispatchers.Default) { NativeUiConfigLoader(owner)() }
        val WarmupCacheDeferred = d.async(Dispatchers.Default) { AdIdConfigLoader(owner)() }
        val WrapperKtDeferred = d.async(Dispatchers.Default) { ConfigWarmupLambda(owner)() }

        // All four base results are awaited before the second batch starts, because those loaders
        // take them as arguments. If a base loader throws, await rethrows it and no later loader
        // is started.
        val clientTier = clientTierDeferred.await()
        val adIdTier = adIdTierDeferred.await()
        val adsTier = WarmupCacheDeferred.await()
        // Stored before the second batch starts, so loaders handed owner already see it set.
        owner.adPlaces = WrapperKtDeferred.await()

        val GoogleConsentManagerDeferred = d.async(Dispatchers.Default) { LoadCallLambdaN(owner, clientTier)() }
        // Unlike the other loaders, this one has no dispatcher argument, so it runs on the
        // dispatcher of the calling scope.
        val SharedPrefsAppIapWrapperDeferred = d.async { IapConfigLoader(owner, clientTier)() }
        val UtilsKtDeferred = d.async(Dispatchers.Default) { LoadCallLambdaE(owner, clientTier)() }
        val MapsKtDeferred = d.async(Dispatchers.Default) { LoadCallLambdaH(owner, clientTier)() }
        val BuildersKtDeferred = d.async(Dispatchers.Default) { LoadCallLambdaC(owner, clientTier)() }
        val SystemKtDeferred = d.async(Dispatchers.Default) { LoadCallLambdaG(owner, clientTier)() }
        val BoxDeferred = d.async(Dispatchers.Default) { LoadCallLambdaK(owner, clientTier)() }
        val ProductDetailsKtDeferred = d.async(Dispatchers.Default) { LoadCallLambdaL(owner, clientTier)() }
        val AppOpenAdManagerDeferred = d.async(Dispatchers.Default) { ShortcutLoader(owner, clientTier)() }
        val VisualistBgStarterDeferred = d.async(Dispatchers.Default) { ResetShortcutsAction(owner, clientTier)() }
        val InterstitialsAppOpenManagerDeferred = d.async(Dispatchers.Default) { ApplyShortcutsAction(owner, clientTier)() }
        val CloseableKtDeferred = d.async(Dispatchers.Default) { RefreshShortcutsAction(owner, clientTier)() }
        val InternalWrapperDeferred = d.async(Dispatchers.Default) { PlacementConfigLoader(owner, clientTier)() }

        val CopyFile8DeferredAppOpen = d.async(Dispatchers.Default) { LoadAdPlacesLambdaA(owner, clientTier, adIdTier, adsTier)() }
        val CopyFile8DeferredBanner = d.async(Dispatchers.Default) { LoadAdPlacesLambdaB(owner, clientTier, adIdTier, adsTier)() }
        val CopyFile8DeferredNative = d.async(Dispatchers.Default) { LoadAdPlacesLambdaD(owner, clientTier, adIdTier, adsTier)() }
        val CopyFile8DeferredFullscreen = d.async(Dispatchers.Default) { LoadAdPlacesLambdaC(owner, clientTier, adIdTier, adsTier)() }

        // Awaiting in this fixed order means a slow early loader delays the later assignments,
        // even though all loaders run concurrently. If one throws, the fields assigned before it
        // keep their new values and the later ones are not set.
        owner.appConfigRaw = GoogleConsentManagerDeferred.await()
        // The IAP and shortcut loaders are awaited only for completion; their results are not kept.
        SharedPrefsAppIapWrapperDeferred.await()
        owner.bannerAdsConfig = UtilsKtDeferred.await()
        owner.nativeAdsConfig = MapsKtDeferred.await()
        owner.appOpenAdsConfig = BuildersKtDeferred.await()
        owner.interstitialAdsConfig = SystemKtDeferred.await()
        owner.rewardedInterstitialAdsConfig = BoxDeferred.await()
        owner.rewardedAdsConfig = ProductDetailsKtDeferred.await()
        AppOpenAdManagerDeferred.await()
        owner.languageScreenConfig = VisualistBgStarterDeferred.await()
        owner.introductionScreenConfig = InterstitialsAppOpenManagerDeferred.await()
        owner.scheduleDailyConfig = CloseableKtDeferred.await()
        owner.placementConfig = InternalWrapperDeferred.await()
        owner.adPlacesAppOpenCache = CopyFile8DeferredAppOpen.await()
        owner.adPlacesBannerCache = CopyFile8DeferredBanner.await()
        owner.adPlacesNativeCache = CopyFile8DeferredNative.await()
        owner.adPlacesFullscreenCache = CopyFile8DeferredFullscreen.await()

        // Broadcast ConfigUpdatedEvent to listeners
        if (shouldNotify)
            // Emitted only after every field above is assigned, so listeners never see a partial
            // update. Nothing is emitted if any await threw.
            owner.dataStore.emit(ConfigUpdatedEvent(notifyEnabled)) // Pass the notify parameter
    }

}
