/*
 * Handles two controls of a CountryCodeDialog. Action 0 dismisses the dialog. Any other action
 * empties the dial-code field through the dialog's binding and leaves the dialog open.
 */
package app.countrycode;

import android.view.View;


public final class TextClearClickListener implements View.OnClickListener {
   
   public final int action;
   public final CountryCodeDialog dialog;
   
   public TextClearClickListener(CountryCodeDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }
   
   @Override
   public final void onClick(View view) {
      CountryCodeDialog dialog = this.dialog;
      if (this.action != 0) {
         dialog.getBinding().edtDialCode.setText("");
      } else {
         dialog.dismiss();
      }
   }
}
