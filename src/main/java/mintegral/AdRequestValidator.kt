package mintegral

import com.google.android.gms.ads.AdError

/** Checks the ids a Mintegral ad request is made with. */
object AdRequestValidator {
    const val ERROR_INVALID_SERVER_PARAMETERS = 101
    const val ERROR_MINTEGRAL_SDK = 104
    const val ERROR_DOMAIN = "com.google.ads.mediation.mintegral"

    /** An error when the ad unit id or the placement id is missing, otherwise null. */
    fun validate(adUnitId: String?, placementId: String?): AdError? {
        // Both ids must be non-null and non-empty; isNullOrEmpty does not trim, so a string of
        // spaces passes.
        if (adUnitId.isNullOrEmpty() || placementId.isNullOrEmpty()) {
            return AdError(ERROR_INVALID_SERVER_PARAMETERS, "Missing or invalid ad unit id or placement id.", ERROR_DOMAIN)
        }
        return null
    }
}
