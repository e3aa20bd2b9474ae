/*
 * An OpenFeatureEvent that carries a single HistoryAlert item.
 */
package app.jobs

import com.elnetra.base.data.HistoryAlert

data class OpenZoneAlertDetail(val itemHistory: HistoryAlert) : OpenFeatureEvent()
