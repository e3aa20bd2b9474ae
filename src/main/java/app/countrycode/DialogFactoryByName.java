package app.countrycode;

/**
 * Builds ConfirmDeleteZoneDialog instances with their description already set.
 */
public final class DialogFactoryByName {
   
   public DialogFactoryByName(int marker) {
      this();
   }
   
   public static ConfirmDeleteZoneDialog newWithName(String name) {
      ConfirmDeleteZoneDialog dialog = new ConfirmDeleteZoneDialog();
      // The description is a fragment argument, set through its property.
      dialog.setDescription(name);
      return dialog;
   }
   
   private DialogFactoryByName() {}
}
