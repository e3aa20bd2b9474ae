/*
 * Stateless; the public constructor ignores its int and calls the private one.
 */
package app.countrycode;

public final class SharedCompanion {
   
   public SharedCompanion(int marker) {
      this();
   }
   
   private SharedCompanion() {}
}
