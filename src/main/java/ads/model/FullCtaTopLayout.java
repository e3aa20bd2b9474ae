/*
 * Singleton native layout parsed from "full_cta_top"; toString gives the camel-case name, not
 * VALUE.
 */
package ads.model;

public final class FullCtaTopLayout extends NativeAdLayout {
    public static final FullCtaTopLayout INSTANCE;
    public static final String VALUE = "full_cta_top";

    static {
        FullCtaTopLayout instance = new FullCtaTopLayout();
        INSTANCE = instance;
    }

    private FullCtaTopLayout() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Every FullCtaTopLayout instance compares equal, consistent with the single hashCode.
        if (this != other) {
            return other instanceof FullCtaTopLayout;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 2144195754;
    }

    @Override
    public String toString() {
        return "FullCtaTop";
    }
}
