/*
 * Defines Punjabi as one shared Language value. Its getters return code "pa", a display name and
 * flag_india, a drawable that Hindi, Kannada, Malayalam and Marathi use too, so the flag alone
 * does not identify the language.
 */
package app.language;

import app.resources.DrawableIds;

public final class PunjabiLanguage extends Language {
   public static final PunjabiLanguage INSTANCE;
   public static final String code;
   public static final String displayName;
   public static final int flagResId;

   private PunjabiLanguage() {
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
      if (!(o instanceof PunjabiLanguage)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 1070761695;
   }

   @Override
   public final String toString() {
      return "PUNJABI";
   }

   static {
      PunjabiLanguage instance = new PunjabiLanguage();
      INSTANCE = instance;
      code = "pa";
      displayName = "ਪੰਜਾਬੀ";
      flagResId = DrawableIds.flag_india;
   }
}
