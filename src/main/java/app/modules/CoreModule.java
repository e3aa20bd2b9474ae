package app.modules;

/** The application component's module of app-wide services. */
public final class CoreModule {
}
