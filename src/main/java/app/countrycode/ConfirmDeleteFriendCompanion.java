/*
 * Stateless; the int-taking constructor discards its argument and defers privately.
 */
package app.countrycode;

public final class ConfirmDeleteFriendCompanion {
   
   public ConfirmDeleteFriendCompanion(int marker) {
      this();
   }
   
   private ConfirmDeleteFriendCompanion() {}
}
