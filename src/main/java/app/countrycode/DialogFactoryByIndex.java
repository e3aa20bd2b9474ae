package app.countrycode;

/**
 * Builds PermissionDeniedDialog instances with their content index already set.
 */
public final class DialogFactoryByIndex {
   
   public DialogFactoryByIndex(int marker) {
      this();
   }
   
   public static PermissionDeniedDialog newWithIndex(int index) {
      // The content is a fragment argument that only the dialog's companion can set.
      return PermissionDeniedDialog.Companion.newWithIndex(index);
   }
   
   private DialogFactoryByIndex() {}
}
