/*
 * Dagger module with one static provider that always supplies true for its boolean binding.
 */
package app.intro;

import dagger.Provides;

public final class FeatureModule {
    private FeatureModule() {}

    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
