/*
 * Exposes one shared ObjectKind from the static initializer; construction is private.
 */
package metadata.descriptor;

public final class ObjectKind extends ClassifierBase {
    public static final ObjectKind instance;

    static {
        ObjectKind kind = new ObjectKind();
        instance = kind;
    }

    private ObjectKind() {
        super(0);
    }
}
