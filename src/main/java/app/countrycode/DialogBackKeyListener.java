/*
 * Key listener for an ExitAppDialog. Key code 4, Android's back key, runs the dialog's listener if
 * one is set and reports the key as handled, leaving the dialog open. Any other key returns false,
 * so default handling goes on.
 */
package app.countrycode;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.nortera.ZoneActionRunner;


public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
   
   public final ExitAppDialog dialog;
   
   public DialogBackKeyListener(ExitAppDialog dialog) {
      this.dialog = dialog;
   }
   
   @Override
   public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      boolean handled;
      if (keyCode == 4) {
         ZoneActionRunner runner = this.dialog.getListener();
         if (runner != null) {
            runner.invoke();
         }
         handled = true;
      } else {
         handled = false;
      }
   
      return handled;
   }
}
