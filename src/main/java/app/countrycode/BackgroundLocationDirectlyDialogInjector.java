package app.countrycode;

/**
 * Marker interface with no members; the fragment component implements it so that
 * BackgroundLocationDirectlyDialog can be injected.
 */
public interface BackgroundLocationDirectlyDialogInjector {}
