/*
 * Stateless singleton tied to the "config_ads_rewarded_interstitial" key string; callers share
 * INSTANCE, and both equality and hashing depend only on the class.
 */
package app.params;

public final class ConfigAdsRewardedInterstitialParam extends BaseParam {
    public static final ConfigAdsRewardedInterstitialParam INSTANCE = new ConfigAdsRewardedInterstitialParam();
    public static final String KEY = "config_ads_rewarded_interstitial";

    private ConfigAdsRewardedInterstitialParam() {
        super(0);
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps hashing consistent with equals, which accepts any instance of
        // this final class.
        return -1715640642;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigAdsRewardedInterstitialParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigAdsRewardedInterstitialParam";
    }
}
