/*
 * Mutable state shared by one camera control's tasks: the target control, the executor the tasks
 * run on, whether the control is active, whether an update is waiting for activation, and the
 * completer of the current update.
 */
package app.dispatch;

import camera.AdIdV1;

import completion.FutureCompleter;

import config.OptionsBuilder;

import executor.SerialExecutor;

public final class Camera2ControlState {
   public final AdIdV1 cameraControl;
   public final SerialExecutor executor;
   public boolean active = false;
   public boolean pending = false;
   public FutureCompleter callback;
   public OptionsBuilder options;
   public final Object lock = new Object();

   public Camera2ControlState(AdIdV1 cameraControl, SerialExecutor executor) {
      this.options = new OptionsBuilder();
      this.cameraControl = cameraControl;
      this.executor = executor;
   }
}
