/*
 * Singleton native layout for "small"; NativeLayoutParser returns it for that string and for any
 * string that matches nothing.
 */
package ads.model;

public final class SmallLayout extends NativeAdLayout {
    public static final SmallLayout INSTANCE;
    public static final String VALUE = "small";

    static {
        SmallLayout instance = new SmallLayout();
        INSTANCE = instance;
    }

    private SmallLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Equal to itself or any SmallLayout, consistent with the constant hash.
        if (this != other) {
            return other instanceof SmallLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -530186447;
    }

    @Override
    public String toString() {
        return "Small";
    }
}
