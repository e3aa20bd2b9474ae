/*
 * Defines Brazilian Portuguese as one shared Language value. Its code "pt-BR" carries a region
 * suffix, unlike the plain "pt" of PortugueseLanguage, and its display name and flag_brazil
 * drawable also differ. The private constructor leaves INSTANCE as the only object.
 */
package app.language;

import app.resources.DrawableIds;

public final class PortugueseBrazilLanguage extends Language {
   public static final PortugueseBrazilLanguage INSTANCE;
   public static final String code;
   public static final String displayName;
   public static final int flagResId;

   private PortugueseBrazilLanguage() {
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
    * Being a separate final class, this never equals PortugueseLanguage, even though the codes
    * share a prefix.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PortugueseBrazilLanguage)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 1049823086;
   }

   @Override
   public final String toString() {
      return "PORTUGUESE_BRAZIL";
   }

   static {
      PortugueseBrazilLanguage instance = new PortugueseBrazilLanguage();
      INSTANCE = instance;
      code = "pt-BR";
      displayName = "Português (Brasil)";
      flagResId = DrawableIds.flag_brazil;
   }
}
