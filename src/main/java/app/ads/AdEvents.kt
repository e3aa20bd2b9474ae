package app.ads

/** What happened to an app-open ad, as the app-open ad manager reports it to the screen showing it. */
sealed class AdEvent {
    /**
     * Every event names its ad place, so one channel can carry the events of several places.
     */
    abstract val adPlace: String
}

data class AdLoadedEvent(override val adPlace: String) : AdEvent()

data class AdLoadFailedEvent(override val adPlace: String) : AdEvent()

data class AdShowedEvent(override val adPlace: String) : AdEvent()

data class AdShowFailedEvent(override val adPlace: String) : AdEvent()

data class AdClickedEvent(override val adPlace: String) : AdEvent()

/** The ad was closed; proceed tells the screen to go on to the next one. */
data class AdDismissedEvent(override val adPlace: String, val proceed: Boolean) : AdEvent()
