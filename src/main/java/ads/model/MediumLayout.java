/*
 * Singleton native layout parsed from the exact string "medium"; being outside the small set,
 * isCompact is false.
 */
package ads.model;

public final class MediumLayout extends NativeAdLayout {
    public static final MediumLayout INSTANCE;
    public static final String VALUE = "medium";

    static {
        MediumLayout instance = new MediumLayout();
        INSTANCE = instance;
    }

    private MediumLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Any MediumLayout instance is equal, keeping the fixed hash consistent.
        if (this != other) {
            return other instanceof MediumLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 565013131;
    }

    @Override
    public String toString() {
        return "Medium";
    }
}
