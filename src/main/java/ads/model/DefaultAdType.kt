package ads.model

/**
 * Ad format key used when the splash config names none.
 */
object DefaultAdType {
    /**
     * A compile-time constant, so it always equals AppOpenFormat.VALUE.
     */
    const val KEY = AppOpenFormat.VALUE
}
