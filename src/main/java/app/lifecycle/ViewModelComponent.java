/*
 * Holds the SavedStateHandle and one ScopedProvider for each of fifteen view models, with ids 0 to
 * 14. The application component goes into every provider but is not kept here.
 */
package app.lifecycle;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelComponent extends FactoryComponentBase {
   public final ScopedProvider pelriTixViewModel;
   public final ScopedProvider realtimeTrackerViewModel;
   public final ScopedProvider myZonesViewModel;
   public final ScopedProvider remoteConfigViewModel;
   public final ScopedProvider introRemoteConfigViewModel;
   public final ScopedProvider profileViewModel;
   /**
    * Final, and read by the ScopedProvider cases each time they build, so every view model from
    * this component gets the same handle.
    */
   public final SavedStateHandle savedStateHandle;
   public final ScopedProvider phoneNumberViewModel;
   public final ScopedProvider introViewModel;
   public final ScopedProvider norteRaViewModel;
   public final ScopedProvider friendsViewModel;
   public final ScopedProvider phoneLocatorResultViewModel;
   public final ScopedProvider uninstallViewModel;
   public final ScopedProvider accountViewModel;
   public final ScopedProvider introV1ViewModel;
   public final ScopedProvider splashViewModel;

   public ViewModelComponent(ApplicationComponent appComponent, ActivityComponent activityComponent, SavedStateHandle savedStateHandle) {
      // Set before the providers are made, because each provider keeps this component and reads
      // the handle from it.
      this.savedStateHandle = savedStateHandle;
      // The id picks the case in ScopedProvider.get: for example, 5 builds an AccountViewModel
      // with new zone and alert repositories, and 11 builds a SplashViewModel.
      this.friendsViewModel = new ScopedProvider(appComponent, this, 0);
      this.introViewModel = new ScopedProvider(appComponent, this, 1);
      this.introRemoteConfigViewModel = new ScopedProvider(appComponent, this, 2);
      this.introV1ViewModel = new ScopedProvider(appComponent, this, 3);
      this.remoteConfigViewModel = new ScopedProvider(appComponent, this, 4);
      this.accountViewModel = new ScopedProvider(appComponent, this, 5);
      this.phoneLocatorResultViewModel = new ScopedProvider(appComponent, this, 6);
      this.phoneNumberViewModel = new ScopedProvider(appComponent, this, 7);
      this.realtimeTrackerViewModel = new ScopedProvider(appComponent, this, 8);
      this.pelriTixViewModel = new ScopedProvider(appComponent, this, 9);
      // Field names differ from the built classes: id 10 builds
      // app.profile2.RemoteConfigViewModel, id 4 builds the app.language class of that name, and
      // id 3 builds app.intro.IntroViewModel.
      this.profileViewModel = new ScopedProvider(appComponent, this, 10);
      this.splashViewModel = new ScopedProvider(appComponent, this, 11);
      this.uninstallViewModel = new ScopedProvider(appComponent, this, 12);
      this.norteRaViewModel = new ScopedProvider(appComponent, this, 13);
      this.myZonesViewModel = new ScopedProvider(appComponent, this, 14);
   }
}
