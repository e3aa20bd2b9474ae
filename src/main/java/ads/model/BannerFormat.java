/*
 * Singleton banner format; VALUE holds the lower-case string, while toString returns the
 * capitalized name.
 */
package ads.model;

public final class BannerFormat extends AdFormat {
    public static final BannerFormat INSTANCE;
    public static final String VALUE = "banner";

    static {
        BannerFormat instance = new BannerFormat();
        INSTANCE = instance;
    }

    private BannerFormat() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Any BannerFormat instance compares equal, which keeps the constant hashCode consistent.
        if (this != other) {
            return other instanceof BannerFormat;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1707433712;
    }

    @Override
    public String toString() {
        return "Banner";
    }
}
