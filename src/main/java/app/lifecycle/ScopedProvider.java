package app.lifecycle;

import androidx.lifecycle.SavedStateHandle;

import app.config.ConfigRepository;
import app.friends.ZoneAlertDao;
import app.friends.ZoneDao;
import app.friends.FriendsViewModel;
import app.intro.IntroViewModel;
import app.sylavia.pages.IntroPagesViewModel;
import app.jobs.AccountViewModel;
import app.language.LanguageViewModel;
import app.zone.create.MyZonesViewModel;
import app.map.PhoneLocatorResultViewModel;
import app.phonelocator.PhoneNumberViewModel;
import app.map2.RealtimeTrackerViewModel;
import app.lormeren.PelriTixViewModel;
import app.splash.SplashViewModel;
import app.uninstall.ui.UninstallViewModel;
import app.userprofile.ProfileViewModel;
import app.nortera.NorteRaViewModel;
import app.nortera.data.ZoneAlertEventChannel;
import app.nortera.data.ZoneAlertRepository;
import app.nortera.data.ZoneAlertStateChannel;
import app.zones.ZoneEventChannel;
import app.zones.ZoneRepository;
import app.zones.ZoneStateChannel;
import di.internal.InstanceProvider;
import di.internal.Providers;
import gps.di.GpsTrackerProvisions;
import intro.IntroScreenViewModel;

/**
 * One provider for every view model in a ViewModelComponent. Each switchId must match the number
 * used in that component's constructor.
 */
public final class ScopedProvider implements InstanceProvider {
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
      // Every case except 11 and 13 reads the component's saved state handle.
      ViewModelComponent viewModels = this.activityC;
      ApplicationComponent component = this.appComponent;
      int id = this.switchId;
      switch(id) {
      case 0:
         // A lazy config provider defers the remote config until the view model first needs it.
         return new FriendsViewModel(Providers.lazy(component.remoteConfigRepository), viewModels.savedStateHandle);
      case 1: {
         // This and cases 2, 9 and 14 fetch the config at once instead of lazily.
         ConfigRepository config = (ConfigRepository)component.remoteConfigRepository.get();
         return new IntroScreenViewModel(config, viewModels.savedStateHandle);
      }
      case 2: {
         ConfigRepository config = (ConfigRepository)component.remoteConfigRepository.get();
         return new IntroPagesViewModel(config, viewModels.savedStateHandle);
      }
      case 3:
         return new IntroViewModel(Providers.lazy(component.remoteConfigRepository), viewModels.savedStateHandle);
      case 4:
         return new LanguageViewModel(Providers.lazy(component.remoteConfigRepository), viewModels.savedStateHandle);
      // Two repositories are built new for each view model, but they wrap the shared DAO and
      // channel providers.
      case 5: {
         SavedStateHandle handle = viewModels.savedStateHandle;
         ZoneDao zoneDao = (ZoneDao)component.zoneDao.get();
         ZoneEventChannel zoneEvents = (ZoneEventChannel)component.zoneEventChannel.get();
         ZoneStateChannel zoneStates = (ZoneStateChannel)component.zoneStateChannel.get();
         ZoneRepository zones = new ZoneRepository(zoneDao, zoneEvents, zoneStates);
         ZoneAlertDao alertDao = (ZoneAlertDao)component.zoneAlertDao.get();
         ZoneAlertEventChannel alertEvents = (ZoneAlertEventChannel)component.zoneAlertEventChannel.get();
         ZoneAlertStateChannel alertStates = (ZoneAlertStateChannel)component.zoneAlertStateChannel.get();
         ZoneAlertRepository alerts = new ZoneAlertRepository(alertDao, alertEvents, alertStates);
         AccountViewModel account = new AccountViewModel(Providers.lazy(component.remoteConfigRepository), handle, zones, alerts);
         return account;
      }
      case 6:
         return new PhoneLocatorResultViewModel(Providers.lazy(component.remoteConfigRepository), viewModels.savedStateHandle);
      case 7:
         return new PhoneNumberViewModel(Providers.lazy(component.remoteConfigRepository), viewModels.savedStateHandle);
      case 8:
         return new RealtimeTrackerViewModel(Providers.lazy(component.remoteConfigRepository), viewModels.savedStateHandle);
      case 9: {
         SavedStateHandle handle = viewModels.savedStateHandle;
         ConfigRepository config = (ConfigRepository)component.remoteConfigRepository.get();
         return new PelriTixViewModel(handle, config);
      }
      case 10:
         return new ProfileViewModel(Providers.lazy(component.remoteConfigRepository), viewModels.savedStateHandle);
      case 11:
         // Splash gets no saved state handle, only lazy preferences and analytics.
         return new SplashViewModel(Providers.lazy(component.appPreferences), Providers.lazy(component.analyticsManager));
      case 12:
         return new UninstallViewModel(Providers.lazy(component.remoteConfigRepository), viewModels.savedStateHandle);
      case 13:
         // This case uses only the application context.
         return new NorteRaViewModel(GpsTrackerProvisions.provideAppContext(component.appHolder));
      case 14: {
         SavedStateHandle handle = viewModels.savedStateHandle;
         ConfigRepository config = (ConfigRepository)component.remoteConfigRepository.get();
         return new MyZonesViewModel(handle, config);
      }
      default:
         // An id outside 0 to 14 means a provider was given the wrong switch id.
         throw new AssertionError(id);
      }
   }
}
