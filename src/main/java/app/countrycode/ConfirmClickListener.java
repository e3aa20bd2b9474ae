/*
 * Handles clicks on a BackgroundLocationDialog. Action 0 invokes the dialog's presenter callback,
 * skipping it when null, and then dismisses. Any other action only dismisses, so the callback
 * never runs on that path.
 */
package app.countrycode;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ConfirmClickListener implements View.OnClickListener {
   
   public final int action;
   public final BackgroundLocationDialog dialog;
   
   public ConfirmClickListener(BackgroundLocationDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }
   
   @Override
   public final void onClick(View view) {
      BackgroundLocationDialog dialog = this.dialog;
      if (this.action != 0) {
         dialog.dismiss();
      } else {
         Function0<Unit> callback = dialog.presenter;
         if (callback != null) {
            callback.invoke();
         }
   
         dialog.dismiss();
      }
   }
}
