package app.lifecycle;

import di.builders.RetainedLifecycleFactory;
import di.internal.InstanceProvider;

/**
 * Supplies the retained lifecycle; ActivityComponent wraps it in a scoped provider.
 */
public final class DefaultProvider implements InstanceProvider {
   @Override
   public Object get() {
      return RetainedLifecycleFactory.create();
   }
}
