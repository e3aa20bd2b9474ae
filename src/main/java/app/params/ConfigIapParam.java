/*
 * Stateless singleton paired with the "config_iap" key string; callers share INSTANCE, and
 * equality ignores everything but the class.
 */
package app.params;

public final class ConfigIapParam extends BaseParam {
    public static final ConfigIapParam INSTANCE = new ConfigIapParam();
    public static final String KEY = "config_iap";

    private ConfigIapParam() {
        super(0);
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps hashing consistent with the type-only equals.
        return -19882032;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigIapParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigIapParam";
    }
}
