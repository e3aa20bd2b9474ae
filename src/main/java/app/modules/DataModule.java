package app.modules;

import app.coroutines.ApplicationScope;

/** The application component's module of data-layer services. */
public final class DataModule {
    public ApplicationScope provideApplicationScope() {
        return new ApplicationScope();
    }
}
