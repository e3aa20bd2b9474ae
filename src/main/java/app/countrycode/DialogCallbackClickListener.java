/*
 * Handles clicks on a ConfirmDeleteFriendDialog. Here any nonzero action runs the dialog's
 * presenter, if set, and then dismisses. Action 0 only dismisses, so 0 is the cancelling side for
 * this dialog.
 */
package app.countrycode;

import android.view.View;

import app.nortera.ZoneActionRunner;

public final class DialogCallbackClickListener implements View.OnClickListener {
   
   public final int action;
   public final ConfirmDeleteFriendDialog dialog;
   
   public DialogCallbackClickListener(ConfirmDeleteFriendDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }
   
   @Override
   public final void onClick(View view) {
      ConfirmDeleteFriendDialog dialog = this.dialog;
      if (this.action != 0) {
         ZoneActionRunner runner = dialog.presenter;
         if (runner != null) {
            runner.invoke();
         }
   
         dialog.dismiss();
      } else {
         dialog.dismiss();
      }
   }
}
