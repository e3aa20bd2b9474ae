/*
 * Defines Malay as one shared Language value. Its getters return code "ms", a display name and the
 * flag_malaysia drawable, fixed in the static initializer. The private constructor leaves INSTANCE
 * as the only object, and direction is left to Language.
 */
package app.language;

import app.resources.DrawableIds;

public final class MalayLanguage extends Language {
   public static final MalayLanguage INSTANCE;
   public static final String code;
   public static final String displayName;
   public static final int flagResId;

   private MalayLanguage() {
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
      if (!(o instanceof MalayLanguage)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -1092755928;
   }

   @Override
   public final String toString() {
      return "MALAY";
   }

   static {
      MalayLanguage instance = new MalayLanguage();
      INSTANCE = instance;
      code = "ms";
      displayName = "Bahasa Melayu";
      flagResId = DrawableIds.flag_malaysia;
   }
}
