/*
 * Dagger module that cannot be instantiated; its one binding supplies the boolean true.
 */
package app.map2;

import dagger.Module;
import dagger.Provides;

@Module
public final class MapModule {

    private MapModule() {
    }

    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
