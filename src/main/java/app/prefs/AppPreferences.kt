package app.prefs

import android.content.Context
import android.content.SharedPreferences
import delegate.booleanPreference
import delegate.defaultBooleanPreference
import delegate.intPreference
import delegate.longPreference
import app.ui.PropertyKeyMapper as KeyNameMapper
import javax.inject.Inject

class AppPreferences @Inject constructor(applicationContext: Context) {
    private val context: Context = applicationContext
    /**
     * Every delegate below shares this one private file, so two properties mapped to the same key
     * overwrite each other.
     */
    private val sharedPreferences: SharedPreferences = applicationContext.getSharedPreferences("oracle_shared", Context.MODE_PRIVATE)
    /**
     * Plain field, not stored in preferences; it resets to false with each new instance.
     */
    var isInitialized: Boolean = false
    var isUserRated: Boolean by sharedPreferences.booleanPreference(KeyNameMapper(3), false)
    var countNotificationPermission: Int by intPreference(0, sharedPreferences, KeyNameMapper(5))
    var countLocationPermission: Int by intPreference(0, sharedPreferences, KeyNameMapper(17))
    var countBackgroundLocationPermission: Int by intPreference(0, sharedPreferences, KeyNameMapper(24))
    var countCameraPermission: Int by intPreference(0, sharedPreferences, KeyNameMapper(26))
    var countContactPermission: Int by intPreference(0, sharedPreferences, KeyNameMapper(27))
    var countStoragePermission: Int by intPreference(0, sharedPreferences, KeyNameMapper(28))
    var timeOfFirstAdClicked: Long by sharedPreferences.longPreference()
    var expiredTimeDisableLoadBannerAdsHighFloor: Long by sharedPreferences.longPreference()
    var expiredTimeDisableLoadBannerAdsMediumFloor: Long by sharedPreferences.longPreference()
    var expiredTimeDisableLoadNativeAdsHighFloor: Long by sharedPreferences.longPreference()
    var expiredTimeDisableLoadNativeAdsMediumFloor: Long by sharedPreferences.longPreference()
    var expiredTimeDisableLoadInterstitialAdsHighFloor: Long by sharedPreferences.longPreference()
    var expiredTimeDisableLoadInterstitialAdsMediumFloor: Long by sharedPreferences.longPreference()
    var expiredTimeDisableLoadRewardedInterstitialAdsHighFloor: Long by sharedPreferences.longPreference()
    var expiredTimeDisableLoadRewardedInterstitialAdsMediumFloor: Long by sharedPreferences.longPreference()
    var expiredTimeDisableLoadRewardedAdsHighFloor: Long by sharedPreferences.longPreference()
    var expiredTimeDisableLoadRewardedAdsMediumFloor: Long by sharedPreferences.longPreference()
    var expiredTimeDisableLoadAppOpenAdsHighFloor: Long by sharedPreferences.longPreference()
    var expiredTimeDisableLoadAppOpenAdsMediumFloor: Long by sharedPreferences.longPreference()
    /**
     * The key is the property name, so renaming this property starts a fresh count from 0.
     */
    var adClickedCount: Int by intPreference(0, sharedPreferences, KeyNameGetterAlt)
    var isRecentlyAdClicked: Boolean by sharedPreferences.defaultBooleanPreference()
    var isUserPaidToRemoveAds: Boolean by sharedPreferences.booleanPreference(KeyNameMapper(29), false)
    /**
     * PrefKeyMapper ignores its input for modes 0 to 8, so each of these properties reads a fixed
     * key string.
     */
    var userOpenAppCount: Int by intPreference(0, sharedPreferences, PrefKeyMapper(0))
    var isScheduleNotification: Boolean by sharedPreferences.booleanPreference(PrefKeyMapper(1), false)
    var isScheduleNotificationFirst: Boolean by sharedPreferences.booleanPreference(KeyNameMapper(14), false)
    /**
     * Unlike the other counters this defaults to 1 when the key has never been written.
     */
    var isScheduleDailyContentScenarioVersion: Int by intPreference(1, sharedPreferences, KeyNameMapper(25))
    /**
     * Defaults to true, so daily scheduling counts as enabled until someone writes false.
     */
    var isScheduleDailyIsEnable: Boolean by sharedPreferences.booleanPreference(PrefKeyMapper(2), true)
    var isScheduleDailyFirstAfterNumberOfDay: Int by intPreference(0, sharedPreferences, PrefKeyMapper(3))
    /**
     * With no stored values the daily time is 20:30, repeating every 1 day.
     */
    var isScheduleDailyHourOfDay: Int by intPreference(20, sharedPreferences, PrefKeyMapper(4))
    var isScheduleDailyMinute: Int by intPreference(30, sharedPreferences, PrefKeyMapper(5))
    var isScheduleDailyDayInterval: Int by intPreference(1, sharedPreferences, PrefKeyMapper(6))
    var isUserRatingOneStar: Boolean by sharedPreferences.booleanPreference(PrefKeyMapper(7), false)
    var isTrafficMap: Boolean by sharedPreferences.booleanPreference(PrefKeyMapper(8), false)
        /**
         * Only code inside this class can write this flag; outside callers can read it.
         */
        private set
    var is3DMap: Boolean by sharedPreferences.booleanPreference(KeyNameMapper(4), false)
        private set
    var isGetOrCreateAccount: Boolean by sharedPreferences.booleanPreference(KeyNameMapper(6), false)
    /**
     * Type 1 makes the delegate store a string; an absent key reads back as an empty string, never
     * null.
     */
    var saveUUID: String by PrefValueProperty<String>(1, sharedPreferences, KeyNameMapper(7));
    /**
     * Type 0 makes the delegate store a float, so coordinates keep only float precision, and an
     * absent key reads as 0.0.
     */
    var saveMyLat: Float by PrefValueProperty<Float>(0, sharedPreferences, KeyNameMapper(8));
    var saveMyLng: Float by PrefValueProperty<Float>(0, sharedPreferences, KeyNameMapper(9));
    var saveUserName: String by PrefValueProperty<String>(1, sharedPreferences, KeyNameMapper(10));
    var saveAvatarUrl: String  by PrefValueProperty<String>(1, sharedPreferences, KeyNameMapper(11));
    var friendIds: String by PrefValueProperty<String>(1, sharedPreferences, KeyNameMapper(12));
    var isOnline: Boolean by sharedPreferences.booleanPreference(KeyNameMapper(13), false)
    var isServiceRunning: Boolean by sharedPreferences.booleanPreference(KeyNameMapper(15), false)
    var openIapFromUninstall: Boolean by sharedPreferences.booleanPreference(KeyNameMapper(16), false)

    var hasMapTypeValue: Int by intPreference(0, sharedPreferences, KeyNameMapper(18))

    /**
     * Defaults to true and has a private setter, so it can only be turned off from inside this
     * class.
     */
    var trackingAvailable: Boolean by sharedPreferences.booleanPreference(KeyNameMapper(19), true)
        private set

    /**
     * These flags take their keys from the delegate helper, so renaming a property can change
     * which stored value it reads.
     */
    var isSelectServiceHowToUse: Boolean by sharedPreferences.defaultBooleanPreference()
    var isSelectServiceHowWorkStably: Boolean by sharedPreferences.defaultBooleanPreference()
    var isSelectServiceHowPreventClosed: Boolean by sharedPreferences.defaultBooleanPreference()
    var isSelectServiceHowEnsureNotClosed: Boolean by sharedPreferences.defaultBooleanPreference()
    var isSelectServiceWhatPermissionsNeed: Boolean by sharedPreferences.defaultBooleanPreference()

    var keyShowFirstSetupYourProfile: Boolean by sharedPreferences.booleanPreference(KeyNameMapper(20), false)

    var savePhoneNumber: String by PrefValueProperty<String>(1, sharedPreferences, KeyNameMapper(21));
    /**
     * Private, so only this class reads or writes the stored country code.
     */
    private var saveCountryCode: String by PrefValueProperty<String>(1, sharedPreferences, KeyNameMapper(22));
    var saveBatteryPercent: String by PrefValueProperty<String>(
        1,
        sharedPreferences,
        KeyNameMapper(23)
    );
    /**
     * Stored as a Long; the unit in the name is seconds.
     */
    var lastUpdateFirestoreTimeSeconds: Long by sharedPreferences.longPreference()
    var isUserToBackgroundWithHasPermission: Boolean by sharedPreferences.defaultBooleanPreference()

}
