package com.elnetra.base.service;

import app.friends.ZoneAlertDao;
import app.friends.ZoneDao;

import di.ServiceComponentImpl;

import injectors.MyServiceInjector;

import app.location.LocationTracker;

import app.resources2.UserSessionManager;

import app.prefs.AppPreferences;

import app.analytics.AnalyticsManager;

import zones.ChannelSource;
import zones.ZoneLocalDataSource;
import zones.ZoneRemoteDataSource;

import alerts.AlertLocalDataSource;
import alerts.AlertRemoteDataSource;
import alerts.AlertRepository;

import app.config.remote.RemoteConfigRepository;

import managers.ComponentManager;

import injection.ComponentManagerOwner;

/**
 * Service base that fills MyService's fields from the dependency component before its onCreate
 * runs.
 */
public abstract class Hilt_MyService extends BaseService implements ComponentManagerOwner {
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected = false;

    public Hilt_MyService() {
        super();
        componentManagerLock = new Object();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked so only one ComponentManager is ever created; the lock is a private
        // object, not this.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public void onCreate() {
        // The injected flag keeps fields from being assigned twice if onCreate runs again.
        if (!this.injected) {
            this.injected = true;
            // Fields are assigned from singleton providers; ChannelSource and AlertRepository are
            // new instances built each time this runs.
            MyServiceInjector injector = (MyServiceInjector) generatedComponent();
            ((MyService)this).preferences = (AppPreferences)((ServiceComponentImpl)injector).singletonComponent.appPreferencesProvider.get();
            ((MyService)this).appRepository = (RemoteConfigRepository)((ServiceComponentImpl)injector).singletonComponent.remoteConfigRepositoryProvider.get();
            ((MyService)this).appConfig = (AnalyticsManager)((ServiceComponentImpl)injector).singletonComponent.analyticsManagerProvider.get();
            ((MyService)this).locationRepository = new ChannelSource((ZoneDao)((ServiceComponentImpl)injector).singletonComponent.zoneDaoProvider.get(), (ZoneLocalDataSource)((ServiceComponentImpl)injector).singletonComponent.zoneLocalDataSourceProvider.get(), (ZoneRemoteDataSource)((ServiceComponentImpl)injector).singletonComponent.zoneRemoteDataSourceProvider.get());
            ((MyService)this).notificationRepository = new AlertRepository((ZoneAlertDao)((ServiceComponentImpl)injector).singletonComponent.zoneAlertDaoProvider.get(), (AlertLocalDataSource)((ServiceComponentImpl)injector).singletonComponent.alertLocalDataSourceProvider.get(), (AlertRemoteDataSource)((ServiceComponentImpl)injector).singletonComponent.alertRemoteDataSourceProvider.get());
            ((MyService)this).firebaseViewModel = (UserSessionManager)((ServiceComponentImpl)injector).singletonComponent.userSessionManagerProvider.get();
            ((MyService)this).locationManager = (LocationTracker)((ServiceComponentImpl)injector).singletonComponent.locationTrackerProvider.get();
        }
        // Called after injection so MyService's own onCreate sees its fields set.
        super.onCreate();
    }
}
