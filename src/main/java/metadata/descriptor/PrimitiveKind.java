/*
 * Exposes one shared PrimitiveKind from the static initializer; the constructor is private.
 */
package metadata.descriptor;

public final class PrimitiveKind extends ClassifierBase {
    public static final PrimitiveKind instance;

    static {
        PrimitiveKind kind = new PrimitiveKind();
        instance = kind;
    }

    private PrimitiveKind() {
        super(0);
    }
}
