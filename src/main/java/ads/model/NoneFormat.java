/*
 * Unlike the other formats, its instance is created directly in the field initializer rather than
 * a static block.
 */
package ads.model;

/**
 * Format singleton without a VALUE constant. AdConfig.isNotValidToLoad always holds for it.
 */
public final class NoneFormat extends AdFormat {
    public static final NoneFormat INSTANCE = new NoneFormat();

    private NoneFormat() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Any NoneFormat counts as equal, keeping the fixed hashCode consistent.
        if (this != other) {
            return other instanceof NoneFormat;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1401944604;
    }

    @Override
    public String toString() {
        return "None";
    }
}
