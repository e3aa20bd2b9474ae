/*
 * Exposes one shared ConstructorKind, made in the static initializer behind a private constructor.
 */
package metadata.descriptor;

public final class ConstructorKind extends CallableBase {
    public static final ConstructorKind INSTANCE;

    static {
        ConstructorKind constructorKind = new ConstructorKind();
        INSTANCE = constructorKind;
    }

    private ConstructorKind() {
        super(0);
    }
}
