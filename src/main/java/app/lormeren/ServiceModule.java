/*
 * Static provider that returns true; the private constructor prevents instantiation.
 */
package app.lormeren;

import dagger.Provides;

public final class ServiceModule {

    private ServiceModule() {
    }


    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
