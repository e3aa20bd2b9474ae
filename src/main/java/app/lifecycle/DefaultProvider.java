/*
 * Makes a new RetainedLifecycleImpl on every get; ActivityComponent wraps it in DoubleCheck so
 * that only one is kept.
 */
package app.lifecycle;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import di.internal.InstanceProvider;

public final class DefaultProvider implements InstanceProvider {
   @Override
   public Object get() {
      return new RetainedLifecycleImpl();
   }
}
