package ads.model

/**
 * Holds one ad unit id. AdConfig treats a blank id as unset and falls through to the next id.
 */
abstract class AdUnitId {
    /**
     * Never null; only a blank value marks a missing id.
     */
    abstract val id: String
}
