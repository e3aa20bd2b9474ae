package app.lifecycle;

import di.internal.InstanceProvider;
import di.internal.Providers;

public final class ActivityComponent extends ScopedComponentBase {
   public final ActivityComponent activityCImpl = this;
   public final InstanceProvider retainedLifecycle;
   public final ApplicationComponent appComponent;

   public ActivityComponent(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
      // Scoped, so one activity component always gets the same retained lifecycle instance.
      this.retainedLifecycle = Providers.scoped(new DefaultProvider());
   }
}
