package metadata.descriptor;

public abstract class ClassifierBase extends DescriptorBase {
    // The int argument is ignored.
    public ClassifierBase(int i) {
        this();
    }

    /**
     * Subclasses can reach this only through the public int constructor above.
     */
    private ClassifierBase() {
        super(0);
    }
}
