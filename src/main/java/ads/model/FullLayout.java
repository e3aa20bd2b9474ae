/*
 * Singleton native layout parsed from the exact string "full"; isCompact is false for it.
 */
package ads.model;

public final class FullLayout extends NativeAdLayout {
    public static final FullLayout INSTANCE;
    public static final String VALUE = "full";

    static {
        FullLayout instance = new FullLayout();
        INSTANCE = instance;
    }

    private FullLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Equal to itself or any other FullLayout, matching the fixed hashCode.
        if (this != other) {
            return other instanceof FullLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -987313371;
    }

    @Override
    public String toString() {
        return "Full";
    }
}
