/*
 * Defines Lithuanian as one shared Language value. Its getters return code "lt", a display name
 * and the flag_lithuania drawable, fixed in the static initializer. The private constructor leaves
 * INSTANCE as the only object, and direction is left to Language.
 */
package app.language;

import app.resources.DrawableIds;

public final class LithuanianLanguage extends Language {
   public static final LithuanianLanguage INSTANCE;
   public static final String code;
   public static final String displayName;
   public static final int flagResId;

   private LithuanianLanguage() {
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
      if (!(o instanceof LithuanianLanguage)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 2004020205;
   }

   @Override
   public final String toString() {
      return "LITHUANIAN";
   }

   static {
      LithuanianLanguage instance = new LithuanianLanguage();
      INSTANCE = instance;
      code = "lt";
      displayName = "Lietuvių";
      flagResId = DrawableIds.flag_lithuania;
   }
}
