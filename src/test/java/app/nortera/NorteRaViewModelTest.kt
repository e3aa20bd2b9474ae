/*
 * Feeds NorteRaViewModel three alerts, two from now and one from a day earlier, and reads back the
 * grouped result as strings, with header rows prefixed "#". It does this once with the default
 * filter and once for each of two filter types, polling the alerts value until a LayoutInfoUpdate
 * appears.
 */
package app.nortera

import android.os.Looper
import app.screen.LayoutInfoUpdate
import com.elnetra.base.data.HistoryAlert
import com.elnetra.base.data.ZoneStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The zone alerts list: alerts grouped under Today/Yesterday headers, the entered/left filters. */
@RunWith(RobolectricTestRunner::class)
class NorteRaViewModelTest {

    /**
     * Only the id, isEnter and the timestamp vary; daysAgo = 1 places the alert 86,400,000 ms
     * before now.
     */
    private fun alert(id: Int, isEnter: Boolean, daysAgo: Int) = HistoryAlert(
        id, "u$id", "Ann", "", 50, 1, "Home", 100, 0.0, 0.0, 0.0, 0.0, isEnter, ZoneStatus.Safe.type,
        System.currentTimeMillis() - daysAgo * 86_400_000L,
    )

    /**
     * Each try runs the queued main-looper work and then sleeps 10 ms for the background grouping,
     * failing after 200 tries. Rows whose viewType is 100 are written as "# " plus their date
     * label, and all other rows as their id.
     */
    private fun rows(viewModel: NorteRaViewModel, alerts: List<HistoryAlert>): List<String> {
        viewModel.updateAlerts(ArrayList(alerts))
        // The grouping runs on Dispatchers.Default and posts its result back to the main looper.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.alerts.value
            if (state is LayoutInfoUpdate<*>) {
                @Suppress("UNCHECKED_CAST")
                return (state.data as List<HistoryAlert>).map { if (it.viewType == 100) "# ${it.dateDisplay}" else "${it.id}" }
            }
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }

    @Test
    fun alertsAreGroupedByDayAndFiltered() {
        val viewModel = NorteRaViewModel(RuntimeEnvironment.getApplication())
        val alerts = listOf(alert(1, true, 0), alert(2, false, 0), alert(3, true, 1))
        assertEquals(listOf("# Today", "1", "2", "# Yesterday", "3"), rows(viewModel, alerts))

        viewModel.filterType = NorteRaViewModel.FILTER_YESTERDAY // entered only
        assertEquals(listOf("# Today", "1", "# Yesterday", "3"), rows(viewModel, alerts))
        viewModel.filterType = NorteRaViewModel.FILTER_SCHEDULE // left only
        assertEquals(listOf("# Today", "2"), rows(viewModel, alerts))
    }
}
