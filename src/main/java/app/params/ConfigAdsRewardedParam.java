/*
 * Singleton marker for the "config_ads_rewarded" key string, holding no state; INSTANCE is the
 * only object this class builds.
 */
package app.params;

public final class ConfigAdsRewardedParam extends BaseParam {
    public static final ConfigAdsRewardedParam INSTANCE = new ConfigAdsRewardedParam();
    public static final String KEY = "config_ads_rewarded";

    private ConfigAdsRewardedParam() {
        super(0);
    }

    @Override
    public int hashCode() {
        return -1181256182;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // With no fields, any object of this class equals any other.
        if (!(other instanceof ConfigAdsRewardedParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigAdsRewardedParam";
    }
}
