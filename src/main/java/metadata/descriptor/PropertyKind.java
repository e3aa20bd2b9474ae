/*
 * Exposes one shared PropertyKind from the static initializer; the constructor is private.
 */
package metadata.descriptor;

public final class PropertyKind extends CallableBase {
    public static final PropertyKind INSTANCE;

    static {
        PropertyKind propertyKind = new PropertyKind();
        INSTANCE = propertyKind;
    }

    private PropertyKind() {
        super(0);
    }
}
