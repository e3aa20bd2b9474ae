/*
 * OpenFeatureEvent data class carrying one zone; data class equality compares that zone.
 */
package app.jobs

import com.elnetra.base.data.Zone

data class OpenCreateOrEditZone(val zone : Zone) : OpenFeatureEvent()
