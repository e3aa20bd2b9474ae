/*
 * Singleton native layout parsed from the exact string "full_cta_right_top"; it is the last
 * candidate NativeLayoutParser tests before falling back.
 */
package ads.model;

public final class FullCtaRightTopLayout extends NativeAdLayout {
    public static final FullCtaRightTopLayout INSTANCE;
    public static final String VALUE = "full_cta_right_top";

    static {
        FullCtaRightTopLayout instance = new FullCtaRightTopLayout();
        INSTANCE = instance;
    }

    private FullCtaRightTopLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Identity first, then any FullCtaRightTopLayout is equal, so the constant hash stays
        // valid.
        if (this != other) {
            return other instanceof FullCtaRightTopLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 658160484;
    }

    @Override
    public String toString() {
        return "FullCtaRightTop";
    }
}
