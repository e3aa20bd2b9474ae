/*
 * Maps each MapType ordinal to a fixed number: NORMAL 1, HYBRID 2, SATELLITE 3, and 0 for any
 * other constant. Each catch skips a constant that is absent at run time instead of failing class
 * setup.
 */
package app.countrycode;

import com.elnetra.base.data.MapType;

public abstract class MapTypeSwitchMap {
   public static final int[] $SwitchMap$com$elnetra$base$data$MapType;

   static {
      int[] ordinals = new int[MapType.values().length];
      try {
         ordinals[MapType.NORMAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MapType.HYBRID.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MapType.SATELLITE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$elnetra$base$data$MapType = ordinals;
   }
}
