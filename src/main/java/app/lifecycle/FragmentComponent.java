package app.lifecycle;

/**
 * Screen-level component; it keeps no reference to the activity component it is given. The
 * screens read their bindings from the application component (appComponent).
 */
public final class FragmentComponent extends ServiceComponentBase {
   public final ApplicationComponent appComponent;

   public FragmentComponent(ApplicationComponent appComponent, ActivityComponent activityComponent) {
      this.appComponent = appComponent;
   }
}
