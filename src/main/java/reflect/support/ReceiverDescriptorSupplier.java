/*
 * Wraps a receiver parameter descriptor as a no-argument Kotlin function, so code that expects a
 * Function0 gets the descriptor when it calls invoke; an int kind is also stored at construction.
 */
package reflect.support;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

public final class ReceiverDescriptorSupplier implements Function0 {
    public final int kind;
    public final ReceiverParameterDescriptor descriptor;

    public ReceiverDescriptorSupplier(ReceiverParameterDescriptor receiverParameterDescriptor, int kind) {
        // The descriptor is stored as given, with no null check, and invoke returns this same
        // object.
        this.kind = kind;
        this.descriptor = receiverParameterDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind yields the same descriptor.
        switch (this.kind) {
            case 0:
                return this.descriptor;
            default:
                return this.descriptor;
        }
    }
}
