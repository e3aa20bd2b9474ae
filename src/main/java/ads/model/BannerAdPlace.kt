package ads.model

/** The banner ad place: AdPlaceConfigMapper builds it as BannerAdConfig. */
typealias BannerAdPlace = BannerAdConfig
