package ads.model

/**
 * The ad click limit in force: at most maxAdClickPerSession clicks within timePerSession seconds,
 * then no ads for timeDisableAdsWhenReachedMaxAdClick seconds.
 */
class PreventAdClickConfig(
    val maxAdClickPerSession: Int,
    val timePerSession: Long,
    val timeDisableAdsWhenReachedMaxAdClick: Long,
)
