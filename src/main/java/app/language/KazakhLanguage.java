/*
 * Defines Kazakh as one shared Language value. Its getters return code "kk", a display name and
 * the flag_kazakhstan drawable, fixed in the static initializer. The private constructor leaves
 * INSTANCE as the only object, and direction is left to Language.
 */
package app.language;

import app.resources.DrawableIds;

public final class KazakhLanguage extends Language {
   public static final KazakhLanguage INSTANCE;
   public static final String code;
   public static final String displayName;
   public static final int flagResId;

   private KazakhLanguage() {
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
      if (!(o instanceof KazakhLanguage)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -849998160;
   }

   @Override
   public final String toString() {
      return "KAZAKHSTAN";
   }

   static {
      KazakhLanguage instance = new KazakhLanguage();
      INSTANCE = instance;
      code = "kk";
      displayName = "Қазақ тілі";
      flagResId = DrawableIds.flag_kazakhstan;
   }
}
