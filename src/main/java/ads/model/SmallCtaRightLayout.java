/*
 * Singleton native layout parsed from "small_cta_right"; it is the fifth and last compact layout
 * isCompact recognizes.
 */
package ads.model;

public final class SmallCtaRightLayout extends NativeAdLayout {
    public static final SmallCtaRightLayout INSTANCE;
    public static final String VALUE = "small_cta_right";

    static {
        SmallCtaRightLayout instance = new SmallCtaRightLayout();
        INSTANCE = instance;
    }

    private SmallCtaRightLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Any SmallCtaRightLayout counts as equal, which keeps the constant hashCode consistent.
        if (this != other) {
            return other instanceof SmallCtaRightLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 160218173;
    }

    @Override
    public String toString() {
        return "SmallCtaRight";
    }
}
