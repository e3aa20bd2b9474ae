/*
 * Singleton native layout parsed from "small_icon_left"; it belongs to the compact set, so
 * isCompact is true.
 */
package ads.model;

public final class SmallIconLeftLayout extends NativeAdLayout {
    public static final SmallIconLeftLayout INSTANCE;
    public static final String VALUE = "small_icon_left";

    static {
        SmallIconLeftLayout instance = new SmallIconLeftLayout();
        INSTANCE = instance;
    }

    private SmallIconLeftLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Every SmallIconLeftLayout instance compares equal, so equals and the constant hashCode
        // agree.
        if (this != other) {
            return other instanceof SmallIconLeftLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 250285681;
    }

    @Override
    public String toString() {
        return "SmallIconLeft";
    }
}
