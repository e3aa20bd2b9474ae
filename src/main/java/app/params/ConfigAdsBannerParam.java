/*
 * Singleton marker for the "config_ads_banner" key string, holding no state; callers share
 * INSTANCE, and equality is by type.
 */
package app.params;

public final class ConfigAdsBannerParam extends BaseParam {
    public static final ConfigAdsBannerParam INSTANCE = new ConfigAdsBannerParam();
    public static final String KEY = "config_ads_banner";

    private ConfigAdsBannerParam() {
        super(0);
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with equals, because every instance of this class compares
        // equal.
        return 1629799532;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigAdsBannerParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigAdsBannerParam";
    }
}
