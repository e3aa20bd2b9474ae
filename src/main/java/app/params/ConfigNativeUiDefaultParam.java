/*
 * Singleton marker for the "config_native_ui_default" key string, holding no state; INSTANCE is
 * the only object this class builds through its private constructor.
 */
package app.params;

public final class ConfigNativeUiDefaultParam extends BaseParam {
    public static final ConfigNativeUiDefaultParam INSTANCE = new ConfigNativeUiDefaultParam();
    public static final String KEY = "config_native_ui_default";

    private ConfigNativeUiDefaultParam() {
        super(0);
    }

    @Override
    public int hashCode() {
        return 1843754418;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any object of this final class counts as equal, since there are no fields to compare.
        if (!(other instanceof ConfigNativeUiDefaultParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigNativeUiDefaultParam";
    }
}
