/*
 * Static holder with a singleton instance, an EMPTY_VALUE built from three null strings, and a
 * mutable cachedValue that starts null.
 */
package app.common;

import ads.config.AdIdResult;

public final class Defaults {
   public static AdIdResult cachedValue;
   public static final Defaults instance;
   public static final AdIdResult EMPTY_VALUE;

   private Defaults() {
   }

   static {
      Defaults defaults = new Defaults();
      instance = defaults;
      EMPTY_VALUE = new AdIdResult((String)null, (String)null, (String)null);
   }
}
