package adid

import ads.config.AdIdResult
import com.elnetra.base.config.remote.model.formatadid.FormatAdIdModel

/** Turns one format's ids of config_format_ad_id into the ids the ad place mapper reads. */
class AdIdConverter {
    /**
     * A field-for-field copy: the default, v2 and v3 ids keep their order.
     */
    fun convert(model: FormatAdIdModel): AdIdResult = AdIdResult(model.adId, model.adIdV2, model.adIdV3)
}
