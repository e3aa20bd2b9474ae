/*
 * Stateless singleton paired with the "config_screen_app_shortcut" key string; INSTANCE is the
 * only object this class creates, and equality depends only on the class.
 */
package app.params;

public final class ConfigScreenAppShortcutParam extends BaseParam {
    public static final ConfigScreenAppShortcutParam INSTANCE = new ConfigScreenAppShortcutParam();
    public static final String KEY = "config_screen_app_shortcut";

    private ConfigScreenAppShortcutParam() {
        super(0);
    }

    @Override
    public int hashCode() {
        return -1072194739;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // With no fields, any object of this class equals any other, which agrees with the fixed
        // hashCode.
        if (!(other instanceof ConfigScreenAppShortcutParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigScreenAppShortcutParam";
    }
}
