/*
 * Wraps a Factory and caches the first value its get returns, so every later caller receives that
 * same value. Double-checked locking on volatile fields keeps the lookup unsynchronized once the
 * cache is filled, and the factory reference is dropped after that.
 */
package app.di;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {

    /**
     * This sentinel is compared by identity, so a factory that returns null still has its null
     * cached.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Factory factory;
    public volatile Object  instance = UNINITIALIZED;

    /**
     * If the argument already is a ScopedProvider, it is returned as is, so wrapping twice adds no
     * layer; null throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public static <P extends Factory<T>, T> Provider<T> of(P factory) {
        if (factory == null) {
            throw new NullPointerException();
        } else
            return (((Object) factory) instanceof ScopedProvider)
                    ? (Provider<T>) factory
                    : new ScopedProvider<T>(factory);
    }

    private ScopedProvider(Factory<T> factory) {
        this.factory = factory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // The value is read again under the lock, so a thread that waited while another
                // thread filled the cache returns that value without calling the factory.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = factory.get();
                    // The lock is reentrant, so a recursive get from inside factory.get can fill
                    // instance first; a different object from the outer call then throws.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // The factory is never needed again because instance no longer holds the
                    // sentinel.
                    factory = null;
                }
            }
        }
        return (T) result;
    }

}
