/*
 * Turns a flat list of zone alerts into the rows of the alert history screen. Each alert gets a
 * localized day label, the list is filtered by entry or exit, and a header row goes before each
 * label's alerts. The result is published through the alerts state flow, which holds a loading
 * state while the work runs. filterType must be set before updateAlerts is called, because it is
 * read only during grouping.
 */
package app.nortera

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.text.format.DateFormat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import language.getLanguageCode
import app.res.R.string as StringIds
import app.screen.LayoutInfoUpdate
import app.screen.LoadingEvent
import app.screen.UiResource
import com.elnetra.base.data.HistoryAlert
import com.elnetra.base.data.ZoneStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class NorteRaViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    private val context: Context by lazy {
        app.applicationContext
    }

    /**
     * Holds the loading state until the first updateAlerts call finishes.
     */
    private val _alerts = MutableStateFlow<UiResource<ArrayList<HistoryAlert>>>(LoadingEvent(0))
    val alerts = _alerts.asStateFlow()

    companion object {
        const val FILTER_DEFAULT = 0
        const val FILTER_YESTERDAY = 1
        const val FILTER_SCHEDULE = 2
    }

    /**
     * Read inside the grouping coroutine, so a change takes effect only on the next updateAlerts
     * call.
     */
    var filterType: Int = FILTER_DEFAULT

    /**
     * Labels are written onto the passed alert objects themselves, so any caller holding the same
     * objects sees the new dateDisplay.
     */
    fun updateAlerts(alterts: ArrayList<HistoryAlert>) {
        _alerts.value = LoadingEvent(0)
        // An empty input is published at once, without launching a coroutine.
        if (alterts.isEmpty()) {
            _alerts.value = LayoutInfoUpdate(ArrayList()) // Set empty if no alerts
            return
        }
        viewModelScope.launch {
            alterts.forEach { alert ->
                val time = alert.time
                val calendar = Calendar.getInstance()
                val timeCurrent = calendar.timeInMillis
                // 86,400,000 ms is 24 hours, so this is the same moment one day earlier.
                val dayAgo = timeCurrent + 86400000 * -1
                // The listed language codes build the locale from the app language; every other
                // code uses the device default.
                val localeByApp = if (getLanguageCode(context) in listOf("ar", "ur", "fa", "iw", "he")) Locale.forLanguageTag(getLanguageCode(context)) else Locale.getDefault()
                // Passing a skeleton lets the locale choose the order and separators of month, day
                // and year.
                val bestDatePattern = DateFormat.getBestDateTimePattern(localeByApp, "MMM dd, yyyy")
                val dateFormat = SimpleDateFormat(bestDatePattern, localeByApp)
                val dateToday = dateFormat.format(timeCurrent)
                val dateYesterday = dateFormat.format(dayAgo)
                var dateKey = dateFormat.format(time)
                // Formatted day strings are compared, so this matches calendar days, not a 24-hour
                // window. Once the key becomes the Today text it can no longer equal yesterday's
                // date, so at most one of the two labels applies.
                if (dateToday == dateKey) {
                    dateKey = context.getString(StringIds.all_today)
                }
                if (dateYesterday == dateKey) {
                    // The Yesterday text is resolved in a context set to the app language, while
                    // Today uses the plain context.
                    val conf: Configuration = Configuration(context.resources.configuration)
                    conf.setLocale(Locale(getLanguageCode(context)))
                    dateKey = context.createConfigurationContext(conf).resources.getString(StringIds.all_yesterday)
                }
                alert.dateDisplay = dateKey
            }
            val grouped = ArrayList<HistoryAlert>()
            // Filtering and grouping run on the Default dispatcher; the emission below happens
            // back in viewModelScope's context.
            withContext(Dispatchers.Default) {
                val filtered = when (filterType) {
                    FILTER_YESTERDAY -> alterts.filter { it.isEnter }
                    FILTER_SCHEDULE -> alterts.filter { !it.isEnter }
                    else -> alterts
                }.toMutableList()
                // Each distinct date label gets a header row (view type 100) followed by its alerts
                filtered.map { it.dateDisplay }.distinct().forEachIndexed { _, dateDisplay ->
                    val header = HistoryAlert(
                        -1,
                        "",
                        "",
                        "",
                        1,
                        0,
                        "",
                        0,
                        0.0,
                        0.0,
                        0.0,
                        0.0,
                        false,
                        ZoneStatus.Safe.type,
                        System.currentTimeMillis(),
                    )
                    header.viewType = 100
                    header.dateDisplay = dateDisplay
                    // distinct keeps first-appearance order, and every alert with the same label
                    // goes under that one header. Labels Today, Yesterday, Today give a Today
                    // header with two alerts, then a Yesterday header with one.
                    val sameDate = filtered.filter { it.dateDisplay == dateDisplay }
                    grouped.add(header)
                    grouped.addAll(sameDate)
                }
            }
            // A filter that leaves nothing still emits a success state with no rows.
            _alerts.value = LayoutInfoUpdate(grouped)
        }
    }
}
