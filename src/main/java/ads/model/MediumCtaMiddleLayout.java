/*
 * Singleton native layout parsed from "medium_cta_middle"; it is not one of the compact layouts,
 * so isCompact returns false.
 */
package ads.model;

public final class MediumCtaMiddleLayout extends NativeAdLayout {
    public static final MediumCtaMiddleLayout INSTANCE;
    public static final String VALUE = "medium_cta_middle";

    static {
        MediumCtaMiddleLayout instance = new MediumCtaMiddleLayout();
        INSTANCE = instance;
    }

    private MediumCtaMiddleLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Identity first, then any MediumCtaMiddleLayout is equal, consistent with the fixed
        // hashCode.
        if (this != other) {
            return other instanceof MediumCtaMiddleLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -231481990;
    }

    @Override
    public String toString() {
        return "MediumCtaMiddle";
    }
}
