/*
 * Abstract F0_2 that also implements O_2, answering u by passing the time, block and context
 * straight to w_2.A.
 */
package app.core.handler;

import Fa.F0_2;
import Fa.O0_2;
import Fa.O_2;
import Fa.X_2;

import com.google.common.util.concurrent.w_2;

import kotlin.coroutines.CoroutineContext;

public abstract class MainThreadResult extends F0_2 implements O_2 {
    private MainThreadResult() {
    }

    /**
     * The int is ignored.
     */
    public MainThreadResult(int ignored) {
        this();
    }

    @Override // Fa.O_2
    public X_2 u(long timeMillis, O0_2 block, CoroutineContext context) {
        return w_2.A(timeMillis, block, context);
    }
}
