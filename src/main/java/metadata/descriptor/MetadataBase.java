package metadata.descriptor;

public abstract class MetadataBase extends DescriptorBase {
    // The int argument is ignored.
    public MetadataBase(int i) {
        this();
    }

    /**
     * Subclasses can reach this only through the public int constructor above.
     */
    private MetadataBase() {
        super(0);
    }
}
