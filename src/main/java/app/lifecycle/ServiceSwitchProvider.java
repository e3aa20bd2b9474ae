package app.lifecycle;

import app.coroutines.ApplicationScope;

import app.ads.admob.AdmobManager;
import app.ads.admob.AppOpenAdManager;

import app.ads.AdsManager;

import app.json.JsonMapper;

import android.content.Context;

import com.elnetra.base.local.GpsTrackerLocalDatabase;

import app.config.ConfigRepository;
import app.config.remote.RemoteConfigRepository;

import app.params.ConfigHolder;

import app.prefs.AppPreferences;
import app.analytics.AnalyticsManager;
import app.analytics.FirebaseAnalyticsTracker;
import app.resources2.NetworkMonitor;
import app.resources2.UserSessionManager;
import app.location.LocationTracker;
import app.location.ApplicationHolder;
import app.firebase.FirebaseUserRepository;
import app.firebase.FirebaseRepository;
import app.notify.NotificationHelper;
import app.tasks.TaskScheduler;
import app.threading.ThreadExecutors;
import app.zones.ZoneEventChannel;
import app.zones.ZoneStateChannel;
import app.nortera.data.ZoneAlertEventChannel;
import app.nortera.data.ZoneAlertStateChannel;
import di.context.ContextAccess;
import di.internal.Checks;
import di.internal.InstanceProvider;
import di.internal.Providers;
import gps.di.GpsTrackerProvisions;

/**
 * One provider class for every application binding, chosen by switchId. Each id must match the one
 * given to ProviderFactory in ApplicationComponent, or a field will hand out the wrong type.
 */
public final class ServiceSwitchProvider implements InstanceProvider {
   public final ApplicationComponent appComponent;
   public final int switchId;

   public ServiceSwitchProvider(ApplicationComponent appComponent, int switchId) {
      this.appComponent = appComponent;
      this.switchId = switchId;
   }

   @Override
   public Object get() {
      ApplicationComponent component = this.appComponent;
      int id = this.switchId;
      // Dependencies are read through the component's providers, so cached providers share
      // instances across cases.
      switch(id) {
      case 0: {
         Context context = ContextAccess.context(component.appHolder);
         return new AppPreferences(context);
      }
      case 1: {
         Context context = ContextAccess.context(component.appHolder);
         ConfigRepository config = (ConfigRepository)component.remoteConfigRepository.get();
         AnalyticsManager analytics = (AnalyticsManager)component.analyticsManager.get();
         AppPreferences preferences = (AppPreferences)component.appPreferences.get();
         return new AdmobManager(context, config, analytics, preferences);
      }
      case 2: {
         Context context = ContextAccess.context(component.appHolder);
         AnalyticsManager analytics = (AnalyticsManager)component.analyticsManager.get();
         ConfigHolder configHolder = (ConfigHolder)component.configHolder.get();
         return new RemoteConfigRepository(context, analytics, configHolder);
      }
      case 3: {
         Context context = ContextAccess.context(component.appHolder);
         // Preferences are passed lazily, so they are created on first use and not when this
         // tracker is built.
         return new FirebaseAnalyticsTracker(context, Providers.lazy(component.appPreferences));
      }
      case 4: {
         JsonMapper mapper = (JsonMapper)component.jsonMapper.get();
         return new ConfigHolder(mapper);
      }
      case 5: {
         // The mapper comes from CoreModule, and a null result fails here rather than in later
         // users.
         JsonMapper mapper = component.coreModule.provideJsonMapper();
         Checks.checkNotNull(mapper);
         return mapper;
      }
      case 6: {
         Context context = ContextAccess.context(component.appHolder);
         ApplicationScope scope = (ApplicationScope)component.applicationScope.get();
         return new NetworkMonitor(context, scope);
      }
      case 7:
         return GpsTrackerProvisions.provideScope(component.dataModule);
      case 8:
         return new ThreadExecutors();
      case 9: {
         Context context = ContextAccess.context(component.appHolder);
         ConfigRepository config = (ConfigRepository)component.remoteConfigRepository.get();
         AnalyticsManager analytics = (AnalyticsManager)component.analyticsManager.get();
         AdsManager ads = (AdsManager)component.adsManager.get();
         AppPreferences preferences = (AppPreferences)component.appPreferences.get();
         return new AppOpenAdManager(context, config, analytics, ads, preferences);
      }
      case 10: {
         Context context = ContextAccess.context(component.appHolder);
         FirebaseUserRepository userRepository = (FirebaseUserRepository)component.firebaseUserRepository.get();
         AppPreferences preferences = (AppPreferences)component.appPreferences.get();
         LocationTracker tracker = (LocationTracker)component.locationTracker.get();
         JsonMapper mapper = (JsonMapper)component.jsonMapper.get();
         return new UserSessionManager(context, userRepository, preferences, tracker, mapper);
      }
      case 11: {
         Context context = ContextAccess.context(component.appHolder);
         ApplicationHolder holder = (ApplicationHolder)component.applicationHolder.get();
         JsonMapper mapper = (JsonMapper)component.jsonMapper.get();
         return new FirebaseUserRepository(context, holder, mapper);
      }
      case 12:
         // Every Context here comes from the same application holder.
         return new ApplicationHolder(ContextAccess.context(component.appHolder));
      case 13: {
         Context context = ContextAccess.context(component.appHolder);
         ConfigRepository config = (ConfigRepository)component.remoteConfigRepository.get();
         AppPreferences preferences = (AppPreferences)component.appPreferences.get();
         LocationTracker tracker = new LocationTracker(context, config, preferences);
         // The user repository is set on the field after construction instead of through the
         // constructor.
         tracker.userRepository = (FirebaseRepository)component.firebaseUserRepository.get();
         return tracker;
      }
      case 14:
         return new NotificationHelper(ContextAccess.context(component.appHolder));
      case 15:
         // The scheduler shares the executors bound under id 8.
         return new TaskScheduler(ContextAccess.context(component.appHolder), (ThreadExecutors)component.threadExecutors.get());
      case 16:
         // The zone DAO and the zone alert DAO both read the database bound under id 17.
         return GpsTrackerProvisions.provideZoneDao(component.gpsTrackerModule, (GpsTrackerLocalDatabase)component.gpsDatabase.get());
      case 17:
         return GpsTrackerProvisions.provideDatabase(component.gpsTrackerModule, ContextAccess.context(component.appHolder));
      case 18:
         return new ZoneEventChannel();
      case 19:
         return new ZoneStateChannel();
      case 20:
         return GpsTrackerProvisions.provideZoneAlertDao(component.gpsTrackerModule, (GpsTrackerLocalDatabase)component.gpsDatabase.get());
      case 21:
         return new ZoneAlertEventChannel();
      case 22:
         return new ZoneAlertStateChannel();
      default:
         // An id outside 0 to 22 means a provider was created with a wrong switch id.
         throw new AssertionError(id);
      }
   }
}
