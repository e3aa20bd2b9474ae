/*
 * Handles clicks on a BackgroundLocationDirectlyDialog; the action is fixed when the listener is
 * built. Action 0 runs the dialog's presenter function, if one is set, before dismissing. Any
 * other action dismisses without running it.
 */
package app.countrycode;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class DialogActionClickListener implements View.OnClickListener {
   
   public final int action;
   public final BackgroundLocationDirectlyDialog dialog;
   
   public DialogActionClickListener(BackgroundLocationDirectlyDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }
   
   @Override
   public final void onClick(View view) {
      BackgroundLocationDirectlyDialog dialog = this.dialog;
      if (this.action != 0) {
         dialog.dismiss();
      } else {
         Function0<Unit> launcher = dialog.presenter;
         if (launcher != null) {
            launcher.invoke();
         }
   
         dialog.dismiss();
      }
   }
}
