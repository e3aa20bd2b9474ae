package app.countrycode;

import kotlin.reflect.KProperty;

/**
 * Builds PermissionDeniedDialog instances with their content index already set.
 */
public final class DialogFactoryByIndex {
   
   public DialogFactoryByIndex(int marker) {
      this();
   }
   
   public static PermissionDeniedDialog newWithIndex(int index) {
      PermissionDeniedDialog dialog = new PermissionDeniedDialog();
      // Delegate 0 holds the content; the int is boxed because the delegate stores objects.
      KProperty property = PermissionDeniedDialog.delegates[0];
      Integer value = index;
      dialog.contentDelegate.setValue(dialog, property, value);
      return dialog;
   }
   
   private DialogFactoryByIndex() {}
}
