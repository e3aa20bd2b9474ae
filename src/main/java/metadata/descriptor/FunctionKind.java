/*
 * Exposes one shared FunctionKind from the static initializer; the constructor is private.
 */
package metadata.descriptor;

public final class FunctionKind extends CallableBase {
    public static final FunctionKind INSTANCE;

    static {
        FunctionKind functionKind = new FunctionKind();
        INSTANCE = functionKind;
    }

    private FunctionKind() {
        super(0);
    }
}
