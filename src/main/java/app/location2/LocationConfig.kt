package app.location2

import tier.CountryTier
import schedule.LocationSettings
import android.content.Context

class LocationConfig(
    val context: Context,
    val countryTier: CountryTier
) {
    companion object {

        /**
         * Daily reminder defaults: on, from the first day, at 20:30, every day.
         */
        val DEFAULT = LocationSettings(
            isEnable = true,
            noticeFirstAfterNumberOfDays = 0,
            noticeHourOfDay = 20,
            noticeMinute = 30,
            noticeDayInterval = 1
        )
    }
}
