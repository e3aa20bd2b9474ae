/*
 * Singleton native layout parsed from the exact string "small_icon_right"; isCompact returns true
 * for it.
 */
package ads.model;

public final class SmallIconRightLayout extends NativeAdLayout {
    public static final SmallIconRightLayout INSTANCE;
    public static final String VALUE = "small_icon_right";

    static {
        SmallIconRightLayout instance = new SmallIconRightLayout();
        INSTANCE = instance;
    }

    private SmallIconRightLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Any SmallIconRightLayout counts as equal, matching the single fixed hashCode.
        if (this != other) {
            return other instanceof SmallIconRightLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -825417486;
    }

    @Override
    public String toString() {
        return "SmallIconRight";
    }
}
