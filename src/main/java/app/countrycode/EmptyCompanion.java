/*
 * Stateless; its public int constructor ignores the value, delegating privately.
 */
package app.countrycode;

public final class EmptyCompanion {
   
   public EmptyCompanion(int marker) {
      this();
   }
   
   private EmptyCompanion() {}
}
