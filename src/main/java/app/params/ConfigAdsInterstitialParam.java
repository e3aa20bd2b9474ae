/*
 * Stateless singleton paired with the "config_ads_interstitial" key string; INSTANCE is the only
 * object this class creates through its private constructor.
 */
package app.params;

public final class ConfigAdsInterstitialParam extends BaseParam {
    public static final ConfigAdsInterstitialParam INSTANCE = new ConfigAdsInterstitialParam();
    public static final String KEY = "config_ads_interstitial";

    private ConfigAdsInterstitialParam() {
        super(0);
    }

    @Override
    public int hashCode() {
        return -1065471956;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality is by type alone, matching the fixed hashCode because instances carry no
        // fields.
        if (!(other instanceof ConfigAdsInterstitialParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigAdsInterstitialParam";
    }
}
