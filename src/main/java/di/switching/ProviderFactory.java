package di.switching;

import app.lifecycle.ApplicationComponent;
import app.lifecycle.ServiceSwitchProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import di.internal.InstanceProvider;

/** Builds the application component's singleton providers: one switch case each, created once on first get(). */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static InstanceProvider create(ApplicationComponent component, int switchId) {
        // DoubleCheck runs the switch case at most once, even across threads; every later get()
        // returns that instance.
        Provider<Object> scoped = DoubleCheck.provider(new ServiceSwitchProvider(component, switchId));
        // Adapts the scoped provider to InstanceProvider.
        return scoped::get;
    }
}
