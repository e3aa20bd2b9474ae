package metadata.descriptor;

public abstract class CallableBase extends DescriptorBase {
    // The int argument is ignored.
    public CallableBase(int i) {
        this();
    }

    /**
     * Subclasses can reach this only through the public int constructor above.
     */
    private CallableBase() {
        super(0);
    }
}
