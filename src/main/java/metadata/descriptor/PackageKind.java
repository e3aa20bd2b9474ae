/*
 * Exposes one shared PackageKind from the static initializer; the constructor is private.
 */
package metadata.descriptor;

public final class PackageKind extends DescriptorBase {
    public static final PackageKind INSTANCE;

    static {
        PackageKind packageKind = new PackageKind();
        INSTANCE = packageKind;
    }

    private PackageKind() {
        super(0);
    }
}
