package app.jobs

import event.ScreenEvent

/**
 * What the main hub's screens ask of MainActivity: open a feature screen, go back, share, ... The
 * screens send these through their view model (navigate/sendEvent); MainActivity.handleEvent
 * answers each kind. Events that carry data are the data classes next to this file
 * (ActionBackToHome, OpenAddFriendInfo, OpenCreateOrEditZone, ...).
 */
abstract class OpenFeatureEvent : ScreenEvent

/** Back: pops the hub's back stack, or finishes on its first screen. */
object BackPressEvent : OpenFeatureEvent()

/** The main screen with the feature cards. */
object OpenMainEvent : OpenFeatureEvent()

/** The permissions walk-through (RequestPermissionFragment). */
object NavigationEvent : OpenFeatureEvent()

/** The system share sheet with the app's store link. */
object ShareAppEvent : OpenFeatureEvent()

/** The privacy policy page in a browser. */
object PrivacyPolicyEvent : OpenFeatureEvent()

/** Entering a friend's code (EnterCodeFragment). */
object ZoneAction : OpenFeatureEvent()

object OpenMyFriendsEvent : OpenFeatureEvent()

object OpenFriendsEvent : OpenFeatureEvent()

object OpenSettingsEvent : OpenFeatureEvent()

object OpenNearbyEvent : OpenFeatureEvent()

object OpenMyZonesEvent : OpenFeatureEvent()

object OpenRealtimeEvent : OpenFeatureEvent()

/** The zone alerts list. */
object OpenNorteRaEvent : OpenFeatureEvent()

object OpenPhoneLocatorEvent : OpenFeatureEvent()

object OpenPhoneLocatorResultEvent : OpenFeatureEvent()

/** The first-run profile setup. */
object OpenSetupProfileEvent : OpenFeatureEvent()

object OpenEditProfileEvent : OpenFeatureEvent()

/**
 * After a location permission answer: granted shows the rating sheet at once; otherwise it shows
 * only with location permission, for a user who has not rated, while no ad shows.
 */
data class LocationPermissionEvent(val isPermissionGranted: Boolean) : OpenFeatureEvent()

/** The keep-the-app-running guides, from settings or straight to "how it works stably". */
data class OpenPelriTixEvent(
    val isOpenFromSetting: Boolean,
    val isOpenWorkStable: Boolean,
) : OpenFeatureEvent()

/**
 * What a screen's view model answers when it is handed an action (the profile screens'); from the
 * hub's view model (an action with no event, as the profile setup's end sends) it closes the
 * screen on top, as back does.
 */
object ProfileIntents : OpenFeatureEvent()

/** Shell events the main screen answers: the spotlight tour over the cards, a cleared cache. */
enum class AppEvent : ScreenEvent {
    SPOTLIGHT,
    CacheCleared,
}

/** A step of the spotlight tour that screens react to. */
sealed class SpotlightFlow

/** The tour points at the realtime tracker's bottom bar, which makes room for it. */
object BottomBarSpotlight : SpotlightFlow()
