/*
 * Defines Hindi as one shared Language value. Its getters return code "hi", a display name and the
 * flag_india drawable set in the static initializer, and the private constructor keeps INSTANCE
 * the only object. getDirection is not overridden, so Language decides it.
 */
package app.language;

import app.resources.DrawableIds;

public final class HindiLanguage extends Language {
   public static final HindiLanguage INSTANCE;
   public static final String code;
   public static final String displayName;
   public static final int flagResId;

   private HindiLanguage() {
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
    * The class is final, so equality is by type alone, and the constant hashCode agrees with that.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof HindiLanguage)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -1097133206;
   }

   @Override
   public final String toString() {
      return "HINDI";
   }

   static {
      HindiLanguage instance = new HindiLanguage();
      INSTANCE = instance;
      code = "hi";
      displayName = "हिन्दी";
      flagResId = DrawableIds.flag_india;
   }
}
