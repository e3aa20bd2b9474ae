/*
 * Stateless singleton paired with the "config_app" key string; the private constructor runs once
 * to create INSTANCE.
 */
package app.params;

public final class ConfigAppParam extends BaseParam {
    public static final ConfigAppParam INSTANCE = new ConfigAppParam();
    public static final String KEY = "config_app";

    private ConfigAppParam() {
        // BaseParam ignores the argument, and its static block builds a BaseParamInitializer
        // first.
        super(0);
    }

    @Override
    public int hashCode() {
        return -649809497;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigAppParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigAppParam";
    }
}
