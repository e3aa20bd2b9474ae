/*
 * Stateless singleton tied to the "config_prevent_ad_click" key string; the private constructor
 * runs once to create INSTANCE.
 */
package app.params;

public final class ConfigPreventAdClickParam extends BaseParam {
    public static final ConfigPreventAdClickParam INSTANCE = new ConfigPreventAdClickParam();
    public static final String KEY = "config_prevent_ad_click";

    private ConfigPreventAdClickParam() {
        // BaseParam ignores the 0, and on first use its static block builds a BaseParamInitializer
        // before this runs.
        super(0);
    }

    @Override
    public int hashCode() {
        return -1726722875;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigPreventAdClickParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigPreventAdClickParam";
    }
}
