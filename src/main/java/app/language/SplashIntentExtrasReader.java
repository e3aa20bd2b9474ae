/*
 * Reads one typed extra from the LanguageActivity's intent, chosen by variant: the splash flag, a
 * shortcut target screen string, or a back-from-introduction flag. A missing intent, missing
 * extras and a wrong type all end in one check per key, which throws IllegalArgumentException
 * naming that key. The splash flag is the exception, since it falls back to a default instead of
 * throwing.
 */
package app.language;

import android.content.Intent;
import android.os.BaseBundle;

import com.elnetra.featurefirst.language.LanguageActivity;

import kotlin.jvm.functions.Function0;

public final class SplashIntentExtrasReader implements Function0 {
   // selects which intent extra is read
   public final int variant;
   public final LanguageActivity activity;

   public SplashIntentExtrasReader(LanguageActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Intent intent;
      Object rawValue;
      BaseBundle extras;
      Object value;
      // Variants 0 and 1 are fixed, and every other value reads KEY_BACK_FROM_INTRODUCTION.
      switch(this.variant) {
      case 0:
         intent = this.activity.getIntent();
         rawValue = null;
         if (intent != null) {
            extras = intent.getExtras();
            if (extras != null) {
               // A Boolean false here is kept as it is, because the fallback below replaces only
               // non-Boolean values.
               rawValue = extras.get("KEY_IS_OPEN_FROM_SPLASH");
            }
         }

         // a missing or non-boolean extra counts as opened from splash
         if (!(rawValue instanceof Boolean)) {
            rawValue = Boolean.TRUE;
         }

         if (rawValue == null) {
            throw new IllegalArgumentException("KEY_IS_OPEN_FROM_SPLASH");
         }
         return rawValue;
      case 1:
         intent = this.activity.getIntent();
         value = null;
         rawValue = null;
         if (intent != null) {
            extras = intent.getExtras();
            if (extras != null) {
               rawValue = extras.get("KEY_SHORTCUT_TARGET_SCREEN");
            }
         }

         // Only a String passes, so an Integer extra such as 3 leaves value null and throws.
         if (rawValue instanceof String) {
            value = rawValue;
         }

         if (value == null) {
            throw new IllegalArgumentException("KEY_SHORTCUT_TARGET_SCREEN");
         }
         return value;
      default:
         intent = this.activity.getIntent();
         value = null;
         rawValue = null;
         if (intent != null) {
            extras = intent.getExtras();
            if (extras != null) {
               rawValue = extras.get("KEY_BACK_FROM_INTRODUCTION");
            }
         }

         // A Boolean false is returned unchanged, but the string "false" is not a Boolean, so it
         // leaves value null and throws.
         if (rawValue instanceof Boolean) {
            value = rawValue;
         }

         if (value == null) {
            throw new IllegalArgumentException("KEY_BACK_FROM_INTRODUCTION");
         }
         return value;
      }
   }
}
