/*
 * Builds application-wide services by switch id, in the same way ScopedProvider builds view
 * models. Each case takes the Context from appHolder, settings from the modules, and other
 * services by calling get on the component's provider fields. One call can therefore set off a
 * chain of builds through other ids. Whether results are reused depends on the providers stored in
 * ApplicationComponent; this class constructs a new object on each call, except where a module
 * method returns the value.
 */
package app.lifecycle;

import app.coroutines.ApplicationScope;

import app.ads.admob.AdmobManager;
import app.ads.admob.AppOpenAdManager;
import ads.AdsManager;
import app.notify.NotificationHelper;

import android.content.Context;

import com.elnetra.base.local.GpsTrackerLocalDatabase;

import com.squareup.moshi.Moshi;

import app.config.remote.RemoteConfigRepository;

import app.params.ConfigHolder;

import app.prefs.AppPreferences;
import app.analytics.AnalyticsManager;
import app.analytics.FirebaseAnalyticsTracker;
import app.resources2.NetworkMonitor;
import app.location.ApplicationHolder;
import app.location.LocationTracker;
import app.firebase.FirebaseRepository;
import app.firebase.FirebaseUserRepository;
import app.resources2.UserSessionManager;
import app.threading.ThreadExecutors;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import di.internal.InstanceProvider;
import gps.di.GpsTrackerProvisions;

public final class ServiceSwitchProvider implements InstanceProvider {
   public final ApplicationComponent appComponent;
   /**
    * Matches the integer that ApplicationComponent passes to ProviderFactory.create for the field
    * of the same binding.
    */
   public final int switchId;

   public ServiceSwitchProvider(ApplicationComponent appComponent, int switchId) {
      this.appComponent = appComponent;
      this.switchId = switchId;
   }

   @Override
   public Object get() {
      ApplicationComponent component = this.appComponent;
      int id = this.switchId;
      switch(id) {
      case 0: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appHolder);
         return new AppPreferences(context);
      }
      case 1: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appHolder);
         RemoteConfigRepository config = (RemoteConfigRepository)component.remoteConfigRepository.get();
         AnalyticsManager analytics = (AnalyticsManager)component.analyticsManager.get();
         AppPreferences preferences = (AppPreferences)component.appPreferences.get();
         // Id 1 returns this AdmobManager, which ApplicationComponent stores as adsManager and
         // case 9 casts to AdsManager.
         return new AdmobManager(context, config, analytics, preferences);
      }
      case 2: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appHolder);
         AnalyticsManager analytics = (AnalyticsManager)component.analyticsManager.get();
         ConfigHolder configHolder = (ConfigHolder)component.configHolder.get();
         // The config repository needs ids 3 and 4, and id 4 in turn needs id 5, the Moshi mapper.
         return new RemoteConfigRepository(context, analytics, configHolder);
      }
      case 3: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appHolder);
         // Id 3, stored as analyticsManager, is this FirebaseAnalyticsTracker; preferences stay
         // behind DoubleCheck.lazy until the tracker first reads them.
         return new FirebaseAnalyticsTracker(context, DoubleCheck.lazy(component.appPreferences));
      }
      case 4: {
         Moshi mapper = (Moshi)component.jsonMapper.get();
         return new ConfigHolder(mapper);
      }
      case 5: {
         Moshi mapper = component.coreModule.provideJsonMapper();
         // A null mapper from the module fails here with a NullPointerException, instead of
         // failing later inside ConfigHolder or the user classes that take it.
         Preconditions.checkNotNull(mapper);
         return mapper;
      }
      case 6: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appHolder);
         ApplicationScope scope = (ApplicationScope)component.applicationScope.get();
         return new NetworkMonitor(context, scope);
      }
      case 7:
         // The scope comes from dataModule; case 6 casts the applicationScope result to
         // ApplicationScope.
         return GpsTrackerProvisions.provideScope(component.dataModule);
      case 8:
         return new ThreadExecutors();
      case 9: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appHolder);
         RemoteConfigRepository config = (RemoteConfigRepository)component.remoteConfigRepository.get();
         AnalyticsManager analytics = (AnalyticsManager)component.analyticsManager.get();
         AdsManager ads = (AdsManager)component.adsManager.get();
         AppPreferences preferences = (AppPreferences)component.appPreferences.get();
         // Example chain: id 9 calls get on ids 2, 3, 1 and 0. Id 1 itself reads 2, 3 and 0, id 2
         // reads 3 and 4, and id 4 reads 5.
         return new AppOpenAdManager(context, config, analytics, ads, preferences);
      }
      case 10: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appHolder);
         FirebaseUserRepository userRepository = (FirebaseUserRepository)component.firebaseUserRepository.get();
         AppPreferences preferences = (AppPreferences)component.appPreferences.get();
         LocationTracker tracker = (LocationTracker)component.locationTracker.get();
         Moshi mapper = (Moshi)component.jsonMapper.get();
         // Needs ids 11, 0, 13 and 5. Id 13 reads 11 again, so one build can call get on the user
         // repository provider twice.
         return new UserSessionManager(context, userRepository, preferences, tracker, mapper);
      }
      case 11: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appHolder);
         ApplicationHolder holder = (ApplicationHolder)component.applicationHolder.get();
         Moshi mapper = (Moshi)component.jsonMapper.get();
         return new FirebaseUserRepository(context, holder, mapper);
      }
      case 13: {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appHolder);
         RemoteConfigRepository config = (RemoteConfigRepository)component.remoteConfigRepository.get();
         AppPreferences preferences = (AppPreferences)component.appPreferences.get();
         LocationTracker tracker = new LocationTracker(context, config, preferences);
         // The FirebaseRepository is set on the field after the constructor has run, so the
         // tracker's constructor cannot use it; id 11 supplies the value, cast here to
         // FirebaseRepository.
         tracker.firebaseRepository = (FirebaseRepository)component.firebaseUserRepository.get();
         return tracker;
      }
      // Case labels are out of numeric order, but the switch matches by value, so that order has
      // no effect.
      case 12:
         return new ApplicationHolder(ApplicationContextModule_ProvideContextFactory.provideContext(component.appHolder));
      case 16:
         // Both DAOs, ids 16 and 20, come from the database that id 17 builds, reached through
         // gpsDatabase.
         return GpsTrackerProvisions.provideZoneDao(component.gpsTrackerModule, (GpsTrackerLocalDatabase)component.gpsDatabase.get());
      case 17:
         return GpsTrackerProvisions.provideDatabase(component.gpsTrackerModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.appHolder));
      case 20:
         return GpsTrackerProvisions.provideZoneAlertDao(component.gpsTrackerModule, (GpsTrackerLocalDatabase)component.gpsDatabase.get());
      case 14:
         return new NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.appHolder));
      default:
         // Any id without a case fails with an AssertionError carrying the id.
         throw new AssertionError(id);
      }
   }
}
