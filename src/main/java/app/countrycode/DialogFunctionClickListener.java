/*
 * Handles clicks on a ConfirmDeleteZoneDialog. Any nonzero action invokes the callback from
 * getOnConfirmCallback, when it is not null, and then dismisses. Action 0 dismisses without
 * invoking it. Dismissal happens in both cases.
 */
package app.countrycode;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogFunctionClickListener implements View.OnClickListener {
   
   public final int action;
   public final ConfirmDeleteZoneDialog dialog;
   
   public DialogFunctionClickListener(ConfirmDeleteZoneDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }
   
   @Override
   public final void onClick(View view) {
      ConfirmDeleteZoneDialog dialog = this.dialog;
      if (this.action != 0) {
         Function0 callback = dialog.getOnConfirmCallback();
         if (callback != null) {
            callback.invoke();
         }
   
         dialog.dismiss();
      } else {
         dialog.dismiss();
      }
   }
}
