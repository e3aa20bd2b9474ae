/*
 * Static helpers for launcher shortcuts: one makes a ShortcutInfo builder with the fixed id
 * id_uninstall, and one publishes a list.
 */
package app.shortcut;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutHelper {

    /**
     * setDynamicShortcuts replaces every dynamic shortcut the app has with the given list.
     */
    public static void publishShortcuts(ShortcutManager manager, List shortcuts) {
        manager.setDynamicShortcuts(shortcuts);
    }

    public static ShortcutInfo.Builder createUninstallBuilder(Context context) {
        return new ShortcutInfo.Builder(context, "id_uninstall");
    }

    public static void noop() {
    }
}
