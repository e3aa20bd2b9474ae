/*
 * Exposes one shared CompanionKind from the static initializer; the constructor is private.
 */
package metadata.descriptor;

public final class CompanionKind extends MetadataBase {
    public static final CompanionKind instance;

    static {
        CompanionKind kind = new CompanionKind();
        instance = kind;
    }

    private CompanionKind() {
        super(0);
    }
}
