/*
 * A Runnable whose kind picks one of several jobs over the objects in target and extra. Kind 1
 * drains an l_2 queue one task at a time, guarded by the lock on its queue b, with state c at 4
 * while draining and 1 when idle; toString describes that worker. Kind 2 runs a task and keeps
 * pulling more from a Ka.i_2 queue, yielding to its dispatcher after 16. The other kinds each make
 * a single call and return.
 */
package app.core.handler;

import Fa.A_2;
import Fa.C_2;
import Fa.i_2;

import H4.l_2;

import L2.j_2;

import android.os.StrictMode;
import android.util.Log;

import java.util.logging.Level;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import v2.v_2;
import v2.w_2;
import v2.x_2;

public final class ChoreographerCallback implements Runnable {
    public final Object extra;
    public final int kind;
    /**
     * Mutable: kind 1 stores the task being run here so toString can show it, and kind 2 replaces
     * it with each next task.
     */
    public Object target;

    public ChoreographerCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public ChoreographerCallback(l_2 l_2) {
        this.kind = 1;
        this.extra = l_2;
    }

    /**
     * The boolean is ignored, and extra and target come in the opposite order to the first
     * constructor.
     */
    public ChoreographerCallback(Object obj, boolean z, Object obj2, int kind) {
        this.kind = kind;
        this.extra = obj;
        this.target = obj2;
    }

    /**
     * Claims the queue only if no other worker holds it: state 4 means one is already draining, so
     * this call returns at once. Each task is polled under the lock but run outside it, and the
     * reset to 1 happens in the same locked block as the empty poll.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((l_2) this.extra).b) {
                    if (!started) {
                        l_2 executor = (l_2) this.extra;
                        if (executor.c == 4) {
                            return;
                        }
                        executor.d++;
                        executor.c = 4;
                        started = true;
                    }
                    this.target = (Runnable) ((l_2) this.extra).b.poll();
                    if (this.target == null) {
                        ((l_2) this.extra).c = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt doesn't reach
                // the next; the OR remembers it so the outer finally restores it.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.target).run();
                } catch (RuntimeException e) {
                    l_2.f.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.target), (Throwable) e);
                } finally {
                    this.target = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                ((i_2) this.target).B((MainHandler) this.extra, unit);
                return;
            }
            case 1:
                // An Error escapes drainQueue without its own state reset, so state is set back to
                // 1 here before rethrowing; left at 4, every later drainQueue would return at
                // once.
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((l_2) this.extra).b) {
                        ((l_2) this.extra).c = 1;
                    }
                    throw e;
                }
            case 2: {
                // Example: after the 16th task, count is 16 and dispatcher.M() is asked; if true,
                // this runnable, with target already set to the next task, goes to dispatcher.L.
                // If false, M() is asked after every later task. Task throwables go to C_2.a.
                int count = 0;
                Ka.i_2 queue;
                A_2 dispatcher;
                while (true) {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable th) {
                        C_2.a(EmptyCoroutineContext.INSTANCE, th);
                    }
                    queue = (Ka.i_2) this.extra;
                    Runnable next = queue.O();
                    if (next == null) {
                        return;
                    }
                    this.target = next;
                    // After 16 tasks in a row, hand the rest back to the dispatcher if it wants to dispatch.
                    if (++count < 16) {
                        continue;
                    }
                    dispatcher = queue.c;
                    if (dispatcher.M()) {
                        break;
                    }
                }
                dispatcher.L(queue, this);
                return;
            }
            case 3: {
                S1.i_2 completion = (S1.i_2) this.target;
                try {
                    ((Runnable) this.extra).run();
                    return;
                } finally {
                    completion.a();
                }
            }
            case 4: {
                j_2 request = (j_2) this.target;
                request.b.a();
                // Locks request.c, then the job; k is called and h applied only while the entry
                // for this callback is still in the job's list, but d() runs either way.
                // Throwables from k are wrapped in v2.c_2.
                synchronized (request.c) {
                    synchronized (((x_2) this.extra)) {
                        w_2 callbacks = ((x_2) this.extra).a;
                        v_2 entry = new v_2((j_2) this.target, P2.h_2.b);
                        if (callbacks.a.contains(entry)) {
                            ((x_2) this.extra).s.b();
                            x_2 job = (x_2) this.extra;
                            j_2 callback = (j_2) this.target;
                            try {
                                callback.k(job.s, job.o, job.v);
                            } catch (Throwable th) {
                                throw new v2.c_2(th);
                            }
                            ((x_2) this.extra).h((j_2) this.target);
                        }
                        ((x_2) this.extra).d();
                    }
                }
                return;
            }
            default: {
                y2.c_2 c_22 = (y2.c_2) this.extra;
                // When d is set, the installed thread policy makes any network access on this
                // thread crash the process.
                if (c_22.d) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Throwable th2) {
                    c_22.c.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th2);
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                Runnable runnable2 = (Runnable) this.target;
                if (runnable2 != null) {
                    return "SequentialExecutorWorker{running=" + runnable2 + "}";
                }
                return "SequentialExecutorWorker{state=" + B5.b_2.w(((l_2) this.extra).c) + "}";
            default:
                return super.toString();
        }
    }
}
