package metadata.descriptor;

/**
 * The common base of the descriptor kinds (MetadataBase, CallableBase, ClassifierBase); the int
 * they hand it is not kept.
 */
public abstract class DescriptorBase {
    /**
     * The argument is ignored, and nothing here depends on its value.
     */
    public DescriptorBase(int unused) {
    }
}
