/*
 * Exposes one shared EnumEntryKind from the static initializer; the constructor is private.
 */
package metadata.descriptor;

public final class EnumEntryKind extends MetadataBase {
    public static final EnumEntryKind instance;

    static {
        EnumEntryKind kind = new EnumEntryKind();
        instance = kind;
    }

    private EnumEntryKind() {
        super(0);
    }
}
