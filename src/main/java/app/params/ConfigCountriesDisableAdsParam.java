/*
 * Singleton marker for the "config_countries_disable_ads" key string, holding no state; callers
 * share INSTANCE, and equality is by type.
 */
package app.params;

public final class ConfigCountriesDisableAdsParam extends BaseParam {
    public static final ConfigCountriesDisableAdsParam INSTANCE = new ConfigCountriesDisableAdsParam();
    public static final String KEY = "config_countries_disable_ads";

    private ConfigCountriesDisableAdsParam() {
        super(0);
    }

    @Override
    public int hashCode() {
        // A constant hash matches equals, since every instance of this class is treated as equal.
        return -1046963156;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigCountriesDisableAdsParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigCountriesDisableAdsParam";
    }
}
