package app.common;

import imaging.AdIdResult;

public final class Defaults {
   public static AdIdResult cachedValue;
   public static final Defaults instance;
   public static final AdIdResult EMPTY_VALUE;

   private Defaults() {
   }

   static {
      Defaults defaults = new Defaults();
      instance = defaults;
      // EMPTY_VALUE is an AdIdResult built from three nulls; cachedValue starts null.
      EMPTY_VALUE = new AdIdResult((Object)null, (Object)null, (Object)null);
   }
}
