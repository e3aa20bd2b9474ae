/*
 * Singleton native layout that NativeLayoutParser matches from "medium_cta_top" on its eighth
 * comparison.
 */
package ads.model;

public final class MediumCtaTopLayout extends NativeAdLayout {
    public static final MediumCtaTopLayout INSTANCE;
    public static final String VALUE = "medium_cta_top";

    static {
        MediumCtaTopLayout instance = new MediumCtaTopLayout();
        INSTANCE = instance;
    }

    private MediumCtaTopLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Equal to itself or any MediumCtaTopLayout, consistent with the constant hashCode.
        if (this != other) {
            return other instanceof MediumCtaTopLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -228798576;
    }

    @Override
    public String toString() {
        return "MediumCtaTop";
    }
}
