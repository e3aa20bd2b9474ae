/*
 * Stateless; the public constructor ignores its int and calls the private one.
 */
package app.countrycode;

public final class CompanionHolder {
   
   public CompanionHolder(int marker) {
      this();
   }
   
   private CompanionHolder() {}
}
