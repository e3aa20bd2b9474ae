/*
 * Singleton marker for the "config_screen_introduction" key string, holding no state; the private
 * constructor is called only to build INSTANCE.
 */
package app.params;

public final class ConfigScreenIntroductionParam extends BaseParam {
    public static final ConfigScreenIntroductionParam INSTANCE = new ConfigScreenIntroductionParam();
    public static final String KEY = "config_screen_introduction";

    private ConfigScreenIntroductionParam() {
        // BaseParam discards this 0, and its static initializer runs first, the first time this
        // class is used.
        super(0);
    }

    @Override
    public int hashCode() {
        return -1597427348;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigScreenIntroductionParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigScreenIntroductionParam";
    }
}
