package app.countrycode;

import kotlin.reflect.KProperty;

/**
 * Builds ConfirmDeleteZoneDialog instances with their description already set.
 */
public final class DialogFactoryByName {
   
   public DialogFactoryByName(int marker) {
      this();
   }
   
   public static ConfirmDeleteZoneDialog newWithName(String name) {
      ConfirmDeleteZoneDialog dialog = new ConfirmDeleteZoneDialog();
      // Index 1 of propertyRefs is the description delegate; a wrong index would write the value
      // under another key.
      KProperty property = ConfirmDeleteZoneDialog.propertyRefs[1];
      dialog.descriptionDelegate.setValue(dialog, property, name);
      return dialog;
   }
   
   private DialogFactoryByName() {}
}
