/*
 * Offers a static @Provides boolean that always returns true; the private constructor blocks
 * instantiation.
 */
package app.language;

import dagger.Provides;

public final class LanguageModule {

    private LanguageModule() {}

    @Provides
    public static boolean isEnabled() {
        return true;
    }
}
