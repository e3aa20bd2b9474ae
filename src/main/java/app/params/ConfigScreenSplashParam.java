/*
 * Singleton marker for the "config_screen_splash" key string, holding no state; INSTANCE is the
 * only object this class creates.
 */
package app.params;

public final class ConfigScreenSplashParam extends BaseParam {
    public static final ConfigScreenSplashParam INSTANCE = new ConfigScreenSplashParam();
    public static final String KEY = "config_screen_splash";

    private ConfigScreenSplashParam() {
        super(0);
    }

    @Override
    public int hashCode() {
        return -1625842177;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality is by type alone, matching the constant hashCode because no fields exist.
        if (!(other instanceof ConfigScreenSplashParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigScreenSplashParam";
    }
}
