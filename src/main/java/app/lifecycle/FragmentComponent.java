package app.lifecycle;

import di.viewmodel.ViewModelFactories;

/**
 * Screen-level component; it keeps no reference to the activity component it is given.
 */
public final class FragmentComponent extends ServiceComponentBase {
   public final ApplicationComponent appComponent;
   public final ViewModelFactoryComponent viewModelFactoryC;

   public FragmentComponent(ApplicationComponent appComponent, ActivityComponent activityComponent, ViewModelFactoryComponent viewModelFactoryC) {
      this.appComponent = appComponent;
      this.viewModelFactoryC = viewModelFactoryC;
   }

   /**
    * Each call goes through to ViewModelFactoryComponent and builds a new factory.
    */
   public ViewModelFactories viewModelFactory() {
      return this.viewModelFactoryC.viewModelFactory();
   }
}
