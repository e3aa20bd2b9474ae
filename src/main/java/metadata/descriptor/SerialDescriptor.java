/*
 * Declares read-only queries on a descriptor: its name, annotations, arity, supertype, inline and
 * reified state, flag masks, and per-index names, bounds and parameters.
 */
package metadata.descriptor;

import java.util.List;

public interface SerialDescriptor {
    List getAnnotations();

    List getBoundsAt(int index);

    int getArity();

    String getName();

    String getNameAt(int index);

    SerialDescriptor getParameter(int index);

    DescriptorBase getSupertype();

    int indexOfName(String name);

    boolean isFlagSet(int mask);

    boolean isInline();

    boolean isReified();
}
