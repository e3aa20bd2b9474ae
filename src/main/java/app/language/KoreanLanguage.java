/*
 * Defines Korean as one shared Language value. Its getters return code "ko", a display name and
 * the flag_south_korea drawable, fixed in the static initializer. The private constructor leaves
 * INSTANCE as the only object, and direction is left to Language.
 */
package app.language;

import app.resources.DrawableIds;

public final class KoreanLanguage extends Language {
   public static final KoreanLanguage INSTANCE;
   public static final String code;
   public static final String displayName;
   public static final int flagResId;

   private KoreanLanguage() {
      super(0);
   }

   @Override
   public final String getCode() {
      return code;
   }

   @Override
   public final String getDisplayName() {
      return displayName;
   }

   @Override
   public final int getFlagResource() {
      return flagResId;
   }

   /**
    * Because the class is final, equality is by type alone, and the constant hashCode matches that
    * rule.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof KoreanLanguage)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 440157516;
   }

   @Override
   public final String toString() {
      return "KOREAN";
   }

   static {
      KoreanLanguage instance = new KoreanLanguage();
      INSTANCE = instance;
      code = "ko";
      displayName = "한국어";
      flagResId = DrawableIds.flag_south_korea;
   }
}
