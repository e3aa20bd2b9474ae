/*
 * Empty marker type that the PermissionDeniedDialog's component is cast to.
 */
package app.countrycode;

public interface PermissionDeniedDialogInjector {}
