/*
 * Creates the uninstall launcher shortcut. It builds a view intent aimed at the splash activity
 * with a target-screen extra, wraps the intent in a ShortcutInfo with label and icon resources,
 * and publishes it through ShortcutHelper.
 */
package app.shortcut;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.Collections;

import app.R;

public final class SingletonHolder {

    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }

    /**
     * Publishes the launcher shortcut that opens the splash with the target screen "Uninstall".
     */
    public static void createUninstallShortcut(Context context) {
        // ShortcutManager arrived in API 25, so older devices get no shortcut and no error.
        if (Build.VERSION.SDK_INT < 25) return;
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setClassName(context, "com.elnetra.featurefirst.splash.SplashActivity")
                .putExtra("KEY_SHORTCUT_TARGET_SCREEN", "Uninstall");
        // Publishing a one-item list removes any other dynamic shortcuts. A repeat call
        // republishes the same id.
        ShortcutHelper.publishShortcuts(
                context.getSystemService(ShortcutManager.class),
                Collections.singletonList(ShortcutHelper.createUninstallBuilder(context)
                        .setShortLabel(context.getString(R.string.uninstall))
                        .setIcon(Icon.createWithResource(context, R.drawable.ic_uninstall))
                        .setIntent(intent)
                        .build()));
    }
}
