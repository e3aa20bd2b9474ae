/*
 * Singleton banner size that BannerSizeTypeParser returns for "standard_medium"; toString gives
 * the camel-case name.
 */
package ads.model;

public final class StandardMediumSize extends BannerSizeType {
    public static final StandardMediumSize INSTANCE;
    public static final String VALUE = "standard_medium";

    static {
        StandardMediumSize instance = new StandardMediumSize();
        INSTANCE = instance;
    }

    private StandardMediumSize() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Every StandardMediumSize compares equal, so equals agrees with the fixed hash.
        if (this != other) {
            return other instanceof StandardMediumSize;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 67838886;
    }

    @Override
    public String toString() {
        return "StandardMedium";
    }
}
