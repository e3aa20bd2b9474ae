/*
 * Singleton native layout parsed from the exact string "small_cta_top"; isCompact returns true for
 * it.
 */
package ads.model;

public final class SmallCtaTopLayout extends NativeAdLayout {
    public static final SmallCtaTopLayout INSTANCE;
    public static final String VALUE = "small_cta_top";

    static {
        SmallCtaTopLayout instance = new SmallCtaTopLayout();
        INSTANCE = instance;
    }

    private SmallCtaTopLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Identity first, then any SmallCtaTopLayout is equal, consistent with the fixed hash.
        if (this != other) {
            return other instanceof SmallCtaTopLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 782290870;
    }

    @Override
    public String toString() {
        return "SmallCtaTop";
    }
}
