/*
 * Defines Norwegian as one shared Language value. Its getters return code "no", a display name and
 * the flag_norway drawable, fixed in the static initializer. The private constructor leaves
 * INSTANCE as the only object, and direction is left to Language.
 */
package app.language;

import app.resources.DrawableIds;

public final class NorwegianLanguage extends Language {
   public static final NorwegianLanguage INSTANCE;
   public static final String code;
   public static final String displayName;
   public static final int flagResId;

   private NorwegianLanguage() {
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
      if (!(o instanceof NorwegianLanguage)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -411109114;
   }

   @Override
   public final String toString() {
      return "NORWEGIAN";
   }

   static {
      NorwegianLanguage instance = new NorwegianLanguage();
      INSTANCE = instance;
      code = "no";
      displayName = "Norsk";
      flagResId = DrawableIds.flag_norway;
   }
}
