/*
 * Exposes one shared ParameterKind, made in the static initializer behind a private constructor.
 */
package metadata.descriptor;

public final class ParameterKind extends CallableBase {
    public static final ParameterKind INSTANCE;

    static {
        ParameterKind parameterKind = new ParameterKind();
        INSTANCE = parameterKind;
    }

    private ParameterKind() {
        super(0);
    }
}
