package app.ads.state

/** How the start of ads stands, as the ad manager reports it. */
sealed class AdConsentStatus

/** The user's consent is being asked. */
object AdConsentEvent : AdConsentStatus()

/** Consent is settled and Mobile Ads is started: ads may load. */
object AdsInitialized : AdConsentStatus()
