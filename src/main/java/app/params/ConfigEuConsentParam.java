/*
 * Stateless singleton tied to the "config_eu_consent" key string; INSTANCE is the only object this
 * class creates.
 */
package app.params;

public final class ConfigEuConsentParam extends BaseParam {
    public static final ConfigEuConsentParam INSTANCE = new ConfigEuConsentParam();
    public static final String KEY = "config_eu_consent";

    private ConfigEuConsentParam() {
        super(0);
    }

    @Override
    public int hashCode() {
        return -2367522;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality is by type alone, consistent with the fixed hashCode because no fields exist.
        if (!(other instanceof ConfigEuConsentParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigEuConsentParam";
    }
}
