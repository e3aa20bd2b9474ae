package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.elnetra.base.glide.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's @GlideModule: Glide.get finds this
 * class by name, applies MyAppGlideModule through it and takes its RequestManagerFactory, so every
 * request manager Glide hands out is an ImageRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
   private final MyAppGlideModule appGlideModule;

   /**
    * Glide creates this class by reflection through this Context constructor, so the signature has
    * to stay.
    */
   public GeneratedAppGlideModuleImpl(Context context) {
      appGlideModule = new MyAppGlideModule();
      // Logged only when the Glide tag is loggable at DEBUG.
      if (Log.isLoggable("Glide", Log.DEBUG)) {
         Log.d("Glide", "Discovered AppGlideModule from annotation: com.elnetra.base.glide.MyAppGlideModule");
      }
   }

   @Override
   public void applyOptions(Context context, GlideBuilder builder) {
      appGlideModule.applyOptions(context, builder);
   }

   @Override
   public void registerComponents(Context context, Glide glide, Registry registry) {
      appGlideModule.registerComponents(context, glide, registry);
   }

   @Override
   public boolean isManifestParsingEnabled() {
      return appGlideModule.isManifestParsingEnabled();
   }

   /**
    * An empty set excludes no other Glide module.
    */
   @Override
   Set<Class<?>> getExcludedModuleClasses() {
      return Collections.emptySet();
   }

   /**
    * Returns a new factory on every call; nothing here caches it.
    */
   @Override
   RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
      return new GeneratedRequestManagerFactory();
   }
}
