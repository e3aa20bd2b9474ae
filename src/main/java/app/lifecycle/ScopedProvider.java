/*
 * Builds one view model per call to get, chosen by the switch id that ViewModelComponent gave it.
 * Services come from the application component's provider fields, and the SavedStateHandle comes
 * from the ViewModelComponent; both are read at call time. Nothing is cached here, so each get
 * returns a new view model.
 */
package app.lifecycle;

import androidx.lifecycle.SavedStateHandle;

import addfriend.FriendsViewModel;
import app.config.remote.RemoteConfigRepository;
import app.friends.ZoneAlertDao;
import app.friends.ZoneDao;
import app.intro.IntroViewModel;
import app.sylavia.pages.IntroRemoteConfigViewModel;
import app.jobs.AccountViewModel;
import app.zone.create.MyZonesViewModel;
import app.map.PhoneLocatorResultViewModel;
import app.phonelocator.PhoneNumberViewModel;
import app.map2.RealtimeTrackerViewModel;
import app.lormeren.PelriTixViewModel;
import app.splash.SplashViewModel;
import app.uninstall.ui.UninstallViewModel;
import app.nortera.NorteRaViewModel;
import app.nortera.data.ZoneAlertRepository;
import app.zones.ZoneRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import di.internal.InstanceProvider;

public final class ScopedProvider implements InstanceProvider {
   /**
    * ViewModelComponent assigns the values 0 through 14, and the number picks the case below.
    */
   public final int switchId;
   public final ApplicationComponent appComponent;
   public final ViewModelComponent activityC;

   public ScopedProvider(ApplicationComponent appComponent, ViewModelComponent activityC, int switchId) {
      this.appComponent = appComponent;
      this.activityC = activityC;
      this.switchId = switchId;
   }

   @Override
   public Object get() {
      ViewModelComponent viewModels = this.activityC;
      ApplicationComponent component = this.appComponent;
      int id = this.switchId;
      switch(id) {
      case 0:
         // DoubleCheck.lazy defers reading the repository until the view model first asks for it,
         // and then keeps that instance. Cases 1, 2, 9 and 14 instead call get at once.
         return new FriendsViewModel(DoubleCheck.lazy(component.remoteConfigRepository), viewModels.savedStateHandle);
      case 1: {
         RemoteConfigRepository config = (RemoteConfigRepository)component.remoteConfigRepository.get();
         // This is the IntroViewModel in package intro; case 3 builds the app.intro class of the
         // same simple name.
         return new intro.IntroViewModel(config, viewModels.savedStateHandle);
      }
      case 2: {
         RemoteConfigRepository config = (RemoteConfigRepository)component.remoteConfigRepository.get();
         return new IntroRemoteConfigViewModel(config, viewModels.savedStateHandle);
      }
      case 3:
         return new IntroViewModel(DoubleCheck.lazy(component.remoteConfigRepository), viewModels.savedStateHandle);
      case 4:
         // Cases 4 and 10 build two different RemoteConfigViewModel classes, one from app.language
         // and one from app.profile2.
         return new app.language.RemoteConfigViewModel(DoubleCheck.lazy(component.remoteConfigRepository), viewModels.savedStateHandle);
      // Two repositories are built new for each view model, but they wrap the shared DAOs.
      case 5: {
         SavedStateHandle handle = viewModels.savedStateHandle;
         ZoneDao zoneDao = (ZoneDao)component.zoneDao.get();
         ZoneRepository zones = new ZoneRepository(zoneDao);
         ZoneAlertDao alertDao = (ZoneAlertDao)component.zoneAlertDao.get();
         ZoneAlertRepository alerts = new ZoneAlertRepository(alertDao);
         AccountViewModel account = new AccountViewModel(DoubleCheck.lazy(component.remoteConfigRepository), handle, zones, alerts);
         return account;
      }
      case 6:
         return new PhoneLocatorResultViewModel(DoubleCheck.lazy(component.remoteConfigRepository), viewModels.savedStateHandle);
      case 7:
         return new PhoneNumberViewModel(DoubleCheck.lazy(component.remoteConfigRepository), viewModels.savedStateHandle);
      case 8:
         return new RealtimeTrackerViewModel(DoubleCheck.lazy(component.remoteConfigRepository), viewModels.savedStateHandle);
      case 9: {
         SavedStateHandle handle = viewModels.savedStateHandle;
         RemoteConfigRepository config = (RemoteConfigRepository)component.remoteConfigRepository.get();
         // PelriTixViewModel, like MyZonesViewModel in case 14, takes the handle first and the
         // resolved config second, unlike the lazy cases.
         return new PelriTixViewModel(handle, config);
      }
      case 10:
         return new app.profile2.RemoteConfigViewModel(DoubleCheck.lazy(component.remoteConfigRepository), viewModels.savedStateHandle);
      case 11:
         // Like case 13, this view model gets no SavedStateHandle; preferences and analytics both
         // stay lazy until it reads them.
         return new SplashViewModel(DoubleCheck.lazy(component.appPreferences), DoubleCheck.lazy(component.analyticsManager));
      case 12:
         return new UninstallViewModel(DoubleCheck.lazy(component.remoteConfigRepository), viewModels.savedStateHandle);
      case 13:
         // The Application comes straight from the appHolder module, not from a provider field.
         return new NorteRaViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appHolder));
      case 14: {
         SavedStateHandle handle = viewModels.savedStateHandle;
         RemoteConfigRepository config = (RemoteConfigRepository)component.remoteConfigRepository.get();
         return new MyZonesViewModel(handle, config);
      }
      default:
         // An id with no case is a wiring error, so it fails with the id instead of returning
         // null.
         throw new AssertionError(id);
      }
   }
}
