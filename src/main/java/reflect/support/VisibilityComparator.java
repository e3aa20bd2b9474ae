/*
 * Adapts the comparison of two descriptor visibilities into a two-argument Kotlin function that
 * returns a boxed int, for code expecting a Function2.
 */
package reflect.support;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

public final class VisibilityComparator implements Function2 {
    /**
     * Holds no state, so this one instance can be shared.
     */
    public static final VisibilityComparator INSTANCE = new VisibilityComparator();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Both arguments must be DescriptorVisibility values; any other type fails here with
        // ClassCastException.
        DescriptorVisibility firstVisibility = (DescriptorVisibility) first;
        DescriptorVisibility secondVisibility = (DescriptorVisibility) second;
        // Reading the companion field makes sure KDeclarationContainerImpl is initialized.
        KDeclarationContainerImpl.Companion companion = KDeclarationContainerImpl.a;
        // The Integer may be null and is unboxed below; the resulting int is boxed again because
        // invoke returns Object.
        Integer result = DescriptorVisibilities.b(firstVisibility, secondVisibility);
        // Visibilities that cannot be compared count as equal.
        return result != null ? result.intValue() : 0;
    }
}
