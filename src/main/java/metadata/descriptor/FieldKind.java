/*
 * Exposes one shared FieldKind from the static initializer; construction is private.
 */
package metadata.descriptor;

public final class FieldKind extends CallableBase {
    public static final FieldKind INSTANCE;

    static {
        FieldKind fieldKind = new FieldKind();
        INSTANCE = fieldKind;
    }

    private FieldKind() {
        super(0);
    }
}
