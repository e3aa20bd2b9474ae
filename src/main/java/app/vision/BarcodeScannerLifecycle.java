/*
 * Lets a scanner be closed automatically when an observed lifecycle reaches ON_DESTROY, as well as
 * through Closeable.
 */
package app.vision;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

public interface BarcodeScannerLifecycle extends Closeable, LifecycleObserver{

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close();

}
