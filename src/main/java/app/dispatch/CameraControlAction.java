/*
 * Wraps an options request as a ComponentHostJ. resolve hands the completer to an
 * OptionsUpdateTask on the control's serial executor and returns a label naming the operation.
 */
package app.dispatch;

import completion.ComponentHostJ;
import completion.FutureCompleter;

public final class CameraControlAction implements ComponentHostJ {
   public final int kind;
   public final Camera2ControlState control;

   public CameraControlAction(Camera2ControlState control, int kind) {
      this.kind = kind;
      this.control = control;
   }

   // Queues the options update on the control's executor and returns a tag describing the operation.
   @Override
   public final Object resolve(FutureCompleter completer) {
      Object result;
      Camera2ControlState state;
      // Kind 0 becomes task kind 1 labelled add, and any other kind becomes task kind 0 labelled
      // clear. The task settles the completer later; this method does not.
      switch(this.kind) {
      case 0:
         state = this.control;
         state.executor.execute(new OptionsUpdateTask(state, completer, 1));
         result = "addCaptureRequestOptions";
         break;
      default:
         state = this.control;
         state.executor.execute(new OptionsUpdateTask(state, completer, 0));
         result = "clearCaptureRequestOptions";
      }

      return result;
   }
}
