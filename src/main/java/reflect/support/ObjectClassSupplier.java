package reflect.support;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KClassImpl;

/**
 * Has no state, so the one shared instance can serve every caller.
 */
public final class ObjectClassSupplier implements Function0 {
    public static final ObjectClassSupplier instance = new ObjectClassSupplier();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The read value is not used; the result is always Object.class.
        KProperty[] properties = KClassImpl.Data.n;
        return Object.class;
    }
}
