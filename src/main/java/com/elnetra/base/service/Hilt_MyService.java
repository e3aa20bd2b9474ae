package com.elnetra.base.service;

import app.friends.ZoneAlertDao;
import app.friends.ZoneDao;

import app.lifecycle.ApplicationComponent;

import app.location.LocationTracker;

import app.resources2.UserSessionManager;

import app.prefs.AppPreferences;

import app.analytics.AnalyticsManager;

import app.zones.ZoneRepository;

import app.nortera.data.ZoneAlertRepository;

import app.config.remote.RemoteConfigRepository;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Service base that fills MyService's fields from the dependency component before its onCreate
 * runs. The hand-held graph has no service component: the service's component is its
 * application's component.
 */
public abstract class Hilt_MyService extends BaseService implements GeneratedComponentManager<Object> {
    public volatile ApplicationComponent componentManager;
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
                    componentManager = (ApplicationComponent) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
                }
            }
        }
        return componentManager;
    }

    @Override // android.app.Service
    public void onCreate() {
        // The injected flag keeps fields from being assigned twice if onCreate runs again.
        if (!this.injected) {
            this.injected = true;
            // Fields are assigned from singleton providers; the zone and alert repositories are
            // new instances built each time this runs.
            ApplicationComponent injector = (ApplicationComponent) generatedComponent();
            ((MyService)this).preferences = (AppPreferences)injector.appPreferences.get();
            ((MyService)this).appRepository = (RemoteConfigRepository)injector.remoteConfigRepository.get();
            ((MyService)this).appConfig = (AnalyticsManager)injector.analyticsManager.get();
            ((MyService)this).locationRepository = new ZoneRepository((ZoneDao)injector.zoneDao.get());
            ((MyService)this).notificationRepository = new ZoneAlertRepository((ZoneAlertDao)injector.zoneAlertDao.get());
            ((MyService)this).firebaseViewModel = (UserSessionManager)injector.userSessionManager.get();
            ((MyService)this).locationManager = (LocationTracker)injector.locationTracker.get();
        }
        // Called after injection so MyService's own onCreate sees its fields set.
        super.onCreate();
    }
}
