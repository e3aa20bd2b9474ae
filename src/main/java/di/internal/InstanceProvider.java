package di.internal;

import dagger.internal.Provider;

/** A provider of the hand-held components: one instance per call of get(), or one in all once scoped. */
public interface InstanceProvider<T> extends Provider<T> {
}
