/*
 * Singleton native layout matched by NativeLayoutParser from "full_cta_right"; isCompact returns
 * false for it because it is not a small layout.
 */
package ads.model;

public final class FullCtaRightLayout extends NativeAdLayout {
    public static final FullCtaRightLayout INSTANCE;
    public static final String VALUE = "full_cta_right";

    static {
        FullCtaRightLayout instance = new FullCtaRightLayout();
        INSTANCE = instance;
    }

    private FullCtaRightLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Any FullCtaRightLayout counts as equal, keeping equals consistent with the fixed
        // hashCode.
        if (this != other) {
            return other instanceof FullCtaRightLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1014213583;
    }

    @Override
    public String toString() {
        return "FullCtaRight";
    }
}
