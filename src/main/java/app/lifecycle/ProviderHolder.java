/*
 * Widget view component whose only state is the application component reference.
 */
package app.lifecycle;

public final class ProviderHolder extends ProviderComponentBase {
   public final ApplicationComponent appComponent;

   public ProviderHolder(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
   }
}
