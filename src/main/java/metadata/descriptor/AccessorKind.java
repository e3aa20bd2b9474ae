/*
 * Exposes one shared AccessorKind from the static initializer; the constructor is private.
 */
package metadata.descriptor;

public final class AccessorKind extends CallableBase {
    public static final AccessorKind INSTANCE;

    static {
        AccessorKind accessorKind = new AccessorKind();
        INSTANCE = accessorKind;
    }

    private AccessorKind() {
        super(0);
    }
}
