package app.modules;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

/** The application component's module of app-wide services. */
public final class CoreModule {
    /** The JSON mapper of the app's remote config and Firebase records: Kotlin classes by reflection. */
    public Moshi provideJsonMapper() {
        return new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
    }
}
