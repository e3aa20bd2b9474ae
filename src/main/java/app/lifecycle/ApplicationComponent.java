/*
 * Holds the application-wide bindings: the four modules passed to the constructor and one
 * InstanceProvider per shared service. Each provider is made by ProviderFactory from this
 * component and an integer id. ServiceSwitchProvider and ScopedProvider read these fields when
 * they build services and view models, and the activity, fragment, view model, widget and worker
 * components are all constructed around this component.
 */
package app.lifecycle;

import app.modules.CoreModule;
import app.modules.DataModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import di.internal.InstanceProvider;
import di.switching.ProviderFactory;
import gps.di.GpsTrackerModule;

public final class ApplicationComponent extends NodeComponentBase {
   public final InstanceProvider networkMonitor;
   /**
    * ServiceSwitchProvider case 7 passes this module to GpsTrackerProvisions.provideScope to get
    * the applicationScope value.
    */
   public final DataModule dataModule;
   public final InstanceProvider zoneDao;
   public final InstanceProvider remoteConfigRepository;
   public final InstanceProvider zoneAlertDao;
   public final InstanceProvider notificationHelper;
   public final InstanceProvider taskScheduler;
   /**
    * Every ServiceSwitchProvider case that needs a Context takes it from this module, and
    * ScopedProvider case 13 takes the Application from it.
    */
   public final ApplicationContextModule appHolder;
   public final InstanceProvider applicationScope;
   public final InstanceProvider jsonMapper;
   public final InstanceProvider userSessionManager;
   /**
    * Given to GpsTrackerProvisions together with a Context or the database, to build the GPS
    * database and its two DAOs.
    */
   public final GpsTrackerModule gpsTrackerModule;
   public final InstanceProvider zoneEventChannel;
   public final InstanceProvider gpsDatabase;
   public final InstanceProvider zoneAlertStateChannel;
   public final InstanceProvider appPreferences;
   public final CoreModule coreModule;
   public final InstanceProvider analyticsManager;
   public final InstanceProvider zoneAlertEventChannel;
   public final InstanceProvider zoneStateChannel;
   public final InstanceProvider adsManager;
   public final InstanceProvider appOpenAdManager;
   public final ApplicationComponent self = this;
   public final InstanceProvider locationTracker;
   public final InstanceProvider configHolder;
   public final InstanceProvider firebaseUserRepository;
   public final InstanceProvider threadExecutors;
   public final InstanceProvider applicationHolder;

   public ApplicationComponent(CoreModule coreModule, ApplicationContextModule appHolder, DataModule dataModule, GpsTrackerModule gpsTrackerModule) {
      // The modules are assigned before any provider is made, so they are already set whenever a
      // provider reads them.
      this.appHolder = appHolder;
      this.coreModule = coreModule;
      this.dataModule = dataModule;
      this.gpsTrackerModule = gpsTrackerModule;
      // Each integer matches the case label under which ServiceSwitchProvider.get builds that
      // binding: 0 makes AppPreferences from the Context, and 5 takes the Moshi mapper from
      // coreModule. The number, not the field name, decides what a provider returns, and the
      // assignments need not follow numeric order.
      this.appPreferences = ProviderFactory.create(this, 0);
      this.analyticsManager = ProviderFactory.create(this, 3);
      this.jsonMapper = ProviderFactory.create(this, 5);
      this.configHolder = ProviderFactory.create(this, 4);
      this.remoteConfigRepository = ProviderFactory.create(this, 2);
      this.adsManager = ProviderFactory.create(this, 1);
      this.applicationScope = ProviderFactory.create(this, 7);
      this.networkMonitor = ProviderFactory.create(this, 6);
      this.threadExecutors = ProviderFactory.create(this, 8);
      this.appOpenAdManager = ProviderFactory.create(this, 9);
      this.applicationHolder = ProviderFactory.create(this, 12);
      this.firebaseUserRepository = ProviderFactory.create(this, 11);
      this.locationTracker = ProviderFactory.create(this, 13);
      this.userSessionManager = ProviderFactory.create(this, 10);
      this.notificationHelper = ProviderFactory.create(this, 14);
      this.taskScheduler = ProviderFactory.create(this, 15);
      this.gpsDatabase = ProviderFactory.create(this, 17);
      this.zoneDao = ProviderFactory.create(this, 16);
      this.zoneEventChannel = ProviderFactory.create(this, 18);
      this.zoneStateChannel = ProviderFactory.create(this, 19);
      this.zoneAlertDao = ProviderFactory.create(this, 20);
      this.zoneAlertEventChannel = ProviderFactory.create(this, 21);
      this.zoneAlertStateChannel = ProviderFactory.create(this, 22);
   }
}
