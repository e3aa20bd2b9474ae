/*
 * Singleton native layout parsed from "medium_media_bottom"; toString returns the camel-case name
 * rather than VALUE.
 */
package ads.model;

public final class MediumMediaBottomLayout extends NativeAdLayout {
    public static final MediumMediaBottomLayout INSTANCE;
    public static final String VALUE = "medium_media_bottom";

    static {
        MediumMediaBottomLayout instance = new MediumMediaBottomLayout();
        INSTANCE = instance;
    }

    private MediumMediaBottomLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Identity first, then any MediumMediaBottomLayout is equal, consistent with the single
        // fixed hashCode.
        if (this != other) {
            return other instanceof MediumMediaBottomLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -299220060;
    }

    @Override
    public String toString() {
        return "MediumMediaBottom";
    }
}
