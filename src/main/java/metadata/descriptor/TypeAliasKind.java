/*
 * Exposes one shared TypeAliasKind, made in the static initializer behind a private constructor.
 */
package metadata.descriptor;

public final class TypeAliasKind extends CallableBase {
    public static final TypeAliasKind INSTANCE;

    static {
        TypeAliasKind typeAliasKind = new TypeAliasKind();
        INSTANCE = typeAliasKind;
    }

    private TypeAliasKind() {
        super(0);
    }
}
