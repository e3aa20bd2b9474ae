/*
 * Each kind casts target to its own type without a check, so kind and target must agree: 0 is a
 * Camera2ControlState, 1 a StatusHolder, 2 a y3_2, 3 a View, 4 a TimerBinding, 5 an F_2, and any
 * other kind a ComponentHostY. Kind 0 completes the handshake with OptionsUpdateTask: an update
 * left pending while the control was inactive is sent on activation, and deactivation fails the
 * waiting completer.
 */
package app.dispatch;

import android.view.View;

import androidx.appcompat.app.F_2;
import androidx.camera.core.CameraControl;

import app.callbacks.ProxyCallback;

import camera.AdIdV1;
import camera.ComponentHostY;

import com.applovin.impl.y3_2;
import com.google.android.material.internal.ViewUtils;

import completion.AdIdV2;
import completion.FutureCompleter;

import futures.AdIdV3;

import status.StatusHolder;

import timer.IdleTimer;
import timer.TimerBinding;

import tracing.ListenerTask;

// Applies a boolean flag to one of several targets, chosen by kind.
public final class ControlTask implements Runnable {
   public final int kind;
   public final Object target;
   public final boolean enabled;

   public ControlTask(int kind, Object target, boolean enabled) {
      this.kind = kind;
      this.target = target;
      this.enabled = enabled;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         Camera2ControlState control = (Camera2ControlState)this.target;
         // Nothing happens when the flag already matches, so repeated calls neither resend options
         // nor cancel twice.
         if (control.active != this.enabled) {
            control.active = this.enabled;
            if (this.enabled) {
               // Only an update that arrived while the control was inactive is sent here. pending
               // is cleared after the request is chained, so the update is sent once.
               if (control.pending) {
                  AdIdV1 cameraControl = control.cameraControl;
                  // The ListenerTask runs on the control's own executor after the wrapped future
                  // completes.
                  AdIdV3.wrap(AdIdV2.create(new ProxyCallback(cameraControl, 9))).addListener(new ListenerTask(control, 1), control.executor);
                  control.pending = false;
               }
            } else {
               CameraControl.OperationCanceledException error = new CameraControl.OperationCanceledException("The camera control has became inactive.");
               FutureCompleter completer = control.callback;
               // The completer is cleared after it fails, so a later deactivation or update cannot
               // fail it again.
               if (completer != null) {
                  completer.setFailure(error);
                  control.callback = null;
               }
            }
         }
         break;
      case 1:
         ((StatusHolder)this.target).indicator.setActive(this.enabled);
         break;
      case 2:
         y3_2.j((y3_2)this.target, this.enabled);
         break;
      case 3:
         ViewUtils.a((View)this.target, this.enabled);
         break;
      case 4:
         ((TimerBinding)this.target).controller.setActive(this.enabled);
         break;
      case 5:
         IdleTimer timer = (IdleTimer)((F_2)this.target).b;
         timer.enabled = this.enabled;
         if (timer.running) {
            // Restart the five-minute timeout.
            timer.handler.removeCallbacksAndMessages(null);
            // When disabled, pending callbacks are removed and nothing is reposted, so the timer
            // stays idle until a later enable.
            if (timer.enabled) {
               timer.handler.postDelayed(timer.timeoutTask, 300000L);
            }
         }
         break;
      default:
         ComponentHostY camera = (ComponentHostY)this.target;
         // The assignment inside the condition always stores the flag. applyState(false) runs only
         // when enabling a camera whose state is 4.
         if ((camera.enabled = this.enabled) && camera.state == 4) {
            camera.applyState(false);
         }
      }

   }
}
