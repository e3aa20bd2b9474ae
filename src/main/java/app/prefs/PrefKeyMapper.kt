package app.prefs

import database.QueryStatement

// The mode selects which preference key is returned; any other mode reads
// the first column of every row of a query into a set.
class PrefKeyMapper(
    private val mode: Int
) : (Any) -> Any {
    override operator fun invoke(input: Any): Any {
        return when (mode) {
            0 -> "KEY_USER_OPEN_APP_COUNT"
            1 -> "KEY_IS_SCHEDULE_NOTIFICATION"
            2 -> "KEY_SCHEDULE_DAILY_IS_ENABLE"
            3 -> "KEY_SCHEDULE_DAILY_NOTICE_FIRST_AFTER_NUMBER_OF_DAY"
            4 -> "KEY_SCHEDULE_DAILY_NOTICE_HOUR_OF_DAY"
            5 -> "KEY_SCHEDULE_DAILY_NOTICE_MINUTE"
            6 -> "KEY_SCHEDULE_DAILY_NOTICE_DAY_INTERVAL"
            7 -> "KEY_IS_USER_RATING_ONE_STAR"
            8 -> "KEY_IS_TRAFFIC_MAP"
            else -> {
                // Reached only with a mode outside 0..8; the cast throws if the input is not a
                // QueryStatement.
                input as QueryStatement
                buildSet {
                    while (input.step()) {
                        // Each long is narrowed to Int, and duplicate values collapse into one set
                        // entry.
                        add(input.getLong(0).toInt())
                    }
                }
            }
        }
    }
}
