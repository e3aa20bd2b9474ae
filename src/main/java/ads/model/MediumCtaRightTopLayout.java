/*
 * Singleton native layout parsed from "medium_cta_right_top"; isCompact returns false for it as a
 * medium layout.
 */
package ads.model;

public final class MediumCtaRightTopLayout extends NativeAdLayout {
    public static final MediumCtaRightTopLayout INSTANCE;
    public static final String VALUE = "medium_cta_right_top";

    static {
        MediumCtaRightTopLayout instance = new MediumCtaRightTopLayout();
        INSTANCE = instance;
    }

    private MediumCtaRightTopLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Any MediumCtaRightTopLayout counts as equal, matching the single fixed hashCode value.
        if (this != other) {
            return other instanceof MediumCtaRightTopLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1098031166;
    }

    @Override
    public String toString() {
        return "MediumCtaRightTop";
    }
}
