/*
 * Handles clicks on a PermissionDeniedDialog. A nonzero action invokes the callback from
 * getOnDismiss, if there is one, and then dismisses. Action 0 dismisses alone, so that callback
 * does not run on this path.
 */
package app.countrycode;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DismissCallbackClickListener implements View.OnClickListener {
   
   public final int action;
   public final PermissionDeniedDialog dialog;
   
   public DismissCallbackClickListener(PermissionDeniedDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }
   
   @Override
   public final void onClick(View view) {
      PermissionDeniedDialog dialog = this.dialog;
      if (this.action != 0) {
         Function0 callback = dialog.getOnDismiss();
         if (callback != null) {
            callback.invoke();
         }
   
         dialog.dismiss();
      } else {
         dialog.dismiss();
      }
   }
}
