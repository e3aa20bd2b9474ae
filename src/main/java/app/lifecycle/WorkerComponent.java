package app.lifecycle;

/**
 * Component for the tracking service; it only keeps the application component.
 */
public final class WorkerComponent extends ReceiverComponentBase {
   public final ApplicationComponent appComponent;

   public WorkerComponent(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
   }
}
