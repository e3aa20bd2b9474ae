/*
 * Exposes one shared UnitSerializer from the static initializer; the constructor is private.
 */
package metadata.descriptor;

public final class UnitSerializer extends MetadataBase {
    public static final UnitSerializer instance;
    static {
        UnitSerializer kind = new UnitSerializer();
        instance = kind;
    }

    private UnitSerializer() {
        super(0);
    }
}
