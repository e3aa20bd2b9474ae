/*
 * Activity-level component that gives Hilt one retained lifecycle per activity component and a
 * builder for its fragments' components. The builder ignores which fragment it is given and builds
 * each FragmentComponent from the application component and this one.
 */
package app.lifecycle;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import di.internal.InstanceProvider;

/**
 * An activity's component: what its host returns as generatedComponent(), so Hilt's
 * FragmentComponentManager builds each hosted fragment's FragmentComponent here.
 */
public final class ActivityComponent extends ScopedComponentBase {
   public final ActivityComponent activityCImpl = this;
   public final InstanceProvider retainedLifecycle;
   public final ApplicationComponent appComponent;

   public ActivityComponent(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
      // DoubleCheck memoizes the first RetainedLifecycleImpl that DefaultProvider makes, so every
      // get on retainedLifecycle returns that same object.
      Provider<Object> scoped = DoubleCheck.provider(new DefaultProvider());
      this.retainedLifecycle = scoped::get;
   }

   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) retainedLifecycle.get();
   }

   @Override
   public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder() {
         @Override
         public FragmentComponentBuilder fragment(Fragment fragment) {
            // The fragment is not recorded, and every build call returns a new FragmentComponent.
            return this;
         }

         @Override
         public dagger.hilt.android.components.FragmentComponent build() {
            return new FragmentComponent(appComponent, activityCImpl);
         }
      };
   }
}
