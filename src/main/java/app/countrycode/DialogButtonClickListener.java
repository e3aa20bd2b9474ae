/*
 * Handles clicks on an ExitAppDialog. Action 0 is the confirming side, which fetches the dialog's
 * listener before closing. Any other action dismisses without running anything. A null listener
 * still leads to dismissal.
 */
package app.countrycode;

import android.view.View;

import app.nortera.ZoneActionRunner;


public final class DialogButtonClickListener implements View.OnClickListener {
   
   public final int action;
   public final ExitAppDialog dialog;
   
   public DialogButtonClickListener(ExitAppDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }
   
   @Override
   public final void onClick(View view) {
      ExitAppDialog dialog = this.dialog;
      if (this.action != 0) {
         dialog.dismiss();
      } else {
         ZoneActionRunner runner = dialog.getListener();
         // The runner (if any) runs first, then the dialog is dismissed.
         if (runner != null) {
            runner.invoke();
         }
         dialog.dismiss();
      }
   }
}
