/*
 * Singleton marker for the "config_ads_native" key string, holding no state; the private
 * constructor is called only for INSTANCE.
 */
package app.params;

public final class ConfigAdsNativeParam extends BaseParam {
    public static final ConfigAdsNativeParam INSTANCE = new ConfigAdsNativeParam();
    public static final String KEY = "config_ads_native";

    private ConfigAdsNativeParam() {
        // BaseParam discards this 0, and on first use its static initializer runs before this
        // constructor.
        super(0);
    }

    @Override
    public int hashCode() {
        return 992792161;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigAdsNativeParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigAdsNativeParam";
    }
}
