/*
 * Singleton native layout parsed from "medium_media_right"; toString gives the camel-case display
 * name.
 */
package ads.model;

public final class MediumMediaRightLayout extends NativeAdLayout {
    public static final MediumMediaRightLayout INSTANCE;
    public static final String VALUE = "medium_media_right";

    static {
        MediumMediaRightLayout instance = new MediumMediaRightLayout();
        INSTANCE = instance;
    }

    private MediumMediaRightLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Any MediumMediaRightLayout counts as equal, matching the single fixed hashCode value.
        if (this != other) {
            return other instanceof MediumMediaRightLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 559121795;
    }

    @Override
    public String toString() {
        return "MediumMediaRight";
    }
}
