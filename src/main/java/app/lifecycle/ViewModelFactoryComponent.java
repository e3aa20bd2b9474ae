/*
 * Builds the view model factories for an activity. viewModelFactory maps fifteen fixed string keys
 * to the results of their key classes' provide methods, wraps the map in a KeyMap, and pairs it
 * with an ImageLoaderBuilder over the application and activity components.
 */
package app.lifecycle;

import app.nortera.NorteRaViewModelKey;

import intro.IntroScreenViewModelKey;

import app.sylavia.pages.IntroPagesViewModelKey;

import app.intro.IntroViewModelKey;

import app.language.LanguageModule;

import app.splash.SplashViewModelKey;

import app.friends.FriendsViewModelKey;
import app.myzones.MyZonesViewModelKey;
import app.phonelocator.PhoneLocatorResultViewModelKey;
import app.phonenumber.PhoneNumberViewModelKey;
import app.realtimetracker.RealtimeTrackerViewModelKey;
import app.pelritix.PelriTixViewModelKey;
import app.uninstall.ui.UninstallViewModelKey;
import app.userprofile.ProfileViewModelKey;

import collect.CollectChecks;
import collect.FrozenMap;
import collect.MapBuilder;

import app.jobs.PermissionDeniedCompanion;

import di.factory.ImageLoaderBuilder;
import di.internal.KeyMap;
import di.viewmodel.ViewModelFactories;

public final class ViewModelFactoryComponent extends AppComponentBase {
   public final ViewModelFactoryComponent vmComponent = this;
   /**
    * Passed, together with appComponent, into each ImageLoaderBuilder that viewModelFactory makes.
    */
   public final ActivityComponent activityC;
   public final ApplicationComponent appComponent;

   public ViewModelFactoryComponent(ApplicationComponent appComponent, ActivityComponent activityC) {
      this.appComponent = appComponent;
      this.activityC = activityC;
   }

   public ViewModelFactories viewModelFactory() {
      // Checks the expected size before sizing the builder; the value 15 equals the number of puts
      // below.
      CollectChecks.checkNonNegative(15, "expectedSize");
      // View model class keys mapped to their key providers.
      MapBuilder b = new MapBuilder(15);
      // The keys are plain string literals, so nothing here ties them to a class at compile time.
      b.put("n8.h", FriendsViewModelKey.provide());
      b.put("b8.C", IntroScreenViewModelKey.provide());
      b.put("c8.A", IntroPagesViewModelKey.provide());
      b.put("a8.A", IntroViewModelKey.provide());
      b.put("d8.Q0", LanguageModule.provide());
      b.put("m8.h0", PermissionDeniedCompanion.provide());
      b.put("v8.p", PhoneLocatorResultViewModelKey.provide());
      b.put("u8.i", PhoneNumberViewModelKey.provide());
      b.put("x8.v", RealtimeTrackerViewModelKey.provide());
      b.put("z8.t", PelriTixViewModelKey.provide());
      b.put("w8.j", ProfileViewModelKey.provide());
      b.put("e8.H", SplashViewModelKey.provide());
      b.put("f8.o", UninstallViewModelKey.provide());
      b.put("H8.x", NorteRaViewModelKey.provide());
      b.put("t8.u", MyZonesViewModelKey.provide());
      // The builder is frozen into a map that KeyMap wraps. Each call to viewModelFactory builds a
      // new map and factory, and nothing is cached on this component.
      FrozenMap classKeys = b.build();
      KeyMap keyMap = new KeyMap(classKeys);
      ActivityComponent act = this.activityC;
      ApplicationComponent app = this.appComponent;
      // Both stored components go into the ImageLoaderBuilder, which is the second argument of
      // ViewModelFactories.
      ImageLoaderBuilder loader = new ImageLoaderBuilder(app, act);
      return new ViewModelFactories(keyMap, loader);
   }
}
