/*
 * Holds no state, and the public constructor ignores its int and delegates to the private one.
 */
package app.language;

public final class LanguageRegistry {
   public LanguageRegistry(int i) {
      this();
   }

   private LanguageRegistry() {
   }
}
