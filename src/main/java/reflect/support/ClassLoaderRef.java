/*
 * Holds a class loader through a weak reference, so the loader can still be collected, and records
 * its identity hash at construction so hashCode stays fixed afterwards.
 */
package reflect.support;

import java.lang.ref.WeakReference;

public final class ClassLoaderRef {
    public final WeakReference loaderRef;
    public final int identityHash;

    public ClassLoaderRef(ClassLoader classLoader) {
        this.loaderRef = new WeakReference(classLoader);
        this.identityHash = System.identityHashCode(classLoader);
    }

    public boolean equals(Object other) {
        if (other instanceof ClassLoaderRef) {
            // Compares the referenced loaders by identity; once both references are cleared, both
            // get() calls return null and the two compare equal.
            return this.loaderRef.get() == ((ClassLoaderRef)other).loaderRef.get();
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.identityHash;
    }

    @Override
    public String toString() {
        String value;
        ClassLoader classLoader = (ClassLoader)this.loaderRef.get();
        if (classLoader != null) {
            value = classLoader.toString();
            if (value != null) {
                return value;
            }
        }
        // Reached when the loader has been collected or its toString returned null.
        return "<null>";
    }
}
