package ads.config

/**
 * The ad unit ids of one format in config_format_ad_id: the default id, the medium-floor (v2) and
 * the high-floor (v3) id; a missing id is null.
 */
class AdIdResult(
    val adId: String?,
    val adIdV2: String?,
    val adIdV3: String?,
)
