/*
 * Stateless singleton tied to the "config_ads_app_open" key string; the private constructor runs
 * once to create INSTANCE.
 */
package app.params;

public final class ConfigAdsAppOpenParam extends BaseParam {
    public static final ConfigAdsAppOpenParam INSTANCE = new ConfigAdsAppOpenParam();
    public static final String KEY = "config_ads_app_open";

    private ConfigAdsAppOpenParam() {
        // The argument is ignored by BaseParam, whose static block builds a BaseParamInitializer
        // on first use.
        super(0);
    }

    @Override
    public int hashCode() {
        return 1655197943;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigAdsAppOpenParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigAdsAppOpenParam";
    }
}
