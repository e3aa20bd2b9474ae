package app.countrycode;

import android.view.View;

import app.nortera.ZoneActionRunner;

import kotlin.reflect.KProperty;

/**
 * Action 0 runs the exit callback and any other action simply dismisses.
 */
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
         KProperty[] properties = ExitAppDialog.bindingProperties;
         dialog.dismiss();
      } else {
         ZoneActionRunner runner = dialog.viewModel;
         // The dialog is dismissed here only when no runner is set.
         if (runner != null) {
            runner.invoke();
            // the callback does not return normally
            throw null;
         }
         dialog.dismiss();
      }
   }
}
