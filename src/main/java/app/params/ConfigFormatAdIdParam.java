/*
 * Singleton marker for the "config_format_ad_id" key string, holding no state; the private
 * constructor is called only for INSTANCE.
 */
package app.params;

public final class ConfigFormatAdIdParam extends BaseParam {
    public static final ConfigFormatAdIdParam INSTANCE = new ConfigFormatAdIdParam();
    public static final String KEY = "config_format_ad_id";

    private ConfigFormatAdIdParam() {
        // BaseParam discards this 0, and its static initializer runs before this constructor on
        // first use.
        super(0);
    }

    @Override
    public int hashCode() {
        return 2142413117;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigFormatAdIdParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigFormatAdIdParam";
    }
}
