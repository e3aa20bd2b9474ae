package schedule

/**
 * The daily reminder schedule resolved from config_schedule_daily.
 */
data class LocationSettings(
    val isEnable: Boolean,
    val noticeFirstAfterNumberOfDays: Int,
    val noticeHourOfDay: Int,
    val noticeMinute: Int,
    val noticeDayInterval: Int,
)
