/*
 * Exposes one shared ValueKind from the static initializer; construction is private.
 */
package metadata.descriptor;

public final class ValueKind extends CallableBase {
    public static final ValueKind INSTANCE;

    static {
        ValueKind valueKind = new ValueKind();
        INSTANCE = valueKind;
    }

    private ValueKind() {
        super(0);
    }
}
