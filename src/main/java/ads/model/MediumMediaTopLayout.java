/*
 * Singleton native layout parsed from the exact string "medium_media_top"; it is not compact.
 */
package ads.model;

public final class MediumMediaTopLayout extends NativeAdLayout {
    public static final MediumMediaTopLayout INSTANCE;
    public static final String VALUE = "medium_media_top";

    static {
        MediumMediaTopLayout instance = new MediumMediaTopLayout();
        INSTANCE = instance;
    }

    private MediumMediaTopLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Equal to itself or any MediumMediaTopLayout, keeping the constant hash consistent.
        if (this != other) {
            return other instanceof MediumMediaTopLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -906677636;
    }

    @Override
    public String toString() {
        return "MediumMediaTop";
    }
}
