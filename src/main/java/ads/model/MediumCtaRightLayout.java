/*
 * Singleton native layout parsed from the exact string "medium_cta_right"; toString returns the
 * camel-case name instead.
 */
package ads.model;

public final class MediumCtaRightLayout extends NativeAdLayout {
    public static final MediumCtaRightLayout INSTANCE;
    public static final String VALUE = "medium_cta_right";

    static {
        MediumCtaRightLayout instance = new MediumCtaRightLayout();
        INSTANCE = instance;
    }

    private MediumCtaRightLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Every MediumCtaRightLayout instance compares equal, so the constant hash stays
        // consistent.
        if (this != other) {
            return other instanceof MediumCtaRightLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -834130537;
    }

    @Override
    public String toString() {
        return "MediumCtaRight";
    }
}
