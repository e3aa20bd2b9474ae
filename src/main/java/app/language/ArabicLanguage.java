/*
 * Defines Arabic as one shared Language value. Its getters return the fixed code "ar", a display
 * name, a flag drawable and a right-to-left direction, all set once in the static initializer. The
 * private constructor keeps INSTANCE as the only object.
 */
package app.language;

import app.resources.DrawableIds;

public final class ArabicLanguage extends Language {
   public static final ArabicLanguage INSTANCE;
   public static final String code;
   public static final String displayName;
   public static final RightToLeftDirection layoutDirection;
   public static final int flagResId;

   private ArabicLanguage() {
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

   @Override
   public final LayoutDirection getDirection() {
      return layoutDirection;
   }

   /**
    * The class is final, so this check compares by type alone, and hashCode returns one constant
    * to match it.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ArabicLanguage)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 156127476;
   }

   @Override
   public final String toString() {
      return "ARABIC";
   }

   static {
      // INSTANCE is built before the fields it returns are assigned, which works only while
      // construction reads none of them.
      ArabicLanguage instance = new ArabicLanguage();
      INSTANCE = instance;
      code = "ar";
      displayName = "العربية";
      layoutDirection = RightToLeftDirection.INSTANCE;
      flagResId = DrawableIds.flag_saudi_arabia;
   }
}
