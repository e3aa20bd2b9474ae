/*
 * Holds no state, and the public constructor ignores its int and delegates to the private one.
 */
package app.language;

public final class LanguageConstants {
   public LanguageConstants(int i) {
      this();
   }

   private LanguageConstants() {
   }
}
