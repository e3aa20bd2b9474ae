/*
 * Runs on the control's serial executor to install the completer for a new options update. It
 * marks the update pending, fails any earlier completer with OperationCanceledException, and
 * stores the new one. It sends the request at once only if the control is active; otherwise
 * ControlTask sends it on activation. Both kinds follow the same steps.
 */
package app.dispatch;

import androidx.camera.core.CameraControl;

import app.callbacks.ProxyCallback;

import camera.AdIdV1;

import completion.AdIdV2;
import completion.FutureCompleter;

import futures.AdIdV3;

import tracing.ListenerTask;

public final class OptionsUpdateTask implements Runnable {
   public final int kind;
   public final Camera2ControlState control;
   public final FutureCompleter options;

   public OptionsUpdateTask(Camera2ControlState control, FutureCompleter options, int kind) {
      this.kind = kind;
      this.control = control;
      this.options = options;
   }

   // Cancels any pending completer, stores the new one and applies the options if the control is active.
   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         FutureCompleter newCompleter = this.options;
         Camera2ControlState state = this.control;
         // pending is set before the active check, so an inactive control still records that an
         // update is waiting.
         state.pending = true;
         CameraControl.OperationCanceledException error = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
         FutureCompleter previous = state.callback;
         // Failing the older completer leaves only the latest caller's completer outstanding.
         if (previous != null) {
            previous.setFailure(error);
            state.callback = null;
         }

         state.callback = newCompleter;
         if (state.active) {
            AdIdV1 cameraControl = state.cameraControl;
            AdIdV3.wrap(AdIdV2.create(new ProxyCallback(cameraControl, 9))).addListener(new ListenerTask(state, 1), state.executor);
            // pending is cleared only after sending, so an inactive control keeps the flag for
            // ControlTask to find.
            state.pending = false;
         }
         break;
      default:
         FutureCompleter otherCompleter = this.options;
         Camera2ControlState otherState = this.control;
         otherState.pending = true;
         CameraControl.OperationCanceledException otherError = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
         FutureCompleter otherPrevious = otherState.callback;
         if (otherPrevious != null) {
            otherPrevious.setFailure(otherError);
            otherState.callback = null;
         }

         otherState.callback = otherCompleter;
         if (otherState.active) {
            AdIdV1 otherCameraControl = otherState.cameraControl;
            AdIdV3.wrap(AdIdV2.create(new ProxyCallback(otherCameraControl, 9))).addListener(new ListenerTask(otherState, 1), otherState.executor);
            otherState.pending = false;
         }
      }

   }
}
