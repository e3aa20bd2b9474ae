/*
 * Cancels a posted task: g() removes every pending post of task from the holder's handler, so it
 * no longer runs if it had not started.
 */
package app.core.handler;

import Fa.O0_2;
import Fa.X_2;

public final class RemoveCallbackDisposable implements X_2 {
    public final MainHandler holder;
    public final O0_2 task;

    public RemoveCallbackDisposable(MainHandler mainHandler, O0_2 task) {
        this.holder = mainHandler;
        this.task = task;
    }

    @Override // Fa.X_2
    public final void g() {
        this.holder.handler.removeCallbacks(this.task);
    }
}
