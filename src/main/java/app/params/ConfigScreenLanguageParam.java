/*
 * Stateless singleton tied to the "config_screen_language" key string; callers share INSTANCE, and
 * equality ignores everything but the class.
 */
package app.params;

public final class ConfigScreenLanguageParam extends BaseParam {
    public static final ConfigScreenLanguageParam INSTANCE = new ConfigScreenLanguageParam();
    public static final String KEY = "config_screen_language";

    private ConfigScreenLanguageParam() {
        super(0);
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps hashing consistent with equals, which accepts any instance of
        // this final class.
        return 959488366;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigScreenLanguageParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigScreenLanguageParam";
    }
}
