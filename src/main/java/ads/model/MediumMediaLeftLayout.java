/*
 * Singleton native layout parsed from the exact string "medium_media_left"; isCompact returns
 * false for it.
 */
package ads.model;

public final class MediumMediaLeftLayout extends NativeAdLayout {
    public static final MediumMediaLeftLayout INSTANCE;
    public static final String VALUE = "medium_media_left";

    static {
        MediumMediaLeftLayout instance = new MediumMediaLeftLayout();
        INSTANCE = instance;
    }

    private MediumMediaLeftLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Every MediumMediaLeftLayout compares equal, so equals and the constant hashCode agree.
        if (this != other) {
            return other instanceof MediumMediaLeftLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1957516224;
    }

    @Override
    public String toString() {
        return "MediumMediaLeft";
    }
}
