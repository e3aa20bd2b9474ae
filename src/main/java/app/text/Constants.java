/*
 * Class with no members; the int constructor ignores its argument and delegates to the private
 * one.
 */
package app.text;

public final class Constants {
   private Constants() {
   }

   public Constants(int unused) {
      this();
   }
}
